/*
 * Builds an ARouter request for a route path, attaches optional int, string and Serializable
 * extras as key/value pairs, then navigates.
 */
package com.example.lib_route

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

object ModuleRoute {

    const val MY_AUDIO = "/common1/route/MyAudioActivity"

    const val HOME_PAGE = "/home/route/HOME_PAGE"

    /**
     * Any extras list left null is skipped, so passing only a route navigates with no extras.
     * Extras are added in the order int, string, Serializable.
     */
    fun start(route: String, intData: List<Pair<String, Int>>? = null, stringData: List<Pair<String, String>>? = null, serializableData: List<Pair<String, Serializable>>? = null) {
        val postcard: Postcard = ARouter.getInstance().build(route)
        intData?.forEach { (key, value) ->
            postcard.withInt(key, value)
        }
        stringData?.forEach { (key, value) ->
            postcard.withString(key, value)
        }
        serializableData?.forEach { (key, value) ->
            postcard.withSerializable(key, value)
        }
        postcard.navigation()
    }
}
