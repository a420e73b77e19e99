// Stand-in for com.github.gzuliyujiang:WheelView (not served by the registries here): a text view
// showing the selected item of its list; a tap moves to the next item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A list of items with one selected. */
public class WheelView extends TextView {
    private final List<Object> data = new ArrayList<>();
    private int selected;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> select((selected + 1) % Math.max(1, data.size())));
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        select(0);
    }

    /** Selects the item equal to the value; an unknown value leaves the selection. */
    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            select(position);
        }
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    private void select(int position) {
        selected = position;
        setText(data.isEmpty() ? "" : String.valueOf(data.get(position)));
    }
}
