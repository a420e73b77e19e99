package com.lansadex.testing

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment

/**
 * ARouter is a process-wide singleton that initialises once, while Robolectric makes a new
 * Application for every test: point ARouter's context at this test's application.
 */
fun routerOnThisTestsApplication(): Application {
    val app = RuntimeEnvironment.getApplication()
    val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    field.isAccessible = true
    field.set(ARouter.getInstance(), app)
    return app
}
