/*
 * Shows the poems for one category string. start stores the category in the companion before
 * launching, and initView reads it back for the title and for the view-model query. Each row shows
 * an entity's title, author and content, and tapping a row opens the detail screen with that
 * entity.
 */
package com.example.module_sgxl2_shici

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_shici.databinding.FragmentSgxl2ScListBinding
import com.example.module_sgxl2_shici.databinding.ItemSgxl2ScListBinding

class ShiCiListActivity : BaseActivity<ShiCiViewModel, FragmentSgxl2ScListBinding>(
    FragmentSgxl2ScListBinding::inflate, ShiCiViewModel::class.java
) {

    companion object {
        /**
         * The companion holds this, so all instances share it and each call to start overwrites
         * it, even when the context is null and nothing is launched.
         */
        private var type = ""

        fun start(context: Context?, type: String) {
            // This is set before the launch so that initView on the new screen reads the category
            // it was opened for.
            this.type = type
            context?.goActivity(ShiCiListActivity::class.java)
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        //信息流
        initInformationFlowAd(binding.adFlow)
        initAdapter()
        binding.titleBar.setTitle(type)
    }

    private fun initAdapter() {
        val adapter = object : BindingRvAdapter<ShiCiEntity, ItemSgxl2ScListBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: ShiCiEntity) {
                holder.getBinding<ItemSgxl2ScListBinding>().title.text = item.title
                holder.getBinding<ItemSgxl2ScListBinding>().author.text = item.author
                holder.getBinding<ItemSgxl2ScListBinding>().content.text = item.content
            }

            override fun getItemBinding(parent: ViewGroup): ItemSgxl2ScListBinding {
                return ItemSgxl2ScListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // The click hands the whole entity to the detail screen, not a position or an id.
        adapter.setOnClickListener { ShiCiInfoActivity.start(this, it) }
        binding.rv.adapter = adapter
        // The callback replaces the adapter's rows with the returned list. The adapter is already
        // attached to rv, so the rows appear once the callback runs.
        model.getData(type) {
            adapter.setNewData(it)
        }
    }
}
