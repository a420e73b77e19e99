/*
 * Tests the two scroll-lockable views and the ratio-sized layout of the idiom module. The scroll
 * checks send a bare ACTION_DOWN and read the touch handler's return value as whether the view
 * takes the gesture. measured builds the layout from an attribute set and measures it with exact
 * specs, then reads the size the view settles on.
 */
package com.lansadex.lib_base.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.robolectric.RuntimeEnvironment
import com.lansadex.module_idiom.widget.SelfAdaptionRelativeLayoutView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A down event at (10, 10) with no meta state; each call obtains a new one.
     */
    private fun down() = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0)

    @Test
    fun touchScrollingFollowsIsScrollable() {
        val list = NonScrollableRecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // While not scrollable, the list refuses the touch even with a layout manager set.
        assertFalse(list.onTouchEvent(down()))
        list.isScrollable = true
        assertTrue(list.onTouchEvent(down()))

        val scroll = NonScrollableScrollView(context)
        // A 5000px-tall child inside a 200px-tall view gives the scroll view content to scroll, so
        // it takes the touch while scrollable.
        scroll.addView(View(context), 100, 5000)
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 100, 200)
        assertTrue(scroll.onTouchEvent(down()))
        scroll.isScrollable = false
        assertFalse(scroll.onTouchEvent(down()))
        // Turning scrolling off refuses both the view's own touches and interception of its
        // children's.
        assertFalse(scroll.onInterceptTouchEvent(down()))
    }

    private fun measured(attrs: List<Pair<Int, String>>, width: Int, height: Int): Pair<Int, Int> {
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        val view = SelfAdaptionRelativeLayoutView(context, set)
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        return view.measuredWidth to view.measuredHeight
    }

    @Test
    fun ratioLayoutSizesFromWidthOrHeight() {
        val ratio = listOf(com.lansadex.module_idiom.R.attr.RWidthRatio to "16", com.lansadex.module_idiom.R.attr.RHeightRatio to "9")
        // Sized from the width at 16:9, the height is 1080 * 9 / 16 = 607.5, truncated to 607,
        // overriding the given 500.
        assertEquals(1080 to 607, measured(ratio, 1080, 500))
        // With RBenchmark 1 the height leads: the width is 900 * 16 / 9 = 1600, overriding the
        // given 500.
        assertEquals(1600 to 900, measured(ratio + (com.lansadex.module_idiom.R.attr.RBenchmark to "1"), 500, 900))
        // without a ratio the plain measurement stands
        assertEquals(300 to 500, measured(emptyList(), 300, 500))
    }
}
