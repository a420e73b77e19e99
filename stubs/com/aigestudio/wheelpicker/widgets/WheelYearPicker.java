// Stand-in for com.aigestudio.wheelpicker's year wheel (not served by the registries here).
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/** Years from start to end; position 0 is the start year. */
public class WheelYearPicker extends WheelPicker {

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearFrame(1900, 2100);
    }

    public void setYearFrame(int start, int end) {
        List<Integer> years = new ArrayList<>();
        for (int year = start; year <= end; year++) {
            years.add(year);
        }
        setItems(years);
    }

    public int getCurrentYear() {
        return (Integer) getCurrentItem();
    }
}
