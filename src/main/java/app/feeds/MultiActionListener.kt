package app.feeds

import android.view.LayoutInflater
import android.view.View
import app.content.MainListAdapter
import app.api.NotificationPreferencesApi
import app.bracket.BearerTokenMapper
import app.data.AppRepository
import app.fensatro.NewsRepository
import app.fensatro.VideoFeedRepository
import app.feedstate.CategoryFeedState
import app.fixtures.FeedFunction
import app.network.CmApiClient
import app.network.StreamFeedApi
import app.prediction.api.PollServiceClient
import app.targeting.TargetingActionListener
import app.ui.taxonomy.ResultConsumer
import app.ui2.NewsArticleView
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.notification.NotificationPreferences
import othermedia.android.clubcast_lib.fensatro_database.entities.notification.Preference

/**
 * A list source by kind (Observable.create):
 * 1 (a VideoFeedRepository, the feed tag): the remote video sections, fetched at most once per load
 *   window while online; each answer is stored and emitted;
 * 5 (a NewsArticleView, the article): the article's "related news" row, its category's carousel
 *   card, when the article asks for related news and its category is loaded;
 * 6 (an AppRepository, the enabled topics): the push topics are subscribed (Firebase Messaging)
 *   and sent as the user's notification preferences; the answer is emitted.
 */
class MultiActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            1 -> {
                val repository = target as VideoFeedRepository
                val tag = argument as String
                if (!DomainUtils.isConnected(repository.context) || !repository.shouldLoad(tag)) {
                    emitter.onComplete()
                    return
                }
                val api = CmApiClient(repository.context).createService(null) as StreamFeedApi
                emitter.setDisposable(api.getSectionFeed().subscribe({ feed ->
                    repository.database.quizDao().insert(feed)
                    emitter.onNext(feed)
                }, { error ->
                    // A failed request may be retried at the next load.
                    repository.clearLoad(tag)
                    emitter.tryOnError(error)
                }, {
                    emitter.onComplete()
                }))
            }
            5 -> {
                val view = target as NewsArticleView
                val article = argument as NewsFeed
                val categoryId = article.category_id
                val category = if (article.fieldShowRelatedNews == true && categoryId != null) {
                    val repository = NewsRepository.instance
                    repository?.let { synchronized(it.lock) { it.newsCategories[categoryId] } }
                } else {
                    null
                }
                if (category != null) {
                    val row = LayoutInflater.from(view.context3).inflate(R.layout.main_list_row, null)
                    val holder = MainListAdapter.CategoryCarouselItemHolder(row)
                    holder.image.visibility = View.VISIBLE
                    NewsArticleView.bindCategoryFeed(CategoryFeedState(category), holder)
                    // A tap opens the category's news carousel at its first article.
                    val firstPath = category.items?.firstOrNull()?.path?.alias
                    row.setOnClickListener {
                        (view.fragment as? TargetingActionListener)?.openNewsCarousel(firstPath, categoryId)
                    }
                    emitter.onNext(row)
                }
                emitter.onComplete()
            }
            6 -> {
                target as AppRepository
                @Suppress("UNCHECKED_CAST")
                val topics = argument as ArrayList<String>
                val messaging = FirebaseMessaging.getInstance()
                for (topic in topics) {
                    messaging.subscribeToTopic(topic)
                }
                postPreferences(target, topics, emitter)
            }
            else -> emitter.onComplete()
        }
    }

    /**
     * Kind 6: the enabled topics go to the club API as the "app" preferences of the signed-in user
     * (Bearer token); the post flag is reset on subscribe and on the answer, which is emitted.
     */
    private fun postPreferences(repository: AppRepository, topics: ArrayList<String>, emitter: ObservableEmitter<Any?>) {
        val client = repository.registrySource.pollClient ?: PollServiceClient(repository.context)
        val api = client.createService(null) as NotificationPreferencesApi
        val preferences = NotificationPreferences()
        preferences.preferences = mutableListOf(Preference("app", topics.map { Preference(it, null) }))
        emitter.setDisposable(repository.matchSource.getAuthToken()
            .flatMap { token -> api.updateNotificationPreferences(BearerTokenMapper.BEARER_HEADER.invoke(token) as String, preferences) }
            .doOnSubscribe { ResultConsumer(repository, 1).invoke(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ FeedFunction(2, repository, emitter).invoke(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() }))
    }
}
