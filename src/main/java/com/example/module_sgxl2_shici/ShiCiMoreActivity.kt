package com.example.module_sgxl2_shici

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.example.module_sgxl2_shici.databinding.FragmentSgxl2MoreBinding
import com.example.module_sgxl2_shici.databinding.ItemSgxl2ScMoreBinding
import java.lang.reflect.Method

class ShiCiMoreActivity : BaseActivity<ShiCiViewModel, FragmentSgxl2MoreBinding>(
    FragmentSgxl2MoreBinding::inflate, ShiCiViewModel::class.java
) {

    /**
     * A value of -1 matches no position, so no label starts highlighted. Each of the three lists
     * compares its rows against its own field.
     */
    private var selectedPos = -1
    private var selectedPos1 = -1
    private var selectedPos2 = -1

    override fun initView() {
        setRootStatusBarPadding()
        //信息流
        initInformationFlowAd(binding.adFlow)
        initAdapters()
    }

    private fun initAdapters() {
        val dates = listOf("离别", "咏史", "咏物", "思乡", "感悟", "战争", "军旅", "理想", "田园", "励志")
        val adapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                // The highlight depends on the row position, not the label, so every visible row
                // must be rebound after selectedPos changes.
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == selectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                // The static inflate(LayoutInflater, ViewGroup, Boolean) is called reflectively.
                // Passing false lets the RecyclerView attach the row itself.
                val method: Method = ItemSgxl2ScMoreBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSgxl2ScMoreBinding
            }
        }
        // selectedPos is set before notifyDataSetChanged so the rebind sees the new position. The
        // list screen then opens for the clicked label.
        adapter.setOnClickListener2 { it, pos ->
            selectedPos = pos
            adapter.notifyDataSetChanged()
            // The clicked label is sent together with the fixed group name 主题.
            ShiCiList1Activity.start(this, "主题", it)
        }
        adapter.setNewData(dates)
        binding.rv1.adapter = adapter

        // These labels open the list under the group name 写景.
        val dates1 = listOf("春", "夏", "秋", "冬","梅", "雪", "日", "山", "水", "云","竹", "菊", "雨", "月")
        val adapter1 = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == selectedPos1
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                val method: Method = ItemSgxl2ScMoreBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSgxl2ScMoreBinding
            }
        }
        adapter1.setOnClickListener2 { it, pos ->
            selectedPos1 = pos
            adapter1.notifyDataSetChanged()
            ShiCiList1Activity.start(this, "写景", it)
        }
        adapter1.setNewData(dates1)
        binding.rv2.adapter = adapter1

        // These labels open the list under the group name 节日.
        val dates2 = listOf("春节", "元宵", "寒食", "清明", "端午", "七夕", "中秋", "重阳")
        val adapter2 = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == selectedPos2
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                val method: Method = ItemSgxl2ScMoreBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSgxl2ScMoreBinding
            }
        }
        adapter2.setOnClickListener2 { it, pos ->
            selectedPos2 = pos
            adapter2.notifyDataSetChanged()
            ShiCiList1Activity.start(this, "节日", it)
        }
        adapter2.setNewData(dates2)
        binding.rv3.adapter = adapter2
    }
}
