package callbacks

import app.data.MatchSessionCache
import app.ui.items.FixtureItem
import java.util.concurrent.Callable

/** The predictions list's lineup rows ([kind] 28): the matches of the lineup prediction sessions the cache holds. */
class CallbackAdapter(private val cache: MatchSessionCache, val kind: Int) : Callable<Any> {
    override fun call(): Any = ArrayList<Any?>(cache.sessions.values.mapNotNull { session -> session.match?.let { FixtureItem(it) } })
}
