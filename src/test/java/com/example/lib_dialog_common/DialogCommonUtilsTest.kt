/*
 * Drives the shared dialog helpers on a Robolectric main screen and checks, through the wheels and
 * buttons found on screen, the value each callback gets. It covers the date and time pickers in
 * given and default formats, and the menu and delete-tip choices, including that cancel and close
 * give nothing.
 */
package com.example.lib_dialog_common

import android.app.Activity
import android.os.Looper
import android.view.View
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.baseproject.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogCommonUtilsTest {

    private lateinit var activity: Activity

    @Before
    fun startScreen() {
        // setup runs the activity up to resumed, so a screen is showing when the dialogs open.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs main-looper tasks due within two seconds of fake time, so dialogs appear and wheel
     * changes settle before views are read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The view of the dialog on screen now: the last one with the id. */
    private fun <T : View> shown(id: Int): T {
        settle()
        val found = mutableListOf<View>()
        fun walk(view: View) {
            // Only attached views count, so views of dialogs already closed are skipped. With no
            // match, last() throws and the test fails.
            if (view.id == id && view.isAttachedToWindow) found += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        @Suppress("UNCHECKED_CAST")
        return found.last() as T
    }

    @Test
    fun theDatePickerOpensAtTheDateAndReturnsTheWheelsDateInTheCallersFormat() {
        var picked: String? = null
        DialogCommonUtils.showDatePicker("yyyy/MM/dd", "2024/02/10") { picked = it }
        assertEquals(2024, shown<WheelYearPicker>(R.id.wheel_year).currentYear)
        assertEquals(2, shown<WheelMonthPicker>(R.id.wheel_month).currentMonth)
        val day = shown<WheelDayPicker>(R.id.wheel_day)
        assertEquals(10, day.currentDay)
        // Month 2 with day 29 is a valid date in 2024, so the day wheel keeps 29.
        shown<WheelMonthPicker>(R.id.wheel_month).selectedMonth = 2
        day.selectedDay = 29
        assertEquals(29, day.currentDay)
        // The position counts from 1970, so 53 selects 2023.
        shown<WheelYearPicker>(R.id.wheel_year).setSelectedItemPosition(2023 - 1970, true)
        assertEquals(28, day.currentDay) // February 2023 has 28 days
        shown<View>(R.id.tv_ok).performClick()
        assertEquals("2023/02/28", picked)

        // Without a format, the dash-separated date comes back unchanged on confirm.
        DialogCommonUtils.showDatePicker(date = "1999-12-31") { picked = it }
        shown<View>(R.id.tv_ok).performClick()
        assertEquals("1999-12-31", picked)

        picked = null
        DialogCommonUtils.showDatePicker(date = "2020-05-05") { picked = it }
        shown<View>(R.id.tv_cancel).performClick()
        // Cancel leaves picked null, so the callback was not called.
        assertNull(picked)
    }

    @Test
    fun theTimePickerReturnsTheWheelsTime() {
        var picked: String? = null
        DialogCommonUtils.showTimePicker(date = "07:05") { picked = it }
        assertEquals("07", shown<WheelView>(R.id.wheel_hour).currentItem)
        // The test expects a click on the hour wheel to move it one step, from 07 to 08, while the
        // minutes stay at 05.
        shown<WheelView>(R.id.wheel_hour).performClick()
        shown<View>(R.id.tv_ok).performClick()
        assertEquals("08:05", picked)

        DialogCommonUtils.showTimePicker("H时m分", "23时59分") { picked = it }
        shown<View>(R.id.tv_ok).performClick()
        assertEquals("23时59分", picked)
    }

    @Test
    fun theMenuAndTheDeleteTipAnswerOnlyTheirChoices() {
        val answers = mutableListOf<String>()
        DialogCommonUtils.showMenuPicker { answers += it }
        shown<View>(R.id.tv0).performClick()
        DialogCommonUtils.showMenuPicker { answers += it }
        shown<View>(R.id.tv1).performClick()
        DialogCommonUtils.showMenuPicker { answers += it }
        // Closing adds nothing, so only the two tapped choices are recorded, in tap order.
        shown<View>(R.id.iv_close).performClick()
        assertEquals(listOf("编辑", "删除"), answers)

        DialogCommonUtils.showDeleteTipPicker { answers += "ok" }
        shown<View>(R.id.tv_cancel).performClick()
        DialogCommonUtils.showDeleteTipPicker { answers += "ok" }
        shown<View>(R.id.tv_ok).performClick()
        assertEquals(listOf("编辑", "删除", "ok"), answers)
    }
}
