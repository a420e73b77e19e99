package com.lansadex.lib_base.utils

import android.view.ViewGroup
import androidx.annotation.DrawableRes

/** Puts images on views. */
object ImageLoadManager {
    /** Shows the image as the container's background. */
    @JvmStatic
    fun loadForViewGroup(view: ViewGroup, @DrawableRes resId: Int) = view.setBackgroundResource(resId)
}
