/*
 * Wraps RecyclerView so that touch input is ignored while isScrollable is false: both touch hooks
 * then return false, so the list neither scrolls by touch nor takes gestures from its children.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView : RecyclerView {
    /**
     * Starts as false, so a new list is frozen until a caller sets this to true.
     */
    var isScrollable = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollable) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollable) false else super.onInterceptTouchEvent(ev)
    }
}
