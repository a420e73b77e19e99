/*
 * Shows a screen with two lists: a row of category labels picked by the companion's stored type,
 * and a list of ShiCiEntity items. loadShiCiList fills the item list from the view model's getData
 * for a given label. start saves type and keyword in the companion and then launches the activity,
 * so initView reads whatever the latest start call left there. Tapping a label stores its position
 * in selectedPos, rebinds every label so only that row shows as selected, and reloads the items.
 * Tapping an item opens ShiCiInfoActivity.
 */
package com.example.module_sgxl2_shici

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener2
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_shici.databinding.FragmentShiCiList1Binding
import com.example.module_sgxl2_shici.databinding.ItemSgxl2ScListBinding
import com.example.module_sgxl2_shici.databinding.ItemSgxl2ScMoreBinding

class ShiCiList1Activity : BaseActivity<ShiCiViewModel, FragmentShiCiList1Binding>(
    FragmentShiCiList1Binding::inflate, ShiCiViewModel::class.java
) {

    /**
     * Adapter position of the highlighted label. It is shared by whichever label adapter initView
     * set up, and is overwritten when one of that adapter's rows is tapped.
     */
    private var selectedPos = 0
    /**
     * lateinit and assigned only in initShiCiListAdapter; reading it earlier throws, so every
     * getData callback from loadShiCiList must arrive after that method has run.
     */
    private lateinit var rv2Adapter: BindingRvAdapter<ShiCiEntity, ItemSgxl2ScListBinding>

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        binding.titleBar.setTitle(type)
        // Chooses the label set from type; any type other than the two matched strings falls back
        // to initZhuTiAdapter.
        when (type) {
            "写景" -> initXieJingAdapter()
            "节日" -> initJieRiAdapter()
            else -> initZhuTiAdapter()
        }
        initShiCiListAdapter()
        // The label adapter has already requested items for its selected label, so the list ends
        // up showing whichever getData callback calls setNewData last.
        loadShiCiList(keyword)
    }

    private fun initXieJingAdapter() {
        val data = listOf("春", "夏", "秋", "冬", "梅", "雪", "日", "山", "水", "云", "竹", "菊", "雨", "月")
        val adapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                // Compares against the shared selectedPos, so a change to selectedPos shows only
                // after the rows are bound again.
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == selectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                return ItemSgxl2ScMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setOnClickListener2(OnItemClickListener2<String> { item, position ->
            selectedPos = position
            // Rebinds every row, which clears the old highlight as well as setting the new one.
            adapter.notifyDataSetChanged()
            loadShiCiList(item)
        })
        adapter.setNewData(data)
        binding.rv1.setAdapter(adapter)
        // Starts on the label equal to keyword; indexOf returns -1 when it is absent, and that
        // maps to 0. So keyword 秋 gives 2, and an unknown keyword gives the first label.
        selectedPos = data.indexOf(keyword).let { if (it == -1) 0 else it }
        adapter.notifyDataSetChanged()
        binding.rv1.scrollToPosition(selectedPos)
        // selectedPos is always between 0 and data.size - 1 here, so this index cannot go out of
        // range.
        loadShiCiList(data[selectedPos])
    }

    /**
     * Same selection flow as initXieJingAdapter; only the label list differs.
     */
    private fun initJieRiAdapter() {
        val data = listOf("春节", "元宵", "寒食", "清明", "端午", "七夕", "中秋", "重阳")
        val adapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == selectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                return ItemSgxl2ScMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setOnClickListener2(OnItemClickListener2<String> { item, position ->
            selectedPos = position
            adapter.notifyDataSetChanged()
            loadShiCiList(item)
        })
        adapter.setNewData(data)
        binding.rv1.setAdapter(adapter)
        selectedPos = data.indexOf(keyword).let { if (it == -1) 0 else it }
        adapter.notifyDataSetChanged()
        binding.rv1.scrollToPosition(selectedPos)
        loadShiCiList(data[selectedPos])
    }

    /**
     * Same selection flow as initXieJingAdapter; only the label list differs.
     */
    private fun initZhuTiAdapter() {
        val data = listOf("离别", "咏史", "咏物", "思乡", "感悟", "战争", "军旅", "理想", "田园", "励志")
        val adapter = object : BindingRvAdapter<String, ItemSgxl2ScMoreBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.text = item
                holder.getBinding<ItemSgxl2ScMoreBinding>().lj.isSelected = holder.bindingAdapterPosition == selectedPos
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScMoreBinding {
                return ItemSgxl2ScMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setOnClickListener2(OnItemClickListener2<String> { item, position ->
            selectedPos = position
            adapter.notifyDataSetChanged()
            loadShiCiList(item)
        })
        adapter.setNewData(data)
        binding.rv1.setAdapter(adapter)
        selectedPos = data.indexOf(keyword).let { if (it == -1) 0 else it }
        adapter.notifyDataSetChanged()
        binding.rv1.scrollToPosition(selectedPos)
        loadShiCiList(data[selectedPos])
    }

    private fun initShiCiListAdapter() {
        rv2Adapter = object : BindingRvAdapter<ShiCiEntity, ItemSgxl2ScListBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: ShiCiEntity) {
                with(holder.getBinding<ItemSgxl2ScListBinding>()) {
                    title.text = item.title
                    author.text = item.author
                    content.text = item.content
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScListBinding {
                return ItemSgxl2ScListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // Passes the click argument straight to ShiCiInfoActivity.start, with this activity as the
        // context.
        rv2Adapter.setOnClickListener { ShiCiInfoActivity.start(this@ShiCiList1Activity, it) }
        binding.rv2.setAdapter(rv2Adapter)
    }

    private fun loadShiCiList(keyword: String) {
        // Each result replaces the whole item list through setNewData rather than adding to it.
        model.getData(keyword) { rv2Adapter.setNewData(it) }
    }

    companion object {

        /**
         * Companion storage shared by every instance; it keeps the last values passed to start and
         * is empty before the first call.
         */
        private var type: String = ""
        private var keyword: String = ""

        /**
         * Writes type and keyword before launching, because the new activity's initView reads them
         * from here. A null context skips the launch but still overwrites both values.
         */
        fun start(context: Context?, type: String, keyword: String) {
            this.type = type
            this.keyword = keyword
            context?.goActivity(ShiCiList1Activity::class.java)
        }
    }
}
