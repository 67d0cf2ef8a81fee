package app.data

import app.items.ActivityHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * List source of one promotional link row (the football tab's ticket and replica kit links): its
 * text, icon (a drawable id) and the web address a tap opens.
 */
class PromoLinkTask(
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val url: String
) : ObservableOnSubscribe<Any> {

    /** The link row (type 14). */
    class PromoLink(
        @JvmField val title: String,
        @JvmField val iconRes: Int,
        @JvmField val url: String
    ) : ActivityHolder(14)

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onNext(listOf(PromoLink(title, iconRes, url)))
        emitter.onComplete()
    }
}
