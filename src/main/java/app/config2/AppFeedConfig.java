/*
 * Ad configuration type that only forwards its arguments to AdConfig. It also provides a shared
 * DEFAULT instance with ads enabled and a single ad-unit path in each list.
 */
package app.config2;

import java.util.List;

import app.ads.AdConfig;

import kotlin.collections.CollectionsKt;

public final class AppFeedConfig extends AdConfig {
    /**
     * The arguments are positional: the enabled flag, then the six id lists in constructor order,
     * then the two ints for subtitle background and font colour.
     */
    public static final AppFeedConfig DEFAULT = new AppFeedConfig(true, CollectionsKt.listOf("/AD_NETWORK_CODE/app_news_list"), CollectionsKt.listOf("/AD_NETWORK_CODE/app_news_list"), CollectionsKt.listOf("/AD_NETWORK_CODE/app_news_article"), CollectionsKt.listOf("/AD_NETWORK_CODE/app_video_list"), CollectionsKt.listOf("/AD_NETWORK_CODE/app_match_commentary"), CollectionsKt.listOf("/AD_NETWORK_CODE/app_interstitial"), -112, 1415);

    public AppFeedConfig(boolean enabled, List newsCategoryAdIds, List newsArticleAdIds, List videoListAdIds, List commentaryAdIds, List interstitialAdIds, List shownAdIds, int subtitleBackgroundColor, int subtitleFontColor) {
        super(enabled, newsCategoryAdIds, newsArticleAdIds, videoListAdIds, commentaryAdIds, interstitialAdIds, shownAdIds, subtitleBackgroundColor, subtitleFontColor);
    }
}
