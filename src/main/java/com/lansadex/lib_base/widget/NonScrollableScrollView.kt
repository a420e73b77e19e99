/*
 * Wraps NestedScrollView with a switch: when isScrollable is false, both touch hooks return false,
 * so drags neither scroll the content nor are taken from child views.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class NonScrollableScrollView : NestedScrollView {

    /**
     * Defaults to true, unlike NonScrollableRecyclerView, so this view scrolls normally until
     * switched off.
     */
    var isScrollable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollable.not()) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollable.not()) false else super.onInterceptTouchEvent(ev)
    }
}
