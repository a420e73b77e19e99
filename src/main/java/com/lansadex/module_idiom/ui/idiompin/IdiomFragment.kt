/*
 * Entry screen of the idiom module. It copies the bundled idiom database and initialises DaoUtils,
 * wires a start button that opens IdiomJieLongSelectActivity2, and shows an information-flow ad in
 * binding.ad while visible.
 */
package com.lansadex.module_idiom.ui.idiompin

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_idiom.DBUtils
import com.lansadex.module_idiom.database.DaoUtils
import com.lansadex.module_idiom.databinding.ModuleIdiomFragmentIdiomBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class IdiomFragment : BaseFragment<BaseViewModel, ModuleIdiomFragmentIdiomBinding>(
    ModuleIdiomFragmentIdiomBinding::inflate
) {

    override fun initView() {
        setRootStatusBarPadding()
        binding.apply {
            ivStart.setOnClickListener { goActivity(IdiomJieLongSelectActivity2::class.java) }
        }
        // The file copy runs before DaoUtils.init so the DAO layer opens a database that already
        // exists.
        DBUtils.copyDbFile(requireContext(), "idiom_ppp.db3", "idiom")
        DaoUtils.init(requireContext())
    }
    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, and released only in onDestroy.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }


}
