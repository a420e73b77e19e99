/*
 * Serves as a home page: it shows an information-flow ad and maps each category button to
 * `ShiCiListActivity`. Each button passes a fixed Chinese category label that the list screen
 * receives as its type. A separate button opens `ShiCiMoreActivity` for the remaining categories.
 */
package com.example.page_shigexilie2_shouye

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_shici.ShiCiListActivity
import com.example.module_sgxl2_shici.ShiCiMoreActivity
import com.example.page_shigexilie2_shouye.databinding.FragmentSgxl2ShouyeBinding

class SGXL2ShouYeFragment : BaseFragment<BaseViewModel, FragmentSgxl2ShouyeBinding>(
    FragmentSgxl2ShouyeBinding::inflate
) {
    override fun initView() {
        binding.adFlow.initInformationFlowAd()
        initButtons()
    }

    private fun initButtons() {
        binding.tangshi.setOnClickListener {
            // The fragment's context is passed as-is and may be null. The label string is handed
            // unchanged to the list screen as its category.
            ShiCiListActivity.start(context, "唐诗")
        }
        binding.songci.setOnClickListener {
            ShiCiListActivity.start(context, "宋词")
        }
        binding.shijing.setOnClickListener {
            ShiCiListActivity.start(context, "诗经")
        }
        binding.chuci.setOnClickListener {
            ShiCiListActivity.start(context, "楚辞")
        }
        binding.yuefu.setOnClickListener {
            ShiCiListActivity.start(context, "乐府")
        }
        binding.guwenguanzhi.setOnClickListener {
            ShiCiListActivity.start(context, "古文观止")
        }
        binding.moreshici.setOnClickListener {
            // Unlike the category buttons, this one opens a fixed activity with no category
            // argument.
            goActivity(ShiCiMoreActivity::class.java)
        }

    }

}
