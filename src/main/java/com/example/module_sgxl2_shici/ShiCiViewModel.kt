package com.example.module_sgxl2_shici

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Queries this module's poem table off the main thread and hands each result to the callback on
 * the main thread.
 */
class ShiCiViewModel : BaseViewModel() {

    private val dao by lazy { ShiCiDatabase.getInstance().scDao() }

    /** Poems whose title or translation contains the word. */
    fun getData(like: String, callback: (List<ShiCiEntity>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = dao.getData(like)
            withContext(Dispatchers.Main) { callback(data) }
        }
    }
}
