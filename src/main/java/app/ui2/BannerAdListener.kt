/*
 * Shows the given container when an ad loads and hides it with GONE when loading fails. A null
 * container is ignored.
 */
package app.ui2

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

    class BannerAdListener(val container: FrameLayout?) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            container?.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            container?.visibility = View.VISIBLE
        }
    }
