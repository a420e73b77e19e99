package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Row holder of BindingRvAdapter: keeps the row's binding, read back by its type. */
class BaseBindingHolder(private val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = viewBinding as T
}
