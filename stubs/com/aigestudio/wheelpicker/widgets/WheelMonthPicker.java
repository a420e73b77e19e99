// Stand-in for com.aigestudio.wheelpicker's month wheel (not served by the registries here).
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Arrays;

/** Months 1 to 12. */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItems(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12));
    }

    public int getSelectedMonth() {
        return getCurrentMonth();
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1, false);
    }

    public int getCurrentMonth() {
        return (Integer) getCurrentItem();
    }
}
