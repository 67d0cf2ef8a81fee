package app.ads

import android.content.Context
import app.bracket.Incrementable
import app.config2.AppFeedConfig
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Hands out the ad unit ids of the ad slots in turn and keeps the loaded interstitial. One shared
 * instance, made on first use.
 */
class AdManager @JvmOverloads constructor(val context: Context? = null) {

    /** Number of ad units handed out so far; the next one is picked with it. */
    @JvmField
    var counter = 0

    /** The ad configuration (enabled flag, ad unit lists, sizes). */
    @JvmField
    val adConfig: AdConfig = AppFeedConfig.DEFAULT

    /** adConfig under the names other screens read it by (match centre overview, news article). */
    val adUnits: AdConfig get() = adConfig
    val settings: AdConfig get() = adConfig

    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** The next turn: returns counter and advances it. */
    fun loadAdUnits(): Int = counter++

    companion object {
        @JvmField
        var instance: AdManager? = null

        /**
         * The ad unit id for the next slot: the units are taken in turn by the count next returns;
         * null when ads are off or there is no unit.
         */
        @JvmStatic
        fun resolveAdUnitId(adUnits: Map<Int, String>, config: AdConfig?, next: Incrementable): String? {
            if (config != null && !config.enabled) return null
            if (adUnits.isEmpty()) return null
            val turn = next.increment()
            val id = adUnits[Math.floorMod(turn, adUnits.size)]
            return if (id.isNullOrEmpty()) null else id
        }
    }
}
