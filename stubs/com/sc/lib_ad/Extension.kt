// Stand-in for the ad library com.sc.lib_ad (an ad service is not rebuilt here): no ad is loaded,
// and the container that would hold the information-flow ad stays empty and hidden.
package com.sc.lib_ad

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** Would load an information-flow ad into the container: here it empties and hides it. */
fun LifecycleOwner.loadInformationFlowAd(container: ViewGroup) {
    container.removeAllViews()
    container.visibility = View.GONE
}

/** Would release the screen's ad; the stand-in holds none. */
fun LifecycleOwner.destroyInformationFlowAd() = Unit
