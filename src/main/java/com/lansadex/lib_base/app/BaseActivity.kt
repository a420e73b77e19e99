package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Inflates the screen's binding, creates the ViewModel of the class the screen passes (a plain
 * BaseViewModel without one) and calls initView once the content is set.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val modelClass: Class<VM>? = null
) : AppCompatActivity() {

    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy { ViewModelProvider(this)[modelClass ?: BaseViewModel::class.java] as VM }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    /** Pads the root view so its content starts below the status bar. */
    fun setRootStatusBarPadding() = setTopView(binding.root)

    /** Pads the given view (a title bar) by the status bar's height. */
    fun setTopView(view: View) = StatusBarUtils.padStatusBar(view)

    fun initInformationFlowAd(view: ViewGroup) = loadInformationFlowAd(view)

    @JvmName("initInformationFlowAdIn")
    fun ViewGroup.initInformationFlowAd() = initInformationFlowAd(this)

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
