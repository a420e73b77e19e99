package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

/**
 * Keeps the running application for code without a Context (databases, MMKVUtils) and starts the
 * libraries every screen relies on: utilcode, ARouter and DialogX.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        Utils.init(this)
        // ARouter's own interceptor service; its dex scan may not find it, and navigation needs it
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        DialogX.init(this)
    }

    companion object {
        /** Read as `BaseApplication.application` and as `BaseApplication.getApplication()`. */
        @get:JvmName("application")
        var application: BaseApplication? = null
            private set

        fun getApplication(): BaseApplication? = application
    }
}
