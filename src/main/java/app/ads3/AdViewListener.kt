/*
 * Shows the banner's container when its ad loads and hides it when loading fails, so a failed slot
 * takes no space.
 */
package app.ads3

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdViewListener(private val container: FrameLayout?) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        container?.visibility = View.GONE
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        container?.visibility = View.VISIBLE
    }
}
