package loaders

import app.data.MatchPageCache
import app.ui.items.MatchItem
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * The score predictions list's rows ([kind] 13): the primary team's matches, each with its
 * prediction page; the page tells the row whether it is open, predicted or hidden.
 */
class CacheCallable(private val cache: MatchPageCache, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        val fixtures = cache.matchRepository?.contestant ?: return ArrayList<Any?>()
        // The team's fixtures as the repository last delivered them (stored or fetched).
        val feed = fixtures.loadFixtures().ofType(FixtureListFeed::class.java)
            .timeout(20, TimeUnit.SECONDS).onErrorReturnItem(FixtureListFeed()).blockingFirst()
        val rows = ArrayList<Any?>()
        feed.matches?.forEach { match ->
            if (cache.getOrCreatePage(cache.context, match) != null) {
                rows.add(MatchItem(match))
            }
        }
        return rows
    }
}
