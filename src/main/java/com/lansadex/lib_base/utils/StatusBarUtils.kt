package com.lansadex.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Applies a screen's status and navigation bar look (BarState) and pads views below the bar. */
object StatusBarUtils {

    enum class BarShowState { FLAG_SHOW_BAR }

    /**
     * The default draws the screen under a transparent status bar with dark icons; topView, when
     * given, is padded down by the bar's height.
     */
    class BarState @JvmOverloads constructor(
        val statusBarColor: String = "#00000000",
        val topView: View? = null,
        val darkStatusIcons: Boolean = true,
        val drawUnderStatusBar: Boolean = true,
        val navigationBarColor: String = "#FFFFFF",
        val darkNavigationIcons: Boolean = true,
        val showState: BarShowState = BarShowState.FLAG_SHOW_BAR
    )

    fun initBar(activity: Activity, state: BarState) {
        val window = activity.window
        window.statusBarColor = Color.parseColor(state.statusBarColor)
        window.navigationBarColor = Color.parseColor(state.navigationBarColor)
        var flags = View.SYSTEM_UI_FLAG_VISIBLE
        if (state.drawUnderStatusBar) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (state.darkStatusIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (state.darkNavigationIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.decorView.systemUiVisibility = flags
        state.topView?.let { padStatusBar(it) }
    }

    /** Adds the status bar's height to the view's top padding. */
    fun padStatusBar(view: View) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
