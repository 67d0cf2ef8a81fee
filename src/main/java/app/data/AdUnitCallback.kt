package app.data

import app.ads.AdManager
import app.bracket.Incrementable

/**
 * Hands out the next ad slot number of the ad manager (post-increment of its counter), so that
 * consecutive ad slots rotate through the configured ad units.
 */
class AdUnitCallback(private val target: Any, private val kind: Int) : Incrementable {
    override fun increment(): Int {
        val manager = target as AdManager
        return manager.counter++
    }
}
