/*
 * Drives the idiom board, a 10×10 grid whose cells are looked up in targetList to decide whether
 * they are blank, given, or waiting to be filled. One unfilled cell is kept selected through
 * selectPosition and currentSelectedEntity. fillText writes a character into it and reports any
 * row or column idiom now completed correctly. It then moves the selection within the same row or
 * column when that holds two or more cells to fill, and otherwise to the first unfilled cell in
 * loadFillIdiomList order. When no unfilled cell remains, the whole board is scored and the
 * success or error listener fires; tapping a filled cell empties it and selects it.
 */
package com.lansadex.module_idiom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lansadex.lib_base.listener.OnBaseClick;
import com.lansadex.lib_base.listener.OnListClickListener;
import com.lansadex.lib_base.utils.LoggerUtils;
import com.lansadex.module_idiom.R;
import com.lansadex.module_idiom.entity.IdiomPinEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成语棋盘adapter
 */
public class IdiomGridAdapter extends BaseAdapter {

    /**
     * Cells in grid order; an index into this list is the grid position used by selectPosition and
     * getView.
     */
    private List<IdiomPinEntity> idiomPinEntityList;
    /**
     * Its order decides which cell is chosen when neither the row nor the column rule applies.
     */
    private List<IdiomPinEntity> loadFillIdiomList; // 所有要填充的单元格

    /**
     * Holds the cell state that getView draws and that taps and fillText change; cells are found
     * in it with contains and indexOf, so entries from the other lists must compare equal to their
     * match here.
     */
    List<IdiomPinEntity> targetList;

    private Context mContext;
    private LayoutInflater mInflater;

    private IdiomPinEntity currentSelectedEntity; // 当前选中的单元格
    /**
     * -1 means nothing is selected; otherwise it is an index into idiomPinEntityList, compared
     * with the position in getView to draw the highlight.
     */
    private int selectPosition = -1;

    private OnListClickListener<IdiomPinEntity> onSelectedListener;
    private OnListClickListener<IdiomPinEntity> onSelectedCancelListener;

    private OnBaseClick<Integer> onSuccessListener;
    private OnBaseClick<String> onErrorListener;

    private OnBaseClick<String> onSingleCheckRightListener;

    private int itemWidth = 0;

    /**
     * One flag for the whole board: while it is set, every filled cell is drawn in the error
     * style, not only the wrong ones.
     */
    boolean isError;

    public void setOnSingleCheckRightListener(OnBaseClick<String> onSingleCheckRightListener) {
        this.onSingleCheckRightListener = onSingleCheckRightListener;
    }

    public void setOnSuccessListener(OnBaseClick<Integer> onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public void setOnErrorListener(OnBaseClick<String> onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * Each inner list is the cells of one idiom; both lists must be set before fillText, because
     * checkSingleSuccess walks them without a null check.
     */
    public void setSuccessRowList(List<List<IdiomPinEntity>> successRowList) {
        this.successRowList = successRowList;
    }

    public void setSuccessColumnList(List<List<IdiomPinEntity>> successColumnList) {
        this.successColumnList = successColumnList;
    }

    List<List<IdiomPinEntity>> successRowList; // 成功行
    List<List<IdiomPinEntity>> successColumnList; // 成功列

    // 行中有两个以上的待填充单元格时需要手动查找
    private Map<Integer, List<IdiomPinEntity>> rowEqualMap = new HashMap<>();

    // 列中有两个以上的待填充单元格时需要手动查找
    private Map<Integer, List<IdiomPinEntity>> columnEqualMap = new HashMap<>();

    public IdiomGridAdapter(Context context, List<IdiomPinEntity> idiomPinEntityList, List<IdiomPinEntity> targetList, List<IdiomPinEntity> loadFillIdiomList) {
        this.idiomPinEntityList = idiomPinEntityList;
        this.mInflater = LayoutInflater.from(context);
        this.targetList = targetList;
        this.mContext = context;
        // 存储所有要填充的单元格
        this.loadFillIdiomList = loadFillIdiomList;
        // 初始化当前选中的位置
        this.selectPosition = -1;

        // Probes each cell with a fresh entity carrying only row and column, so the lookup relies
        // on IdiomPinEntity equality matching those fields. The real entry from loadFillIdiomList
        // is stored, not the probe, and cells come out in ascending column order. Only rows with
        // at least two cells to fill are kept, because a row with one such cell has no other cell
        // to move to.
        for (int i = 0; i < 10; i++) { // 行过滤
            List<IdiomPinEntity> equalList = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                IdiomPinEntity entity = new IdiomPinEntity();
                entity.setRow(i);
                entity.setColumn(j);
                if (loadFillIdiomList.contains(entity)) {
                    int index = loadFillIdiomList.indexOf(entity);
                    equalList.add(loadFillIdiomList.get(index));
                }
            }
            if (equalList.size() > 1) {
                rowEqualMap.put(i, equalList);
            }

        }
        // The same scan by column, giving cells in ascending row order.
        for (int i = 0; i < 10; i++) { // 列过滤
            List<IdiomPinEntity> equalList = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                IdiomPinEntity entity = new IdiomPinEntity();
                entity.setRow(j);
                entity.setColumn(i);
                if (loadFillIdiomList.contains(entity)) {
                    int index = loadFillIdiomList.indexOf(entity);
                    equalList.add(loadFillIdiomList.get(index));
                }
            }
            if (equalList.size() > 1) {
                columnEqualMap.put(i, equalList);
            }

        }


        // Picks the first cell, in loadFillIdiomList order, whose targetList entry is not yet
        // filled; its index in the grid list becomes selectPosition.
        for (int i = 0; i < loadFillIdiomList.size(); i++) {
            if (targetList.contains(loadFillIdiomList.get(i))) {
                int index = targetList.indexOf(loadFillIdiomList.get(i));
                IdiomPinEntity idiomPinEntity = targetList.get(index);
                if (!idiomPinEntity.getFill()) {
                    selectPosition = idiomPinEntityList.indexOf(idiomPinEntity);
                    currentSelectedEntity = idiomPinEntity;
                    LoggerUtils.INSTANCE.d("初始化第一个填充的位置：" + selectPosition, GsonUtils.toJson(currentSelectedEntity));
                    break;
                }
            }
        }

        // Needs the cell chosen by the loop above, since the search reads its row at once. It may
        // move the selection to another unfilled cell in the same row or column. With no cell left
        // to fill there is nothing to select, and no listener is set yet to hear a result.
        if (currentSelectedEntity != null) nextFillPosition();

        // Ten equal columns after 76dp of margins; e.g. 1080px at 3px per dp gives (1080 - 228) /
        // 10 = 85px, with the remainder dropped.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(76)) / 10;
    }

