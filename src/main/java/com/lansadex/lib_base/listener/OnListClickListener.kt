package com.lansadex.lib_base.listener

/** A tapped list cell's position and item. */
fun interface OnListClickListener<T> {
    fun itemClick(position: Int, data: T)
}
