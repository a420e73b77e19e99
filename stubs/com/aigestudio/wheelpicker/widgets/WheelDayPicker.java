// Stand-in for com.aigestudio.wheelpicker's day wheel (not served by the registries here).
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Days 1 to the length of its year's month (29 for February of a leap year). */
public class WheelDayPicker extends WheelPicker {
    private int year;
    private int month;

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(day);
        }
        setItems(days);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        setYearAndMonth(year, month);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        setYearAndMonth(year, month);
    }

    public int getSelectedDay() {
        return getCurrentDay();
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1, false);
    }

    public int getCurrentDay() {
        return (Integer) getCurrentItem();
    }
}
