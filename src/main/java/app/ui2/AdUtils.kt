/*
 * Builds inline adaptive banner AdViews and loads them into a container. selectAdView picks two
 * adConfig values for the section and passes them to createAdView as width and height.
 * loadBannerAd then sends a request and sets a listener that shows the container when an ad loads
 * and hides it when loading fails. A null context yields no view, so callers must handle a null
 * AdView before loading.
 */
package app.ui2

import app.ads.AdSection
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Creates inline adaptive banner ads sized per section and loads them into a container.
 */
object AdUtils {
    @JvmStatic
    fun createAdView(context: Context?, width: Int, height: Int, adUnitId: String?): AdView? {
        // Without a context no view can be built, so the caller gets null.
        if (context == null) return null
        val adView = AdView(context)
        // A null unit id is stored as an empty string rather than left unset.
        adView.adUnitId = adUnitId ?: ""
        // The SDK takes the width as the ad width and the height as its maximum height, both in
        // dp.
        val adSize = AdSize.getInlineAdaptiveBannerAdSize(width, height)
        adView.adSize = adSize
        return adView
    }

    @JvmStatic
    fun selectAdView(context: Context?, adUnitId: String?, adsType: AdSection): AdView? {
        // Each section reads its own pair of adConfig fields, first as width and then as height.
        // For example, Fixtures and every section not listed here both use maxCacheSize and
        // batchSize.
        return when (adsType) {
            AdSection.MatchCentreOverview -> AppSettings.adConfig.let { 
                createAdView(context, it.pageSize, it.prefetchCount, adUnitId) 
            }
            AdSection.Fixtures -> AppSettings.adConfig.let { 
                createAdView(context, it.maxCacheSize, it.batchSize, adUnitId) 
            }
            AdSection.NewsList -> AppSettings.adConfig.let { 
                createAdView(context, it.commentaryAdLimit, it.interstitialAdLimit, adUnitId) 
            }
            AdSection.Timeline -> AppSettings.adConfig.let { 
                createAdView(context, it.newsArticleAdLimit, it.videoListAdLimit, adUnitId) 
            }
            AdSection.VideoList -> AppSettings.adConfig.let { 
                createAdView(context, it.maxRetries, it.timeoutMillis, adUnitId) 
            }
            AdSection.Commentary -> AppSettings.adConfig.let { 
                createAdView(context, it.latestAdLimit, it.newsCategoryAdLimit, adUnitId) 
            }
            else -> AppSettings.adConfig.let { 
                createAdView(context, it.maxCacheSize, it.batchSize, adUnitId) 
            }
        }
    }

    @JvmStatic
    fun loadBannerAd(adView: AdView, adViewContainer: FrameLayout) {
        // The request has no extra targeting or options set.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // GONE on failure also removes the container's layout space. VISIBLE on load brings it
        // back.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                adViewContainer?.visibility = View.GONE
            }
            override fun onAdLoaded() {
                super.onAdLoaded()
                adViewContainer?.visibility = View.VISIBLE
            }
        }
    }
}
