package app.ui2

/**
 * Ad settings of the app: the inline banner size (width, most height, in dp) of each ad section.
 * The field names pair up per section as AdUtils.selectAdView reads them.
 */
object AppSettings {
    @JvmField
    val adConfig = AdConfig()

    class AdConfig {
        // Match centre overview
        @JvmField var pageSize = 320
        @JvmField var prefetchCount = 50
        // Fixtures (also any other section)
        @JvmField var maxCacheSize = 320
        @JvmField var batchSize = 100
        // News list
        @JvmField var commentaryAdLimit = 300
        @JvmField var interstitialAdLimit = 250
        // Timeline
        @JvmField var newsArticleAdLimit = 320
        @JvmField var videoListAdLimit = 100
        // Video list
        @JvmField var maxRetries = 320
        @JvmField var timeoutMillis = 50
        // Commentary
        @JvmField var latestAdLimit = 300
        @JvmField var newsCategoryAdLimit = 250
    }
}
