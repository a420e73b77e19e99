/*
 * Detail screen for one poem. The poem arrives through a static field that start() sets before
 * launching the activity. Four tab TextViews share one content view: clickTextView marks the
 * tapped tab selected and shows its lazily formatted text. Tabs whose source field is empty are
 * hidden, and the main text tab is selected on open.
 */
package com.example.module_sgxl2_shici

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_shici.databinding.FragmentSgxl2ScInfoBinding

class ShiCiInfoActivity :
    BaseActivity<BaseViewModel, FragmentSgxl2ScInfoBinding>(FragmentSgxl2ScInfoBinding::inflate) {

    // Line breaks after sentence punctuation; short texts are also broken at commas
    private val zhengwen by lazy {
        // Breaks lines after sentence ends and closing brackets, in both ASCII and full-width
        // forms. Full-width semicolons become full stops.
        entity.content
            .replace("。", "。\n")
            .replace("；", "。\n")
            .replace(")", ")\n")
            .replace("）", "）\n").run {
                // Short texts also break at each full-width comma. For example, "床前明月光，疑是地上霜。" is
                // under 300 characters, so each clause ends up on its own line.
                if (length < 300) {
                    replace("，", "，\n")
                } else this
            }
    }
    /**
     * Applies the same full-stop and semicolon line breaks to the notes, under a heading.
     */
    private val zhuShi by lazy {
        "【注释】\n\n${
            entity.zhushi.replace("。", "。\n").replace("；", "。\n")
        }"
    }
    private val fanYi by lazy { "【翻译】\n\n${entity.fanyi}" }
    /**
     * A null pingxi yields a heading with an empty body, though that tab is hidden in that case.
     */
    private val shangXi by lazy { "【赏析】\n\n${entity.pingxi ?: ""}" }

    override fun initView() {
        setRootStatusBarPadding()
        initInformationFlowAd(binding.adFlow)
        binding.title.text = entity.title
        binding.zuozhe.text = "${entity.author} - ${entity.chaodai}"
        // Empty fields hide their tab, so clickTextView is never reached for them.
        binding.zhushi.visibility = if (entity.zhushi.isEmpty()) View.GONE else View.VISIBLE
        binding.fanyi.visibility = if (entity.fanyi.isEmpty()) View.GONE else View.VISIBLE
        binding.shangxi.visibility = if (entity.pingxi.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Selects the main text tab first, so the content view is filled on open.
        clickTextView(binding.zhengwen)
        binding.zhengwen.setOnClickListener { clickTextView(it as TextView) }
        binding.zhushi.setOnClickListener { clickTextView(it as TextView) }
        binding.fanyi.setOnClickListener { clickTextView(it as TextView) }
        binding.shangxi.setOnClickListener { clickTextView(it as TextView) }
    }

    /**
     * Exactly one tab ends up selected: the one equal to view.
     */
    private fun clickTextView(view: TextView) {
        binding.zhengwen.isSelected = binding.zhengwen == view
        binding.zhushi.isSelected = binding.zhushi == view
        binding.fanyi.isSelected = binding.fanyi == view
        binding.shangxi.isSelected = binding.shangxi == view

        // Main text is centred, while the prose tabs are start-aligned.
        when (view) {
            binding.zhengwen -> {
                binding.content.text = zhengwen
                binding.content.gravity = Gravity.CENTER
            }

            binding.zhushi -> {
                binding.content.text = zhuShi
                binding.content.gravity = Gravity.START
            }

            binding.fanyi -> {
                binding.content.text = fanYi
                binding.content.gravity = Gravity.START
            }

            binding.shangxi -> {
                binding.content.text = shangXi
                binding.content.gravity = Gravity.START
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Shared by every instance, so the latest start() call wins. If the activity is created
         * without start() having run, the lazy properties throw on first access.
         */
        private lateinit var entity: ShiCiEntity
        /**
         * Sets the entity before navigating, so the new activity can read it. A null context
         * stores the entity but launches nothing.
         */
        fun start(context: Context?, entity: ShiCiEntity) {
            this.entity = entity
            context?.goActivity(ShiCiInfoActivity::class.java)
        }
    }
}
