/*
 * Hosts IdiomJieLongSelectFragment. initView replaces whatever is in fl_main with a new instance,
 * so the activity only supplies the container and the fragment holds the screen's content.
 */
package com.lansadex.module_idiom.ui.idiompin

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_idiom.R
import com.lansadex.module_idiom.databinding.ModuleIdiomActivityIdiomJieLongSelect2Binding

class IdiomJieLongSelectActivity2 : BaseActivity<BaseViewModel, ModuleIdiomActivityIdiomJieLongSelect2Binding>(ModuleIdiomActivityIdiomJieLongSelect2Binding::inflate) {
    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.fl_main, IdiomJieLongSelectFragment()).commit()
    }
}
