package app.data

import app.ads.AdSection
import app.ui.items.TimelineAd
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * List source of an ad slot row. Kind 1: the football tab's list slot, with the ad unit id picked
 * for this load; no row when ads are off (no id).
 */
class AdSlotTask(
    @JvmField val repository: Any?,
    @JvmField val adUnitId: String?,
    @JvmField val kind: Int
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val rows = ArrayList<Any>(0)
        if (adUnitId != null) {
            rows.add(TimelineAd(adUnitId, AdSection.NewsList))
        }
        emitter.onNext(rows)
        emitter.onComplete()
    }
}
