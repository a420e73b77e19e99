package com.lansadex.module_idiom.ui.idiompin

import android.view.View
import androidx.core.os.bundleOf
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.ImageLoadManager
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_idiom.R
import com.lansadex.module_idiom.adapter.IdiomSelectPassAdapter
import com.lansadex.module_idiom.databinding.ActivityIdiomSelectPassBinding
import com.lansadex.module_idiom.entity.GuessIdiomEntity
import com.lansadex.module_idiom.entity.IdiomPinParentEntity
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity
import com.lansadex.module_idiom.utils.MmkvKey
import com.lansadex.module_idiom.utils.RuntimeDataUtils

/**
 * Chain-level picker of IdiomJieLongSelectActivity2: pages of 25 levels from the presenter, those
 * beyond the next one to pass locked. An open level is played in IdiomPinPlayFragment (chain mode)
 * in the same container; back returns here.
 */
class IdiomJieLongSelectFragment : BaseFragment<BaseViewModel, ActivityIdiomSelectPassBinding>(
    ActivityIdiomSelectPassBinding::inflate
), IdiomSelectPassView {

    private lateinit var presenter: IdiomSelectPassPresenter

    override fun initView() {
        ImageLoadManager.loadForViewGroup(binding.containerView, R.mipmap.bg_cyjl)
        binding.tvTitle.text = "成语接龙"
        // the layout's square grid box is shown on this screen only; the v1 picker uses its list
        binding.gridContainer.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        // a new presenter each time the view is made, so paging starts again at page 1
        presenter = IdiomSelectPassPresenter(requireContext())
        presenter.attachView(this)
        binding.ivBtnUp.setOnClickListener { presenter.getJieLongUpPageData() }
        binding.ivBtnNext.setOnClickListener { presenter.getJieLongNextPageData() }
        presenter.initJieLongData()
    }

    override fun loadSuccess(idiomPinParentEntities: List<IdiomPinParentEntity>) {
        val passLevel = MMKVUtils.get(MmkvKey.IdiomJieLongPass.name, 0)
        val adapter = IdiomSelectPassAdapter(requireContext(), idiomPinParentEntities, passLevel, 1799)
        binding.gridView.adapter = adapter
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            if (adapter.isOpen(position)) {
                RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntities[position]
                val play = IdiomPinPlayFragment().apply { arguments = bundleOf("mode" to true) }
                parentFragmentManager.beginTransaction().replace(R.id.fl_main, play).addToBackStack(null).commit()
            }
        }
    }

    override fun changeBtnUpView(visible: Int) {
        binding.ivBtnUp.visibility = visible
    }

    override fun changeBtnNextView(visible: Int) {
        binding.ivBtnNext.visibility = visible
    }

    override fun loadXiaoDataSuccess(idiomXiaoDbEntities: List<IdiomXiaoDbEntity>) {}

    override fun loadGuessDataSuccess(guessIdiomEntities: List<GuessIdiomEntity>) {}

    override fun showEmptyContentView() {}

    override fun showEmptyContentView(msg: String) {}

    override fun showLoading1() {}

    override fun showLoading1(msg: String) {}

    override fun hideLoading() {}

    override fun showShortToast(msg: String) {}

    override fun showLongToast(msg: String) {}
}
