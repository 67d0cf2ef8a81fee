package androidx.media3.exoplayer.analytics

import android.view.ViewGroup
import android.widget.LinearLayout
import app.data.FeedManager
import app.data.MatchStatsMapper
import app.ui2.NewsArticleView
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import media.other.swansealib.club_widgets.WbaPollCardElement
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * App code that the shrinker placed in this package. kind 5: the "cc_poll_reference" block of
 * an article: the poll's title and one card per choice (its label); a block without a poll
 * completes without a view. kind 9: the lineup rows of a match's stats feed (target the
 * FeedManager, payload the match id), an empty list when there is no feed.
 */
class l_2(private val kind: Int, private val target: Any, private val payload: Any?) : ObservableOnSubscribe<Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        if (kind == 9) {
            val manager = target as FeedManager
            val rows = MatchStatsMapper(manager, object : FeedManager.FeedListener {
                override fun onResults(result: ArrayList<*>) {
                    emitter.onNext(result)
                    emitter.onComplete()
                }
                override fun onFailure(message: String?) = emitter.onError(Throwable(message))
            })
            emitter.setDisposable(manager.notifier.getStatsFeed(payload as String?).lastElement()
                .subscribe(rows::onNext, rows::onError) { rows.listener.onResults(ArrayList<Any>()) })
            return
        }
        val articleView = target as NewsArticleView
        val poll = (payload as FieldContent).pollcontentReference
        if (poll == null) {
            emitter.onComplete()
            return
        }
        val context = articleView.context3
        val block = LinearLayout(context)
        block.orientation = LinearLayout.VERTICAL
        block.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = LabelView(context)
        title.text = poll.title ?: ""
        block.addView(title)
        poll.fieldCcPollsChoices?.forEach { choice ->
            val card = WbaPollCardElement(context)
            choice.id?.let { card.setChoice_id(it) }
            card.setTitle(choice.fieldCcPollLabel ?: "")
            block.addView(card)
        }
        emitter.onNext(block)
        emitter.onComplete()
    }
}
