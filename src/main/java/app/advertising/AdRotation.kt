package app.advertising

import app.ads.AdConfig

/**
 * Places ads between news items by the given ad configuration and rotates through its ad unit
 * ids: index is the next id to use.
 */
class AdRotation(@JvmField val config: AdConfig) {
    @JvmField
    var index: Int = 0
}
