package com.lansadex.lib_base.adapter.binding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener2

/**
 * RecyclerView adapter over a list of T whose rows are VB bindings: subclasses inflate the row in
 * getItemBinding and fill it in onBind. A row tap reaches both click listeners that are set.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {

    private val data = mutableListOf<T>()
    private var onClick: ((T) -> Unit)? = null
    private var onClick2: OnItemClickListener2<T>? = null

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): VB

    /** Replaces the whole list; null clears it. */
    fun setNewData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    fun setOnClickListener2(listener: OnItemClickListener2<T>) {
        onClick2 = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseBindingHolder(getItemBinding(parent))

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        val item = data[position]
        holder.itemView.setOnClickListener {
            onClick?.invoke(item)
            onClick2?.onItemClick(item, holder.bindingAdapterPosition)
        }
        onBind(holder, item)
    }
}
