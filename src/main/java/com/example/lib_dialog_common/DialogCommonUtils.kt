/*
 * Shows four modal DialogX CustomDialogs, each built from a bound layout with a dimmed mask and
 * setCancelable(false), so only the buttons wired here close them. The date and time pickers parse
 * the caller's string with the caller's format to seed their wheels. On confirm they rebuild a
 * loose string from the wheel values, parse it, and reformat it with that same format before
 * handing it to the callback. The menu and delete dialogs only report the user's choice. Every
 * confirming click runs the callback first and then dismisses.
 */
package com.example.lib_dialog_common

import android.graphics.Color
import android.view.View
import com.example.lib_dialog_common.databinding.DialogDc0911DatePickerBinding
import com.example.lib_dialog_common.databinding.DialogDc0911DeleteTipBinding
import com.example.lib_dialog_common.databinding.DialogDc0911MenuBinding
import com.example.lib_dialog_common.databinding.DialogDc0911TimePickerBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DialogCommonUtils {

    /**
     * @name 日期选择框
     */
    fun showDatePicker(format: String = "yyyy-MM-dd", date: String, callBack: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val sdfOut = SimpleDateFormat(format, Locale.getDefault())
        // The parsed date seeds the calendar that the wheels start from; "2024-03-15" with the
        // default format gives year 2024, month index 2 and day 15.
        calendar.timeInMillis = sdfOut.parse(date)?.time ?: 0
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding one gives the 1 to 12 value the month wheel
        // uses; March becomes 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_date_picker) {
            override fun onBind(customDialog: CustomDialog, v: View) {
                val binding = DialogDc0911DatePickerBinding.bind(v)
                // The year wheel starts at 1970, so the selected position is the offset from 1970;
                // 2024 sits at position 54.
                binding.wheelYear.setYearFrame(1970, year + 1000)
                binding.wheelYear.setSelectedItemPosition(year - 1970, false)
                binding.wheelMonth.selectedMonth = month
                // The day wheel gets the current year and month before its day is selected.
                binding.wheelDay.setYearAndMonth(year, month)
                binding.wheelDay.selectedDay = day
                // These listeners keep the day wheel's year and month in step with the other two
                // wheels as the user scrolls.
                binding.wheelYear.setOnItemSelectedListener { _, item, _ ->
                    binding.wheelDay.year = item as Int
                }
                binding.wheelMonth.setOnItemSelectedListener { _, item, _ ->
                    binding.wheelDay.month = item as Int
                }
                binding.tvCancel.setOnClickListener {
                    customDialog?.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    // The wheel values are unpadded numbers such as "2024-3-5", hence the
                    // single-letter pattern; sdfOut then re-pads them, giving "2024-03-05" under
                    // the default format.
                    val sdfIn = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
                    val time = sdfIn.parse("${binding.wheelYear.currentYear}-${binding.wheelMonth.currentMonth}-${binding.wheelDay.currentDay}")?.time
                        ?: 0L
                    val timeStr = sdfOut.format(Date(time))
                    callBack(timeStr)
                    customDialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * @name 时间选择框
     */
    fun showTimePicker(format: String = "HH:mm", date: String, callBack: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val sdfOut = SimpleDateFormat(format, Locale.getDefault())
        // Fields absent from the format keep their epoch defaults, so with "HH:mm" only the hour
        // and minute matter here.
        calendar.timeInMillis = sdfOut.parse(date)?.time ?: 0
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_time_picker) {
            override fun onBind(customDialog: CustomDialog, v: View) {
                val binding = DialogDc0911TimePickerBinding.bind(v)
                // The items are zero-padded strings "00" to "23" and "00" to "59", so the default
                // values below are padded the same way to match an item.
                binding.wheelHour.setData((0 until 24).map { String.format(Locale.getDefault(), "%02d", it) })
                binding.wheelMinute.setData((0 until 60).map { String.format(Locale.getDefault(), "%02d", it) })
                binding.wheelHour.setDefaultValue(String.format(Locale.getDefault(), "%02d", hour))
                binding.wheelMinute.setDefaultValue(String.format(Locale.getDefault(), "%02d", minute))
                binding.tvCancel.setOnClickListener {
                    customDialog?.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    val sdfIn = SimpleDateFormat("H:m", Locale.getDefault())
                    // The selected items such as "09" and "05" become 9 and 5, are parsed as
                    // "9:5", and are reformatted by sdfOut; under "HH:mm" that yields "09:05".
                    val time = sdfIn.parse("${(binding.wheelHour.currentItem as String).toInt()}:${(binding.wheelMinute.currentItem as String).toInt()}")?.time
                        ?: 0L
                    val timeStr = sdfOut.format(Date(time))
                    callBack(timeStr)
                    customDialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * @name 菜单
     */
    fun showMenuPicker(callback: (String) -> Unit) {
        // This is the only dialog aligned to the bottom; the close icon dismisses it without
        // calling the callback.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_menu) {
            override fun onBind(customDialog: CustomDialog, v: View) {
                val binding = DialogDc0911MenuBinding.bind(v)
                binding.ivClose.setOnClickListener {
                    customDialog?.dismiss()
                }
                // The callback receives the label literal itself, not an index.
                binding.tv0.setOnClickListener {
                    callback.invoke("编辑")
                    customDialog?.dismiss()
                }
                binding.tv1.setOnClickListener {
                    callback.invoke("删除")
                    customDialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * @name 删除提示框
     */
    fun showDeleteTipPicker(callback: () -> Unit) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0911_delete_tip) {
            override fun onBind(customDialog: CustomDialog, v: View) {
                val binding = DialogDc0911DeleteTipBinding.bind(v)
                // Cancel only dismisses; the callback runs solely on confirm.
                binding.tvCancel.setOnClickListener {
                    customDialog?.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    callback.invoke()
                    customDialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

}
