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
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        val context = viewHolder.getContainer().getContext()
        // Each banner type only picks a width from the default feed config. Unknown types fall
        // back to the full width.
        val adView = when (placement.getAdsType()) {
            AdType.Banner_STANDARD -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.standardBannerWidth
            )

            AdType.Banner_MEDIUM -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.mediumBannerWidth
            )

            AdType.Banner_TALL -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.tallBannerWidth
            )

            AdType.Banner_LARGE -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.largeBannerWidth
            )

            AdType.Banner_ADAPTIVE -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.adaptiveBannerWidth
            )

            AdType.Banner_FULL -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.fullBannerWidth
            )

            AdType.Banner_SMALL -> createBanner(
                context,
                placement.getAdUnitId(),
                AppFeedConfig.DEFAULT.smallBannerWidth
            )

            else -> createBanner(context, placement.getAdUnitId(), AppFeedConfig.DEFAULT.fullBannerWidth)
        */
