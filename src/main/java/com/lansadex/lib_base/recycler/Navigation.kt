package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts the given activity from a screen or any other Context. */
fun Context.goActivity(cls: Class<*>) = startActivity(Intent(this, cls))

fun Fragment.goActivity(cls: Class<*>) = requireContext().goActivity(cls)
