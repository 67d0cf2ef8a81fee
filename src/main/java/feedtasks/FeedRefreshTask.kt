package feedtasks

import app.fensatro.ContentFeedRepository
import java.util.concurrent.Callable
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed

/**
 * Starts loading one club content feed ([kind] 11, feed [type]): each copy of the feed that
 * arrives (stored, then from the network) passes its items to the repository's subject for that
 * type, and a failed load ends that subject with its error. The call itself returns the empty
 * list of items known so far.
 */
class FeedRefreshTask(val kind: Int, private val repository: ContentFeedRepository, private val type: String) :
    Callable<List<Any?>> {
    override fun call(): List<Any?> {
        repository.loadContentFeed(type).subscribe({ feed: ContentFeed? ->
            val items: List<Any?> = feed?.fieldCcFeedItems.orEmpty()
            repository.subjects[type]?.onNext(items)
        }, { error -> repository.subjects[type]?.onError(error) })
        return emptyList()
    }
}
