/*
 * Shows an information-flow ad and a start button that opens the idiom chain selection screen. On
 * every `initView`, it also copies the idiom database file and then initialises `DaoUtils`, in
 * that order.
 */
package com.example.page_shicixilie1_chengyujielong

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_idiom.DBUtils
import com.lansadex.module_idiom.database.DaoUtils
import com.lansadex.module_idiom.ui.idiompin.IdiomJieLongSelectActivity2
import com.example.page_shicixilie1_chengyujielong.databinding.FragmentScxl1ChengyujielongBinding

class SCXL1ChengYuJieLongFragment :
    BaseFragment<BaseViewModel, FragmentScxl1ChengyujielongBinding>(
        FragmentScxl1ChengyujielongBinding::inflate
    ) {
    override fun initView() {
        binding.adFlow.initInformationFlowAd()
        binding.start.setOnClickListener {
            goActivity(IdiomJieLongSelectActivity2::class.java)
        }
        // This runs each time the view is set up. The click handler can only fire after `initView`
        // has returned, so both database calls have been made by then.
        DBUtils.copyDbFile(requireContext(), "idiom_ppp.db3", "idiom")
        DaoUtils.init(requireContext())
    }
}
