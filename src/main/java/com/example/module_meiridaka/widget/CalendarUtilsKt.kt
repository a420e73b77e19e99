/*
 * Converts strings to CalendarRepeatType0, either by enum constant name or by the Chinese label
 * that mapText produces.
 */
@file:JvmName("CalendarUtilsKt")

package com.example.module_meiridaka.widget

/**
 * valueOf throws IllegalArgumentException for anything other than an exact constant name such as
 * "Weekly".
 */
fun String.toCalendarRepeatType(): CalendarRepeatType0 {
    return CalendarRepeatType0.valueOf(this)
}

/**
 * Any unmatched text, including None's own label, falls back to None.
 */
fun String.mapTextToCalendarRepeatType(): CalendarRepeatType0 {
    return when (this) {
        "每日" -> CalendarRepeatType0.Daily
        "每周" -> CalendarRepeatType0.Weekly
        "每月" -> CalendarRepeatType0.Monthly
        "每年" -> CalendarRepeatType0.Yearly
        else -> CalendarRepeatType0.None
    }
}
