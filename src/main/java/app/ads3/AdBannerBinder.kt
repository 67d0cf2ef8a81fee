package app.ads3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ads.AdRenderer
import app.ads2.AdPlacement
import app.holders.AdViewHolder
import app.ui2.AdUtils

object AdBannerBinder : AdRenderer() {

    /**
     * This returns null without a context, and a null ad ID becomes an empty unit ID. The height
     * is the inline adaptive size for the current orientation at the given width.
     */
    fun createBanner(context: Context?, adId: String?, width: Int): AdView? {
        if (context == null) return null
        val adView = AdView(context) // Create AdView dynamically
        adView.adUnitId = adId ?: ""// Ad ID
        val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width)
        adView.setAdSize(adSize)
        return adView
    }

    override fun bind(placement: AdPlacement, viewHolder: AdViewHolder) {
        viewHolder.bindPlacement(placement)
        val context = viewHolder.getContainer().context
        // The banner is sized for the screen section the slot belongs to.
        val adView = AdUtils.selectAdView(context, placement.adUnitId, placement.adsType)
        // A container that already has a child is left alone, so rebinding the holder never stacks
        // a second banner or repeats the request. The banner built for it is then discarded.
        if (adView != null && viewHolder.getContainer().getChildCount() == 0) {
            viewHolder.getContainer().addView(adView)
            val adContainer = viewHolder.getContainer()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.setAdListener(AdViewListener(adContainer))
        }
    }
}
