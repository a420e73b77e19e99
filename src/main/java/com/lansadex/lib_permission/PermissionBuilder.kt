package com.lansadex.lib_permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and calls exactly one block: onGranted when all are granted,
 * onDenied otherwise. Permissions already held need no question; others are asked from the
 * screen (a FragmentActivity) that build gets; any other context can't ask and is denied.
 */
class PermissionBuilder(private val permissions: List<String>) {

    private var denied: () -> Unit = {}
    private var granted: () -> Unit = {}

    fun onDenied(block: () -> Unit) = apply { denied = block }

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(context: Context) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        when {
            missing.isEmpty() -> granted()
            context is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                .add(RequestFragment(missing) { if (it) granted() else denied() }, null).commitNow()
            else -> denied()
        }
    }

    /** Holds one request on the screen and removes itself once the answer came. */
    class RequestFragment(
        private val permissions: List<String> = emptyList(),
        private val result: (Boolean) -> Unit = {}
    ) : Fragment() {

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            parentFragmentManager.beginTransaction().remove(this).commit()
            result(permissions.all { answers[it] == true })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) launcher.launch(permissions.toTypedArray())
        }
    }
}
