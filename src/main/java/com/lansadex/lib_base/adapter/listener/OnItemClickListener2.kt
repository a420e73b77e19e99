package com.lansadex.lib_base.adapter.listener

/** A tapped row's item and its position. */
fun interface OnItemClickListener2<T> {
    fun onItemClick(item: T, position: Int)
}
