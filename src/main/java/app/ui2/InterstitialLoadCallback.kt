/*
 * Keeps the owner's interstitialAd matched to the last load. A loaded ad replaces it, and a failed
 * load sets it to null so nothing stale remains.
 */
package app.ui2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Stores the loaded ad in [AdHolder.interstitialAd]; clears it on failure. */
class InterstitialLoadCallback(val owner: AdHolder) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        owner.interstitialAd = ad
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        super.onAdFailedToLoad(loadError)
        owner.interstitialAd = null
    }
}
