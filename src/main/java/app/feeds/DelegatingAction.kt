package app.feeds

import android.view.LayoutInflater
import android.widget.TextView
import app.fensatro.VideoFeedRepository
import app.news.stories.NewsStoriesFragment
import app.targeting.TargetingActionListener
import app.ui2.NewsArticleView
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed

/**
 * Work by kind, as a list source or a mapping step:
 * 4 (a VideoFeedRepository; Function): the stored video sections read from the database become the
 *   latest stored section feed (an empty feed when none is stored yet);
 * 22 (a NewsArticleView; Observable.create): the "what's new" row at the end of a news story, a
 *   button that opens the next story of the stories pager (its path is the hosting story
 *   fragment's nextNewsPath).
 */
class DelegatingAction(@JvmField val target: Any?, @JvmField val kind: Int) :
    ObservableOnSubscribe<Any?>, Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (kind) {
            4 -> {
                target as VideoFeedRepository
                @Suppress("UNCHECKED_CAST")
                (value as List<VideoSectionFeed>).lastOrNull() ?: VideoSectionFeed()
            }
            else -> value
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            22 -> {
                val view = target as NewsArticleView
                val nextPath = (view.fragment as? NewsStoriesFragment)?.nextNewsPath
                if (!nextPath.isNullOrEmpty() && nextPath != "none_1@") {
                    val row = LayoutInflater.from(view.context3).inflate(R.layout.view_article_cta_button, null)
                    row.findViewById<TextView>(R.id.match_away_info).text =
                        view.context3.getString(R.string.news_whats_new)
                    row.setOnClickListener {
                        (view.fragment as? TargetingActionListener)?.openNewsCarousel(nextPath, "")
                    }
                    emitter.onNext(row)
                }
                emitter.onComplete()
            }
            else -> emitter.onComplete()
        }
    }
}
