/*
 * Tests the calendar helper against a fake calendar provider registered under the calendar
 * authority. It checks which event, reminder and extended-property rows are inserted, which old
 * event is deleted, how repeat types become recurrence rules and text, and that a denied
 * permission request returns null without writing. Each test gets a new provider from setup, so
 * the recorded lists start empty.
 */
package com.example.module_meiridaka.widget

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calendar provider of this test: one local calendar; it keeps what is written. */
class FakeCalendarProvider : ContentProvider() {
    /**
     * Each insert is kept with its full URI, query parameters included, and a copy of its values.
     */
    val inserted = mutableListOf<Pair<Uri, ContentValues>>()
    val deleted = mutableListOf<Uri>()
    override fun onCreate() = true
    /**
     * Every query gets the same single row, whatever it asks for. Its three values fit only a
     * three-column projection, and the tests read the first two as calendar id 7 and the account
     * name.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { addRow(arrayOf<Any>(7L, "me@example.org", "com.example")) }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserted += uri to ContentValues(values)
        // Ids count up from 41: the first insert gets 41, the second 42.
        return Uri.withAppendedPath(uri, (40 + inserted.size).toString())
    }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        deleted += uri
        // Every delete reports one row removed.
        return 1
    }
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class CalendarUtilsTest {

    private lateinit var calendar: FakeCalendarProvider
    /**
     * The two permissions the helper asks for; granting both means no request is made.
     */
    private val permissions = arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

    @Before
    fun provider() {
        calendar = Robolectric.setupContentProvider(FakeCalendarProvider::class.java, CalendarContract.AUTHORITY)
    }

    /**
     * Matches by path only, since extended-property inserts carry account query parameters that a
     * plain URI would not.
     */
    private fun inserted(uri: Uri) = calendar.inserted.filter { it.first.path == uri.path }.map { it.second }

    @Test
    fun aWeeklyEventWithDaysGetsItsRuleReminderAndAlarm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // Starting at -1 rather than null shows that the callback really set the id.
        var id: Long? = -1
        CalendarUtils.addEventToCalendar(
            RuntimeEnvironment.getApplication(), "晨读", "读一首诗", 1_700_000_000_000, advanceMinutes = 10,
            repeatType0 = CalendarRepeatType0.Weekly, repeatType1 = listOf(CalendarRepeatType1.MO, CalendarRepeatType1.WE),
            oldEventId = 3, hasAlarm = true
        ) { id = it }
        // The old event id 3 is deleted through its own event URI, exactly once.
        assertEquals(CalendarContract.Events.CONTENT_URI.buildUpon().appendPath("3").build(), calendar.deleted.single())
        val event = inserted(CalendarContract.Events.CONTENT_URI).single()
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE", event.getAsString(CalendarContract.Events.RRULE))
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertEquals(1, event.getAsInteger(CalendarContract.Events.HAS_ALARM))
        // The event is the first insert, so it gets id 41, and the reminder points back to it.
        assertEquals(41L, id)
        val reminder = inserted(CalendarContract.Reminders.CONTENT_URI).single()
        assertEquals(10, reminder.getAsInteger(CalendarContract.Reminders.MINUTES))
        assertEquals(41L, reminder.getAsLong(CalendarContract.Reminders.EVENT_ID))
        val property = calendar.inserted.single { it.first.path == CalendarContract.ExtendedProperties.CONTENT_URI.path }
        // The account name from the provider's calendar row is passed as a query parameter on the
        // extended-property URI.
        assertEquals("me@example.org", property.first.getQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME))
        assertEquals("{\"need_alarm\":true}", property.second.getAsString(CalendarContract.ExtendedProperties.VALUE))
    }

    @Test
    fun aDailyEventIgnoresDaysAndAnUnrepeatedOneHasNoRule() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // A daily rule gets no day list, even though a Sunday is given.
        CalendarUtils.addEventToCalendar(RuntimeEnvironment.getApplication(), "a", "", 0, repeatType0 = CalendarRepeatType0.Daily,
            repeatType1 = listOf(CalendarRepeatType1.SU)) {}
        CalendarUtils.addEventToCalendar(RuntimeEnvironment.getApplication(), "b", "", 0) {}
        val events = inserted(CalendarContract.Events.CONTENT_URI)
        assertEquals("FREQ=DAILY", events[0].getAsString(CalendarContract.Events.RRULE))
        assertTrue(!events[1].containsKey(CalendarContract.Events.RRULE))
        // Without hasAlarm, neither event adds an extended property.
        assertTrue(calendar.inserted.none { it.first.path == CalendarContract.ExtendedProperties.CONTENT_URI.path })
        assertEquals("每周" to CalendarRepeatType0.Weekly, CalendarRepeatType0.Weekly.mapText() to "每周".mapTextToCalendarRepeatType())
        // Text with no matching repeat type maps to None.
        assertEquals(CalendarRepeatType0.None, "每两天".mapTextToCalendarRepeatType())
        assertEquals("三", CalendarRepeatType1.WE.mapText())
    }

    @Test
    fun aDeniedPermissionGivesNullAndWritesNothing() {
        // A FragmentActivity with the permissions not granted, so the helper has to ask.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answered = false
        var id: Long? = -1
        CalendarUtils.addEventToCalendar(activity, "a", "", 0) { answered = true; id = it }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toSet(), request.requestedPermissions.toSet())
        // Answers the recorded request with a denial for every permission, as the system would
        // after the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(answered)
        // The callback did run, with null, and the provider received no insert at all.
        assertNull(id)
        assertTrue(calendar.inserted.isEmpty())
    }
}
