/*
 * Drives the poem-browsing screens under Robolectric. Each test starts from MainActivity or from a
 * direct start call, then follows the activity each tap launches through startNext and asserts on
 * the views of the opened screen. Lists fill after their screen opens, so every list check first
 * waits with waitUntil for rows. Only then does it read titles, which binds each row into a new
 * holder. The tests walk a home tile into a poem's tabs, open a poem built by hand, and tap chips
 * so the poem list reloads and the highlight moves.
 */
package com.example.module_sgxl2_shici

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.lansadex.testing.clickRow
import com.lansadex.testing.row
import com.lansadex.testing.startNext
import com.lansadex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShiCiBrowseTest {

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Reads every row's title without relying on laid-out children: for each position it creates a
     * new holder of view type 0 and binds it, so rows off screen are read too; this assumes every
     * row is of type 0 and has an R.id.title TextView.
     */
    private fun titles(rv: RecyclerView): List<String> {
        val adapter = rv.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(rv, 0)
            // The adapter's holder type is not known here, so the cast to a ViewHolder-typed
            // adapter is what lets bindViewHolder accept the holder just created.
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(com.example.module_sgxl2_shici.R.id.title).text.toString()
        }
    }

    @Test
    fun aHomeTileListsThePoemsOfItsCollectionAndAPoemOpens() {
        home().findViewById<View>(com.example.page_shigexilie2_shouye.R.id.songci).performClick()
        val list = startNext(ShiCiListActivity::class.java)
        // The heading is read as the title bar's second child, so this depends on the layout's
        // child order.
        assertEquals("宋词", (list.findViewById<android.view.ViewGroup>(R.id.title_bar).getChildAt(1) as TextView).text.toString())
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        // The list fills after the screen opens, so reading titles before a row arrives would see
        // an empty adapter.
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        val found = titles(rv)
        assertTrue(found.size >= 2)
        assertTrue(found.all { it.contains("宋词") })

        // indexOf gives -1 when the title is absent, so this click relies on the poem being among
        // the titles found above.
        rv.clickRow(found.indexOf("宋词三百首·卜算子·咏梅"))
        val info = startNext(ShiCiInfoActivity::class.java)
        assertEquals("宋词三百首·卜算子·咏梅", info.findViewById<TextView>(R.id.title).text.toString())
        // The author view shows the author, then " - ", then a second value of the poem.
        assertEquals("陆游 - 宋", info.findViewById<TextView>(R.id.zuozhe).text.toString())
        val content = info.findViewById<TextView>(R.id.content)
        assertTrue(content.text.startsWith("驿外断桥边，\n"))
        // Tapping fanyi swaps the text of the same content view and moves the selection from
        // zhengwen to fanyi, so the tabs act as a single-choice group.
        info.findViewById<View>(R.id.fanyi).performClick()
        assertTrue(content.text.startsWith("【翻译】"))
        assertTrue(info.findViewById<View>(R.id.fanyi).isSelected)
        assertFalse(info.findViewById<View>(R.id.zhengwen).isSelected)
        info.findViewById<View>(R.id.shangxi).performClick()
        assertTrue(content.text.startsWith("【赏析】"))
    }

    @Test
    fun aPoemWithoutAppreciationHidesThatTab() {
        // The eighth argument is null while every other field is filled, and for this poem only
        // the shangxi tab is expected to be hidden.
        val poem = ShiCiEntity(1, "江南", "江南可采莲。", "佚名", "乐府", "译文", "注释", null, "汉")
        ShiCiInfoActivity.start(Robolectric.buildActivity(MainActivity::class.java).setup().get(), poem)
        val info = startNext(ShiCiInfoActivity::class.java)
        assertEquals(View.GONE, info.findViewById<View>(R.id.shangxi).visibility)
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.zhushi).visibility)
    }

    @Test
    fun aChipOpensItsListHighlightedAndAnotherChipReloads() {
        home().findViewById<View>(com.example.page_shigexilie2_shouye.R.id.moreshici).performClick()
        val more = startNext(ShiCiMoreActivity::class.java)
        more.findViewById<RecyclerView>(R.id.rv2).clickRow(5) // 雪
        val list1 = startNext(ShiCiList1Activity::class.java)
        val chips = list1.findViewById<RecyclerView>(R.id.rv1)
        val poems = list1.findViewById<RecyclerView>(R.id.rv2)
        waitUntil { (poems.adapter?.itemCount ?: 0) > 0 }
        // Tapping chip 0 and then chip 5 checks that the highlight moves rather than piles up:
        // after both taps only row 5 is selected.
        chips.clickRow(0)
        chips.clickRow(5)
        // This waits on the content and not just the count, because right after the tap the list
        // can still hold the previous chip's rows.
        waitUntil { (poems.adapter?.itemCount ?: 0) > 0 && titles(poems).contains("唐诗三百首·江雪") }
        assertTrue(chips.row(5).findViewById<View>(R.id.lj).isSelected)
        assertFalse(chips.row(0).findViewById<View>(R.id.lj).isSelected)

        chips.clickRow(13) // 月
        waitUntil { titles(poems).contains("唐诗三百首·静夜思") }
        // The earlier poem must be gone, so the list is replaced and not appended to.
        assertFalse(titles(poems).contains("唐诗三百首·江雪"))
        assertTrue(chips.row(13).findViewById<View>(R.id.lj).isSelected)
    }
}
