/*
 * Shows the poem challenge menu. Each of six buttons opens ShiCiTiaoZhanInfoActivity with its own
 * fixed collection title.
 */
package com.example.module_sgxl2_tiaozhan

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_sgxl2_tiaozhan.databinding.FragmentSgxl2TiaozhanListBinding

class ShiCiTiaoZhanActivity : BaseActivity<BaseViewModel, FragmentSgxl2TiaozhanListBinding>(FragmentSgxl2TiaozhanListBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        // Loads the information-flow ad into binding.adFlow through a BaseActivity helper.
        initInformationFlowAd(binding.adFlow)
        // Each listener passes only its literal title, so editing a literal changes what the info
        // screen receives.
        binding.tangshi.setOnClickListener {
            ShiCiTiaoZhanInfoActivity.start(this, "唐诗三百首")
        }
        binding.songci.setOnClickListener {
            ShiCiTiaoZhanInfoActivity.start(this, "宋词三百首")
        }
        binding.gushi.setOnClickListener {
            ShiCiTiaoZhanInfoActivity.start(this, "古诗三百首")
        }
        binding.shiijing.setOnClickListener {
            ShiCiTiaoZhanInfoActivity.start(this, "诗经")
        }
        binding.yuefu.setOnClickListener {
            ShiCiTiaoZhanInfoActivity.start(this, "乐府")
        }
        binding.guwen.setOnClickListener {
            ShiCiTiaoZhanInfoActivity.start(this, "古文观止")
        }
    }
}
