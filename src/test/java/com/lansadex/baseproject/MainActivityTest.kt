/*
 * Checks MainActivity's bottom tab bar. The four labels must appear in order, and each tap must
 * put that tab's fragment class in fl_main, visible and with the tab selected. The tabs are
 * visited from last to first, so each tab is reached from another tab's page.
 */
package com.lansadex.baseproject

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.page_shigexilie2_shouye.SGXL2ShouYeFragment
import com.example.page_shicixilie1_chengyujielong.SCXL1ChengYuJieLongFragment
import com.example.page_shigexilie2_tiaozhan.ShiCiTiaoZhanFragment
import com.lansadex.module_idiom.ui.idiompin.IdiomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachTabShowsItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<LinearLayout>(R.id.tabs)
        val expected = listOf<Pair<String, Class<out Fragment>>>(
            "首页" to SGXL2ShouYeFragment::class.java,
            "挑战" to ShiCiTiaoZhanFragment::class.java,
            "成语接龙" to SCXL1ChengYuJieLongFragment::class.java,
            "成语" to IdiomFragment::class.java,
        )
        assertEquals(expected.map { it.first }, (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        for (i in expected.indices.reversed()) {
            tabs.getChildAt(i).performClick()
            // Fragment transactions run on the main looper; idling it commits the switch before
            // findFragmentById reads fl_main.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.fl_main)!!
            assertEquals(expected[i].second, shown.javaClass)
            assertTrue(shown.isVisible)
            assertTrue(tabs.getChildAt(i).isSelected)
        }
    }
}
