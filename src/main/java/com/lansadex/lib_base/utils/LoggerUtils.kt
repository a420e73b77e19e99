package com.lansadex.lib_base.utils

import com.blankj.utilcode.util.LogUtils

/** Debug logging of any values, one log line per call. */
object LoggerUtils {
    fun d(vararg contents: Any?) = LogUtils.d(*contents)
}
