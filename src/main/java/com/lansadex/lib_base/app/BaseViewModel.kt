package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

/**
 * Plain ViewModel that screens without their own model use; feature models extend it.
 */
open class BaseViewModel : ViewModel()
