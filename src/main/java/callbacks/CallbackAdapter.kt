package callbacks

import app.data.MatchSessionCache
import java.util.concurrent.Callable

/** The predictions list's lineup rows ([kind] 28): the lineup prediction sessions the cache holds. */
class CallbackAdapter(private val cache: MatchSessionCache, val kind: Int) : Callable<Any> {
    override fun call(): Any = ArrayList<Any?>(cache.sessions.values)
}
