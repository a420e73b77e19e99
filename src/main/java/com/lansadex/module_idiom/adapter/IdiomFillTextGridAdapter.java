/*
 * Supplies the grid of candidate characters under the board, where each entry is drawn as a square
 * cell whose side comes from the screen width and the column count. Tapping a visible character
 * marks its entry as bottom-filled, which hides it on the redraw, and then passes the position and
 * entry to the list click listener. recoveryItem reverses this for one entry of a given character.
 * The hidden flag lives on the IdiomPinEntity objects themselves, so it travels with whatever list
 * refreshData is given.
 */
package com.lansadex.module_idiom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lansadex.lib_base.listener.OnListClickListener;
import com.lansadex.module_idiom.R;
import com.lansadex.module_idiom.entity.IdiomPinEntity;

import java.util.List;

/**
 * 成语填充文字适配器
 */
public class IdiomFillTextGridAdapter extends BaseAdapter {
    /**
     * Held by reference and never copied, so the bottom-fill flags set here are visible to anyone
     * holding the same entries.
     */
    private List<IdiomPinEntity> idiomPinEntityList;

    private Context mContext;
    private LayoutInflater mInflater;

    private OnListClickListener<IdiomPinEntity> onListClickListener;
    /**
     * Side of each square cell in pixels, recomputed whenever the column count is given.
     */
    private int itemWidth = 0;

    public IdiomFillTextGridAdapter(Context context, int column, List<IdiomPinEntity> charList) {
        this.idiomPinEntityList = charList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Screen width minus 10dp for each gap between columns and 36dp of outer space, split
        // evenly; e.g. a 1080px screen at 3px per dp with 6 columns gives (1080 - 150 - 108) / 6 =
        // 137px, with integer division dropping any remainder.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px((column - 1) * 10) - ConvertUtils.dp2px(36)) / column;
    }

    public void refreshData(List<IdiomPinEntity> charList, int column) {
        this.idiomPinEntityList = charList;
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px((column - 1) * 10) - ConvertUtils.dp2px(36)) / column;
        notifyDataSetChanged();
    }

    public void setOnListClickListener(OnListClickListener<IdiomPinEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        return idiomPinEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return idiomPinEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.idiom_fill_text_item_layout, null);
            holder.idiomText = convertView.findViewById(R.id.idiomText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The size is applied to recycled views too, so they follow a column count from refreshData.
        convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
        IdiomPinEntity idiomPinEntity = idiomPinEntityList.get(position);
        // Only the text is hidden and the cell keeps its fixed size, so the other characters do
        // not shift.
        if (idiomPinEntity.getBottomFill()) {
            holder.idiomText.setVisibility(View.GONE);
        } else {
            holder.idiomText.setVisibility(View.VISIBLE);
        }
        holder.idiomText.setText(idiomPinEntity.getWord());
        holder.idiomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set and the grid redrawn before the listener runs, so the character
                // is already hidden when the listener acts; the listener is called without a null
                // check, so it must be set before any tap.
                idiomPinEntity.setBottomFill(true);
                notifyDataSetChanged();
                onListClickListener.itemClick(position, idiomPinEntity);
            }
        });
        return convertView;
    }

    /**
     * Shows again the first hidden entry whose word equals the given one and then redraws; if
     * nothing matches, only the redraw happens.
     */
    public void recoveryItem(String word) {
        for (int i = 0; i < idiomPinEntityList.size(); i++) {
            IdiomPinEntity idiomPinEntity = idiomPinEntityList.get(i);
            // Only one hidden entry with this word is shown again, so when the same character
            // appears twice the copy still placed in the grid stays hidden.
            if (idiomPinEntity.getWord().equals(word) && idiomPinEntity.getBottomFill()) {
                idiomPinEntity.setBottomFill(false);
                break;
            }
        }

        notifyDataSetChanged();
    }

    final class ViewHolder {

        TextView idiomText;
    }
}
