/*
 * Passes the fragment's ad container to initInformationFlowAd and opens ShiCiTiaoZhanActivity when
 * the start button is tapped.
 */
package com.example.page_shigexilie2_tiaozhan

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_tiaozhan.ShiCiTiaoZhanActivity
import com.example.page_shigexilie2_tiaozhan.databinding.FragmentSgxl2TiaozhanBinding

/**
 * The base class gets the binding's inflate function to build the view.
 */
class ShiCiTiaoZhanFragment : BaseFragment<BaseViewModel, FragmentSgxl2TiaozhanBinding>(FragmentSgxl2TiaozhanBinding::inflate) {
    override fun initView() {
        //广告
        initInformationFlowAd(binding.adFlow)
        //开始答题
        binding.kaishi.setOnClickListener {
            // Only the activity class is passed, with no extra data.
            goActivity(ShiCiTiaoZhanActivity::class.java)
        }
    }

}
