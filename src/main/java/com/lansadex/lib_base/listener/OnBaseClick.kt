package com.lansadex.lib_base.listener

/** A one-value callback. */
fun interface OnBaseClick<T> {
    fun onClick(data: T)
}
