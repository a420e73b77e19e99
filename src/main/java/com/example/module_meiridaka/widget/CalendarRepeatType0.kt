/*
 * Repeat frequencies for a calendar event, each with a Chinese display label. CalendarUtils turns
 * every value except None into an RRULE FREQ.
 */
package com.example.module_meiridaka.widget

enum class CalendarRepeatType0 {
    None,
    Daily,
    Weekly,
    Monthly,
    Yearly;

    fun mapText(): String {
        return when (this) {
            None -> "不重复"
            Daily -> "每日"
            Weekly -> "每周"
            Monthly -> "每月"
            Yearly -> "每年"
        }
    }
}
