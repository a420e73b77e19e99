/*
 * Serves a fixed list of levels to a grid. Each cell's number, lock icon and enabled state are
 * rebound from the level's index, the saved pass count and the offset. isOpen holds the open rule,
 * and callers use it to decide whether a tapped cell may start.
 */
package com.lansadex.module_idiom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansadex.module_idiom.databinding.IdiomSelectPassItemLayoutBinding;
import com.lansadex.module_idiom.entity.IdiomPinParentEntity;

import java.util.List;

/**
 * Level grid of a level picker: each cell shows its level number (the level's index less
 * levelOffset). The levels passed, saved as their count, and the one after them are open, the
 * others locked.
 */
public class IdiomSelectPassAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<IdiomPinParentEntity> list;
    private final int passLevel;
    private final int levelOffset;

    public IdiomSelectPassAdapter(Context context, List<IdiomPinParentEntity> list, int passLevel, int levelOffset) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.passLevel = passLevel;
        this.levelOffset = levelOffset;
    }

    /**
     * With levelOffset 1799 and passLevel 3, index 1803 gives 4 ≤ 4 and is open, while 1804 gives
     * 5 and is locked. With nothing passed (0), only numbers up to 1 are open.
     */
    public boolean isOpen(int position) {
        return list.get(position).getIndex() - levelOffset <= passLevel + 1;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is bound again instead of being inflated anew.
        IdiomSelectPassItemLayoutBinding item = convertView == null
                ? IdiomSelectPassItemLayoutBinding.inflate(inflater, parent, false)
                : IdiomSelectPassItemLayoutBinding.bind(convertView);
        item.idiomText.setText(String.valueOf(list.get(position).getIndex() - levelOffset));
        item.ivLock.setVisibility(isOpen(position) ? View.GONE : View.VISIBLE);
        // A locked cell is shown disabled as well as marked with the lock icon.
        item.itemContainer.setEnabled(isOpen(position));
        return item.getRoot();
    }
}
