// Stand-in for the wheel picker library com.aigestudio.wheelpicker (not served by the registries
// here): a text view showing the selected item of its list; a tap moves to the next item.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A list of items with one selected; the listener hears every change of selection. */
public class WheelPicker extends TextView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private int selected;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> setSelectedItemPosition((selected + 1) % Math.max(1, data.size()), true));
    }

    /** Replaces the items, keeping the selected position where it still exists. */
    protected void setItems(List<?> items) {
        data.clear();
        data.addAll(items);
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        show();
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        show();
        if (listener != null && !data.isEmpty()) {
            listener.onItemSelected(this, data.get(selected), selected);
        }
    }

    protected Object getCurrentItem() {
        return data.get(selected);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(data.isEmpty() ? "" : String.valueOf(data.get(selected)));
    }
}
