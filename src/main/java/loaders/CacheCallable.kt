package loaders

import app.data.MatchPageCache
import java.util.concurrent.Callable

/** The score predictions list's rows ([kind] 13): the prediction pages the cache holds. */
class CacheCallable(private val cache: MatchPageCache, val kind: Int) : Callable<Any> {
    override fun call(): Any = ArrayList<Any?>(cache.pageCache.values)
}