    /**
     * Swaps in new lists and repeats the first-selection search; rowEqualMap and columnEqualMap
     * are not rebuilt, so they still describe the list that was given to the constructor.
     */
    public void refreshData(List<IdiomPinEntity> idiomPinEntityList, List<IdiomPinEntity> targetList, List<IdiomPinEntity> loadFillIdiomList) {
        this.idiomPinEntityList = idiomPinEntityList;
        this.targetList = targetList;
        // 存储所有要填充的单元格
        this.loadFillIdiomList = loadFillIdiomList;
        // 初始化当前选中的位置
        this.selectPosition = -1;
        for (int i = 0; i < loadFillIdiomList.size(); i++) {
            if (targetList.contains(loadFillIdiomList.get(i))) {
                int index = targetList.indexOf(loadFillIdiomList.get(i));
                IdiomPinEntity idiomPinEntity = targetList.get(index);
                if (!idiomPinEntity.getFill()) {
                    selectPosition = idiomPinEntityList.indexOf(idiomPinEntity);
                    currentSelectedEntity = idiomPinEntity;
                    break;
                }
            }
        }

        if (currentSelectedEntity != null) nextFillPosition();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idiomPinEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return idiomPinEntityList.get(position);
    }

    public void setOnSelectedListener(OnListClickListener<IdiomPinEntity> onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setOnSelectedCancelListener(OnListClickListener<IdiomPinEntity> onSelectedCancelListener) {
        this.onSelectedCancelListener = onSelectedCancelListener;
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

            convertView = mInflater.inflate(R.layout.idiom_item_layout, null);
            holder.idiomText = convertView.findViewById(R.id.idiomText);
            // itemWidth never changes after the constructor, so setting the size once per inflated
            // view is enough.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IdiomPinEntity entity = idiomPinEntityList.get(position);
        // The drawn state comes from the matching targetList entry, not from the grid entry; a
        // cell with no match is drawn blank and takes no taps.
        if (targetList.contains(entity)) {
            int index = targetList.indexOf(entity);
            IdiomPinEntity idiomPinEntity = targetList.get(index);
            if (idiomPinEntity.getStatus() < 0) { // 空白格子
                holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_nor);
                holder.idiomText.setText("");
                holder.idiomText.setOnClickListener(null);
            } else if (idiomPinEntity.getStatus() == 1) {  // 已给出的字
                holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_d);
                holder.idiomText.setText(idiomPinEntity.getWord());
                holder.idiomText.setOnClickListener(null);
            } else if (idiomPinEntity.getStatus() == 0) { // 待填充的位置

                if (idiomPinEntity.getFill()) { // 已填充
                    // 判断成语是否报错
                    if (isError) {
                        holder.idiomText.setTextColor(Color.parseColor("#FF6E6E"));
                        holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_error);
                    } else {
                        holder.idiomText.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_d);
                    }
                    holder.idiomText.setText(idiomPinEntity.getFillText());

                    // 点击事件处理
                    holder.idiomText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cancel listener runs before fill and fill text are cleared, so
                            // it still sees the character that was placed; the cell then becomes
                            // the selection and is redrawn empty.
                            selectPosition = position;
                            currentSelectedEntity = idiomPinEntity;

                            onSelectedCancelListener.itemClick(position, idiomPinEntity);
                            idiomPinEntity.setFill(false);
                            idiomPinEntity.setFillText("");

                            notifyDataSetChanged();
                        }
                    });
                } else { // 未填充
                    holder.idiomText.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.idiomText.setText("");

                    // 点击事件
                    holder.idiomText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moves the selection here without changing any fill state; the redraw
                            // moves the highlight to this cell.
                            selectPosition = position;
                            currentSelectedEntity = idiomPinEntity;

                            onSelectedListener.itemClick(position, idiomPinEntity);

                            notifyDataSetChanged();
                        }
                    });

                    // Only an unfilled cell can show the highlight; a filled cell at
                    // selectPosition is drawn in the filled or error style.
                    if (selectPosition == position) {
                        holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_sel);
                    } else {
                        holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_d);
                    }
                }

            } else { // 其他状态
                holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_nor);
                holder.idiomText.setText("");
                holder.idiomText.setOnClickListener(null);
            }

        } else {
            holder.idiomText.setBackgroundResource(R.drawable.shape_cy_btn_nor);
            holder.idiomText.setText("");
            holder.idiomText.setOnClickListener(null);
        }

        return convertView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public IdiomPinEntity getCurrentSelectedEntity() {
        return currentSelectedEntity;
    }

    /**
     * Needs a current selection. It writes the text into that cell and checks the idioms through
     * it while currentSelectedEntity still points there. Only then does it move on, because
     * nextFillPosition replaces currentSelectedEntity.
     */
    public void fillText(String text) {
        currentSelectedEntity.setFill(true);
        currentSelectedEntity.setFillText(text);

        notifyDataSetChanged();

        // 判断是否有单个成语填充成功
        checkSingleSuccess();

        nextFillPosition();
    }

    /**
     * 判断是否有单个成语填充成功
     */
    private void checkSingleSuccess() {
        // 遍历行成功列表，查找包含当前选中位置的成语
        for (int i = 0; i < successRowList.size(); i++) {
            // For each idiom containing the cell just filled, it counts the cells to fill whose
            // fill text equals their word and compares that with the idiom's number of cells to
            // fill. The word passed on is every cell's getWord joined in list order; e.g. a
            // four-character idiom with two blanks both filled correctly gives 2 == 2 and sends
            // all four characters.
            List<IdiomPinEntity> list = successRowList.get(i);
            if (!list.contains(currentSelectedEntity)) {
                continue;
            }
            int fillCount = getAllFillCount(list); // 该行包含待填充的总个数
            int rightCount = 0; // 填充正确的个数
            String word = "";
            for (int j = 0; j < list.size(); j++) {
                // Every cell of the idiom must have an entry in targetList; otherwise indexOf
                // returns -1 and get(-1) throws.
                int index = targetList.indexOf(list.get(j));
                IdiomPinEntity idiomPinEntity = targetList.get(index);
                word = word + idiomPinEntity.getWord();
                if (idiomPinEntity.getStatus() == 0 && // 待填充位置
                        idiomPinEntity.getWord().equals(idiomPinEntity.getFillText())) { // 填充正确
                    rightCount++;
                }
            }
            if (rightCount == fillCount) { // 全部填充正确
                onSingleCheckRightListener.onClick(word);
            }
        }

        // 遍历列成功列表，查找包含当前选中位置的成语
        for (int i = 0; i < successColumnList.size(); i++) {
            // The same check for column idioms, so a cell where a row idiom and a column idiom
            // cross can fire the listener twice in one call.
            List<IdiomPinEntity> list = successColumnList.get(i);
            if (!list.contains(currentSelectedEntity)) {
                continue;
            }
            int fillCount = getAllFillCount(list); // 该列包含待填充的总个数
            int rightCount = 0; // 填充正确的个数
            String word = "";
            for (int j = 0; j < list.size(); j++) {
                int index = targetList.indexOf(list.get(j));
                IdiomPinEntity idiomPinEntity = targetList.get(index);
                word = word + idiomPinEntity.getWord();
                if (idiomPinEntity.getStatus() == 0 && // 待填充位置
                        idiomPinEntity.getWord().equals(idiomPinEntity.getFillText())) { // 填充正确
                    rightCount++;
                }
            }
            if (rightCount == fillCount) { // 全部填充正确
                onSingleCheckRightListener.onClick(word);
            }
        }

    }

    /**
     * Counts cells with status 0, reading the idiom list's own entries rather than their
     * targetList matches.
     */
    private int getAllFillCount(List<IdiomPinEntity> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 0) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * 填充下一个
     */
    private void nextFillPosition() {
        // The search tries the current cell's row if that row has two or more cells to fill,
        // otherwise its column under the same rule, then the first unfilled cell in
        // loadFillIdiomList; if all are filled, the board is scored. The column is not tried when
        // the row qualifies but is already complete.
        boolean isFind = false;
        if (rowEqualMap.containsKey(currentSelectedEntity.getRow())) {
            LogUtils.d("存在于行相同的数据里---------------------");
            List<IdiomPinEntity> equalComList = rowEqualMap.get(currentSelectedEntity.getRow());
            // 对集合排序
            Collections.sort(equalComList, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity o1, IdiomPinEntity o2) {
                    int value = o1.getRow() - o2.getRow();
                    if (value > 0) {
                        return 1;
                    } else if (value < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            for (int i = 0; i < equalComList.size(); i++) {
                // Fill state is read from the loadFillIdiomList entry, so it reflects fillText
                // only when that entry is the same object as the one in targetList.
                IdiomPinEntity idiomPinEntity = loadFillIdiomList.get(loadFillIdiomList.indexOf(equalComList.get(i)));
                if (!idiomPinEntity.getFill()) { // 未填充
                    selectPosition = idiomPinEntityList.indexOf(idiomPinEntity);
                    currentSelectedEntity = idiomPinEntity;
                    LogUtils.d("下一个要填充的数据：", GsonUtils.toJson(idiomPinEntity));
                    isFind = true;
                    break;
                }
            }
        } else if (columnEqualMap.containsKey(currentSelectedEntity.getColumn())) {
            List<IdiomPinEntity> equalComList = columnEqualMap.get(currentSelectedEntity.getColumn());
            // 对集合排序
            Collections.sort(equalComList, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity o1, IdiomPinEntity o2) {
                    int value = o1.getColumn() - o2.getColumn();
                    if (value > 0) {
                        return 1;
                    } else if (value < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            for (int i = 0; i < equalComList.size(); i++) {
                IdiomPinEntity idiomPinEntity = loadFillIdiomList.get(loadFillIdiomList.indexOf(equalComList.get(i)));
                if (!idiomPinEntity.getFill()) { // 未填充
                    selectPosition = idiomPinEntityList.indexOf(idiomPinEntity);
                    currentSelectedEntity = idiomPinEntity;
                    LogUtils.d("下一个要填充的数据：", GsonUtils.toJson(idiomPinEntity));
                    isFind = true;
                    break;
                }
            }
        }
        if (!isFind) { // 未找到搜索下一个填充位置
            for (int i = 0; i < loadFillIdiomList.size(); i++) {
                if (targetList.contains(loadFillIdiomList.get(i))) {
                    int index = targetList.indexOf(loadFillIdiomList.get(i));
                    IdiomPinEntity idiomPinEntity = targetList.get(index);
                    if (!idiomPinEntity.getFill()) {
                        selectPosition = idiomPinEntityList.indexOf(idiomPinEntity);
                        currentSelectedEntity = idiomPinEntity;
                        isFind = true;
                        // Redraws and returns at once, which skips the scoring below.
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
        if (!isFind) { // 表示全部填充完
            // Counts the status-0 cells in targetList whose fill text equals their word and
            // compares that with the number of cells to fill. E.g. with 8 cells and 7 correct, the
            // error listener gets an empty string; with all 8 correct, the success listener gets
            // 0. Both listeners must be set by then, and the selection stays on the last cell
            // filled.
            int rightCount = 0;
            for (int i = 0; i < targetList.size(); i++) {
                IdiomPinEntity idiomPinEntity = targetList.get(i);
                if (idiomPinEntity.getStatus() == 0 && idiomPinEntity.getWord().equals(idiomPinEntity.getFillText())) {
                    rightCount = rightCount + 1;
                }
            }
            LogUtils.d("正确的个数：" + rightCount, "需要填充的个数：" + loadFillIdiomList.size());

            if (rightCount == loadFillIdiomList.size()) {
                onSuccessListener.onClick(0);
            } else {
                onErrorListener.onClick("");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the new style appears on the next notifyDataSetChanged.
     */
    public void setError(boolean error) {
        isError = error;
    }

    final class ViewHolder {
        TextView idiomText;
    }
}
