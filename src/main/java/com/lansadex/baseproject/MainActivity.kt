/*
 * Builds a row of text tabs from pages and, on each tap, shows the matching fragment in fl_main,
 * starting with the first.
 */
package com.lansadex.baseproject

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.page_shigexilie2_shouye.SGXL2ShouYeFragment
import com.example.page_shicixilie1_chengyujielong.SCXL1ChengYuJieLongFragment
import com.example.page_shigexilie2_tiaozhan.ShiCiTiaoZhanFragment
import com.lansadex.module_idiom.ui.idiompin.IdiomFragment

/** The launcher: one tab for each page fragment, the chosen one shown in fl_main. */
class MainActivity : AppCompatActivity() {

    /**
     * This order sets both the tab order and the index showPage uses; each entry holds a
     * constructor reference, so every showPage call creates a new fragment.
     */
    private val pages: List<Pair<String, () -> Fragment>> = listOf(
        "首页" to ::SGXL2ShouYeFragment,
        "挑战" to ::ShiCiTiaoZhanFragment,
        "成语接龙" to ::SCXL1ChengYuJieLongFragment,
        "成语" to ::IdiomFragment,
    )

    private lateinit var tabs: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = findViewById(R.id.tabs)
        pages.forEachIndexed { index, (title, _) ->
            val tab = TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text))
                setOnClickListener { showPage(index) }
            }
            // Zero width with weight 1 splits the row evenly, so four pages give each tab a
            // quarter.
            tabs.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        showPage(0)
    }

    private fun showPage(index: Int) {
        // Selection feeds the tab_text colour state list, and only the tab at index is marked.
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == index
        // replace removes whatever fragment fl_main held, so one page shows at a time; commit runs
        // later on the main thread, not before this returns.
        supportFragmentManager.beginTransaction().replace(R.id.fl_main, pages[index].second()).commit()
    }
}
