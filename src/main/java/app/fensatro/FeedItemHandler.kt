package app.fensatro

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.api.FensatroApi
import app.bundle.BundleCallbacks
import app.config.AppConfig
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import app.ui2.NewsArticleView
import app.util.views.ViewUtils
import com.squareup.picasso.Picasso
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent
import android.view.ViewGroup

/**
 * One class for several load steps; kind picks the role:
 * - 0, a Consumer of a fixture's newest commentary (the event tail): owner the CommentaryCache,
 *   first the fixture id, second the emitter. The events are merged into the cached ones, the
 *   merged feed is stored and emitted, and the stream ends.
 * - 1, an ObservableOnSubscribe for the explore feed: owner the BraneNiaRepository, first the load
 *   key, second the Authorization value (may be null). The stored feed is emitted first, then the
 *   fetched one when online and due.
 * - 2 (the (view, field, path) constructor), an ObservableOnSubscribe that builds the image view
 *   of a "full_image" or "full_media" article block for NewsArticleView.
 */
class FeedItemHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ObservableOnSubscribe<Any?>, Consumer<Any?> {

    constructor(view: NewsArticleView, field: FieldContent, path: String) : this(view, 2, field, path)

    override fun accept(value: Any?) {
        val cache = owner as CommentaryCache
        val fixtureId = first as String
        val emitter = second as ObservableEmitter<Any?>
        val feed = value as EventCommentaryFeed
        cache.mergeFeed(fixtureId, feed)
        cache.markFetched(fixtureId)
        Thread(CommentaryCacheWriter(cache, feed, fixtureId)).run()
        emitter.onNext(feed)
        emitter.onComplete()
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            1 -> loadExploreFeed(emitter)
            else -> buildImageBlock(emitter)
        }
    }

    private fun loadExploreFeed(emitter: ObservableEmitter<Any?>) {
        val repository = owner as BraneNiaRepository
        val dao = repository.database.getSessionDao()
        // The stored feed first (an empty table emits nothing), then the network step.
        dao.findBraneNia().subscribeOn(Schedulers.io()).subscribe(
            Consumer<Any?> { stored ->
                emitter.onNext(stored)
                fetchExploreFeed(emitter)
            },
            Consumer<Throwable> { fetchExploreFeed(emitter) },
            Action { fetchExploreFeed(emitter) })
    }

    private fun fetchExploreFeed(emitter: ObservableEmitter<Any?>) {
        val repository = owner as BraneNiaRepository
        val key = first as String
        val authorization = second as String?
        val dao = repository.database.getSessionDao()
        val context = repository.context
        if (DomainUtils.isConnected(context) && repository.shouldLoad(key)) {
            val api = PollServiceClient(context).createService(null) as FensatroApi
            api.getFeed(authorization, "explore", repository.remote.getClubId())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BraneNiaFeed> { feed ->
                    // The feed is stored under "explore", replacing the stored one, and emitted.
                    feed.feedName = "explore"
                    emitter.onNext(feed)
                    dao.deleteBraneNia("explore")
                    dao.insertBraneNia(feed)
                    emitter.onComplete()
                }, ErrorConsumer(emitter, 0), Functions.EMPTY_ACTION)
        } else {
            repository.clearLoad(key)
            if (!DomainUtils.isConnected(context) && !emitter.isDisposed) {
                BundleCallbacks.reportError("not_connected", emitter)
            }
            emitter.onComplete()
        }
    }

    private fun buildImageBlock(emitter: ObservableEmitter<Any?>) {
        val view = owner as NewsArticleView
        val field = first as FieldContent
        val image = field.getFieldImageMedia()?.getFieldMediaImage()
            ?: field.getFieldMedia()?.getFieldMediaImage()
        val uri = image?.getUri()
        // A block without an image emits nothing.
        if (uri == null || uri.isEmpty()) {
            emitter.onComplete()
            return
        }
        // Relative image paths are served from the CDN.
        val url = if (uri.startsWith("http")) uri else AppConfig.INSTANCE.getCdnUrl() + uri.trimStart('/')
        val imageView = ImageView(view.context3)
        val margin = ViewUtils.dpToPx(8f).toInt()
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = margin
        layoutParams.rightMargin = margin
        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.visibility = View.VISIBLE
        Picasso.get().load(url).into(imageView)
        emitter.onNext(imageView)
        emitter.onComplete()
    }
}
