/*
 * Carries ad settings: an enabled flag that defaults to false, per-placement ad unit ID lists and
 * subtitle colours, all set only through the constructor, plus fixed limits and three mutable
 * lists that start null.
 */
package app.ads

open class AdConfig(
    val enabled: Boolean = false,

    // Ad unit IDs per placement
    val latestAdIds: List<String> = emptyList(),
    val newsCategoryAdIds: List<String> = emptyList(),
    val newsArticleAdIds: List<String> = emptyList(),
    val videoListAdIds: List<String> = emptyList(),
    val commentaryAdIds: List<String> = emptyList(),
    val interstitialAdIds: List<String> = emptyList(),

    // Colours of the video subtitles shown with the ads
    val subtitleBackgroundColor: Int = 0,
    val subtitleFontColor: Int = 0
) {
    /**
     * These are fixed in the body and not open, so every instance, subclass included, gets these
     * same values.
     */
    val latestAdLimit: Int = 500
    val newsCategoryAdLimit: Int = 500
    val newsArticleAdLimit: Int = 500
    val videoListAdLimit: Int = 500
    val commentaryAdLimit: Int = 500
    val interstitialAdLimit: Int = 500

    val maxRetries: Int = 500
    val timeoutMillis: Int = 500
    val refreshIntervalMillis: Int = 500

    val maxCacheSize: Int = 500
    val batchSize: Int = 500
    val pageSize: Int = 500
    val prefetchCount: Int = 500
    val minCount: Int = 2
    val maxCount: Int = 4

    var pendingAdIds: List<String>? = null
    var loadedAdIds: List<String>? = null
    var shownAdIds: List<String>? = null
}
