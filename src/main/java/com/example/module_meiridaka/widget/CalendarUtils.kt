/*
 * Writes an event into the device calendar through CalendarContract and reports the new event id,
 * or null, to a callback. addEventToCalendar first asks for calendar read and write permission.
 * Once granted, doOnGranted deletes any previous event and picks a calendar. It then inserts the
 * event with an optional RRULE and adds a reminder row. When hasAlarm is set, it also adds an
 * extended property written as a sync adapter. deleteEventFromCalendar removes an event by id and
 * also serves the replace path.
 */
package com.example.module_meiridaka.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.lansadex.lib_permission.PermissionBuilder
import java.util.TimeZone

object CalendarUtils {

    /**
     * endDate defaults to startDate, giving a zero-length event. The callback gets null on denial.
     * Otherwise it gets doOnGranted's result, which is also null when the insert yields no id.
     */
    @SuppressLint("Range")
    fun addEventToCalendar(
        context: Context,
        title: String,
        note: String,
        startDate: Long,
        endDate: Long = startDate,
        advanceMinutes: Int = 0,
        repeatType0: CalendarRepeatType0 = CalendarRepeatType0.None,
        repeatType1: List<CalendarRepeatType1> = emptyList(),
        oldEventId: Long? = null,
        hasAlarm: Boolean = false,
        callback: (Long?) -> Unit,
    ) {
        PermissionBuilder(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)).onDenied {
            callback(null)
        }.onGranted {
            callback(doOnGranted(oldEventId, context, repeatType1, repeatType0, hasAlarm, title, note, startDate, endDate, advanceMinutes))
        }.build(context)
    }

    /**
     * The old event is deleted before the new insert, so if the insert returns no id, neither
     * event remains.
     */
    @SuppressLint("Range")
    private fun doOnGranted(
        oldEventId: Long?,
        context: Context,
        repeatType1: List<CalendarRepeatType1>,
        repeatType0: CalendarRepeatType0,
        hasAlarm: Boolean,
        title: String,
        note: String,
        startDate: Long,
        endDate: Long,
        advanceMinutes: Int
    ): Long? {
        // 删除旧事件
        oldEventId?.let { deleteEventFromCalendar(context, it) }

        // Fallbacks used when the query returns no rows or no cursor: calendar id 0 and a local
        // account.
        var calendarId: Long = 0
        var accountName = "com.android.calendar"
        var accountType = CalendarContract.ACCOUNT_TYPE_LOCAL

        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE)
        // Each row overwrites the three variables, so the last calendar the provider returns wins.
        // With three calendars, the third row's id and account are used.
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                calendarId = cursor.getLong(0)
                accountName = cursor.getString(1)
                accountType = cursor.getString(2)
            }
        }
        val contentValues = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, note)
            put(CalendarContract.Events.DTSTART, startDate)
            put(CalendarContract.Events.DTEND, endDate)
            // DTSTART and DTEND are epoch milliseconds, stored with the device's default zone id.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, if (hasAlarm) 1 else 0)
            // For example, [MO, WE] becomes "MO,WE", and an empty list becomes an empty string.
            val repeatType1Param = repeatType1.joinToString(separator = ",") { it.name }
            val repeatType0Param = when (repeatType0) {
                CalendarRepeatType0.None -> null
                CalendarRepeatType0.Daily -> "FREQ=DAILY"
                CalendarRepeatType0.Weekly -> "FREQ=WEEKLY"
                CalendarRepeatType0.Monthly -> "FREQ=MONTHLY"
                CalendarRepeatType0.Yearly -> "FREQ=YEARLY"
            }
            // None writes no RRULE. Only Weekly with at least one day adds BYDAY: Weekly with [MO,
            // WE] gives FREQ=WEEKLY;BYDAY=MO,WE. Daily with days still stays FREQ=DAILY.
            repeatType0Param?.let {
                put(
                    CalendarContract.Events.RRULE,
                    if (repeatType0 == CalendarRepeatType0.Weekly && repeatType1Param.isNotEmpty()) {
                        "$repeatType0Param;BYDAY=$repeatType1Param"
                    } else it,
                )
            }
        }
        // The insert returns a URI ending in the new row id. A null URI or a non-numeric last
        // segment gives null, which skips the reminder and alarm steps.
        val newEventId = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues)
            ?.lastPathSegment?.toLongOrNull()

        if (newEventId != null) {
            // 设置提前提醒
            val reminderValues = ContentValues().apply {
                // The reminder is added even when hasAlarm is false. An advanceMinutes of 0 alerts
                // at the start time.
                put(CalendarContract.Reminders.EVENT_ID, newEventId)
                put(CalendarContract.Reminders.MINUTES, advanceMinutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)

            // 设置 hasAlarm 仅对当前事件有效
            if (hasAlarm) {
                val extendedPropertyValues = ContentValues().apply {
                    put(CalendarContract.ExtendedProperties.EVENT_ID, newEventId)
                    put(CalendarContract.ExtendedProperties.NAME, "agenda_info")
                    put(CalendarContract.ExtendedProperties.VALUE, "{\"need_alarm\":true}")
                }
                // Extended properties are inserted as a sync adapter, which needs the account name
                // and type taken from the chosen calendar.
                val uri = CalendarContract.ExtendedProperties.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType).build()
                context.contentResolver.insert(uri, extendedPropertyValues)
            }
        }
        return newEventId
    }

    /**
     * Deletes by row id; an id that matches no row deletes nothing.
     */
    fun deleteEventFromCalendar(context: Context, eventID: Long) {
        val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID)
        context.contentResolver.delete(deleteUri, null, null)
    }
}
