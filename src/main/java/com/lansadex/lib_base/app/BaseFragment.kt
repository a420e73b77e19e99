/*
 * Fragment base that inflates the subclass's binding in onCreateView and then calls initView from
 * onViewCreated, so initView can read binding.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Inflates the fragment's binding and calls initView once the view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var viewBinding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView has run.
     */
    val binding: VB get() = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    /** Pads the root view so its content starts below the status bar. */
    fun setRootStatusBarPadding() = StatusBarUtils.padStatusBar(binding.root)

    fun initInformationFlowAd(view: ViewGroup) = loadInformationFlowAd(view)

    /**
     * JvmName is needed because this extension compiles to initInformationFlowAd(ViewGroup), the
     * same JVM signature as the member above.
     */
    @JvmName("initInformationFlowAdIn")
    fun ViewGroup.initInformationFlowAd() = initInformationFlowAd(this)
}
