/*
 * Shows three fixed grids of labels: themes, scenery and festivals. Each grid has its own
 * RecyclerView, adapter and selected-position field. Tapping a label stores its position, rebinds
 * that grid so only that row is highlighted, and opens the list screen with the group name and the
 * label. onBind in each adapter reads only its own field, so a selection in one grid leaves the
 * other two unchanged.
 */
package com.example.module_sgxl2_shici

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.example.module_sgxl2_shici.databinding.FragmentSgxl2MoreBinding
import com.example.module_sgxl2_shici.databinding.ItemSgxl2ScMoreBinding

class ShiCiMoreActivity : BaseActivity<ShiCiViewModel, FragmentSgxl2MoreBinding>(
    FragmentSgxl2MoreBinding::inflate, ShiCiViewModel::class.java
) {

    /**
     * A value of -1 matches no position, so no label starts highlighted. Each of the three lists
     * compares its rows against its own field.
     */
    private var zhuTiSelectedPos = -1
    /**
     * This follows the same rule as zhuTiSelectedPos, but for the scenery grid in rv2.
     */
    private var xieJingSelectedPos = -1
    /**
     * This follows the same rule as zhuTiSelectedPos, but for the festival grid in rv3.
     */
    private var jieRiSelectedPos = -1

    override fun initView() {
        setRootStatusBarPadding()
        //信息流
        initInformationFlowAd(binding.adFlow)
        initAdapters()
    }

    /**
     * All three grids are built the same way: a fixed list, an adapter whose highlight depends on
     * position, a click handler, then the data is loaded and the adapter attached.
     */
    private fun initAdapters() {
        // Positions count from 0. Tapping 思乡, the fourth label, sets zhuTiSelectedPos to 3, so
        // only the row bound at position 3 shows as selected.
        val zhuTiData = listOf("离别", "咏史", "咏物", "思乡", "感悟", "战争", "军旅", "理想", "田园", "励志")
        val zhuTiAdapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                // The highlight depends on the row position, not the label, so every visible row
                // must be rebound after zhuTiSelectedPos changes.
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == zhuTiSelectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                return ItemSgxl2ScMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // zhuTiSelectedPos is set before notifyDataSetChanged so the rebind sees the new position.
        // The list screen then opens for the clicked label.
        zhuTiAdapter.setOnClickListener2 { it, pos ->
            zhuTiSelectedPos = pos
            zhuTiAdapter.notifyDataSetChanged()
            // The group name 主题 goes with the tapped label, so the list screen gets both the group
            // and the label.
            ShiCiList1Activity.start(this, "主题", it)
        }
        zhuTiAdapter.setNewData(zhuTiData)
        binding.rv1.adapter = zhuTiAdapter

        // This list has fourteen single-character scenery labels, and their positions are matched
        // against xieJingSelectedPos.
        val xieJingData = listOf("春", "夏", "秋", "冬","梅", "雪", "日", "山", "水", "云","竹", "菊", "雨", "月")
        val xieJingAdapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == xieJingSelectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                return ItemSgxl2ScMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        xieJingAdapter.setOnClickListener2 { it, pos ->
            xieJingSelectedPos = pos
            // A full refresh is used because the row that was highlighted before must also be
            // rebound to lose its selected state, not only the newly tapped row.
            xieJingAdapter.notifyDataSetChanged()
            ShiCiList1Activity.start(this, "写景", it)
        }
        xieJingAdapter.setNewData(xieJingData)
        binding.rv2.adapter = xieJingAdapter

        // This list has eight festival labels, and their positions are matched against
        // jieRiSelectedPos.
        val jieRiData = listOf("春节", "元宵", "寒食", "清明", "端午", "七夕", "中秋", "重阳")
        val jieRiAdapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == jieRiSelectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                return ItemSgxl2ScMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        jieRiAdapter.setOnClickListener2 { it, pos ->
            jieRiSelectedPos = pos
            jieRiAdapter.notifyDataSetChanged()
            // The group name here is 节日, so the list screen can tell festival labels apart from
            // the other two groups.
            ShiCiList1Activity.start(this, "节日", it)
        }
        jieRiAdapter.setNewData(jieRiData)
        binding.rv3.adapter = jieRiAdapter
    }
}
