package com.lansadex.baseproject

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_idiom.ui.idiompin.IdiomJieLongSelectPassActivity

/**
 * The app: BaseApplication's start-up plus the ARouter routes whose screens this app holds: the
 * home page (the same path in both ModuleRoute objects) and the chain game's level picker.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        addRoute(com.lansadex.lib_route.ModuleRoute.HOME_PAGE, MainActivity::class.java)
        addRoute(com.lansadex.lib_route.ModuleRoute.GAME_CHENG_YU_JIE_LONG_LEVEL, IdiomJieLongSelectPassActivity::class.java)
    }

    private fun addRoute(path: String, target: Class<*>) {
        val group = path.split("/")[1]
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas[path] = RouteMeta.build(RouteType.ACTIVITY, target, path, group, -1, Int.MIN_VALUE)
        }
    }
}
