/*
 * Weekday codes whose constant names are written directly into an RRULE BYDAY list. mapText gives
 * a short Chinese day label.
 */
package com.example.module_meiridaka.widget

enum class CalendarRepeatType1 {
    SU,
    MO,
    TU,
    WE,
    TH,
    FR,
    SA;

    fun mapText(): String {
        return when (this) {
            SU -> "日"
            MO -> "一"
            TU -> "二"
            WE -> "三"
            TH -> "四"
            FR -> "五"
            SA -> "六"
        }
    }
}
