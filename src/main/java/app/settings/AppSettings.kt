package app.settings

import app.ads.AdConfig
import app.config2.AppFeedConfig

/**
 * Settings of the app's features that a ConfigProvider is initialised with: the ad configuration.
 */
object AppSettings {
    @JvmField
    val adConfig: AdConfig = AppFeedConfig.DEFAULT
}
