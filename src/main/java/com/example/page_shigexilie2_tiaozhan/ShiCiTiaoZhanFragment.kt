package com.example.page_shigexilie2_tiaozhan

import android.widget.ImageView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_tiaozhan.ShiCiTiaoZhanActivity
import com.example.page_shigexilie2_tiaozhan.databinding.FragmentSgxl2TiaozhanBinding

class ShiCiTiaoZhanFragment : BaseFragment<BaseViewModel, FragmentSgxl2TiaozhanBinding>(FragmentSgxl2TiaozhanBinding::inflate) {
    override fun initView() {
        //广告
        initInformationFlowAd(binding.adFlow)
        //开始答题
        binding.kaishi.setOnClickListener {
            // Throws ClassCastException if the clicked view is not an ImageView; the cast result
            // is never used.
            it as ImageView
            // Only the class of this new instance reaches goActivity.
            goActivity(ShiCiTiaoZhanActivity().javaClass)
        }
    }

}
