/*
 * A FrameLayout title bar built in code: a back arrow pinned to the start and centred vertically,
 * and a centred title whose text setTitle replaces.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** Screen title bar: a back arrow that closes the screen and a centred title. */
class TitleBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val title = TextView(context).apply { textSize = 18f }

    init {
        val back = TextView(context).apply {
            text = "〈"
            textSize = 20f
            // Padding values are raw pixels and widen the arrow's tap area.
            setPadding(32, 16, 32, 16)
            // Only an Activity context is closed; with any other context the tap does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
