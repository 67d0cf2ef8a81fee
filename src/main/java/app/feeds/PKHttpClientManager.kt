/*
 * Keeps one ApiCallback, built once when the object is initialised, and hands that same instance
 * to every builder that buildHttpClient returns. Each call makes a fresh builder, passes 8000 ms
 * to two of its setters and sets a fixed protocol list.
 */
package app.feeds

import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Builds HTTP client builders that share one connection pool.
 */
object PKHttpClientManager {
    @JvmField
    val connectionPool: ApiCallback

    init {
        A1.n_2.d("PKHttpClientManager")
        // The ApiCallback duration constructor stores a ConnectionPool(5, 10, MINUTES) as its
        // target.
        connectionPool = ApiCallback(10, TimeUnit.MINUTES)
    }

    @JvmStatic
    fun buildHttpClient(): L5.z_2.a_2 {
        val bVar = L5.z_2.a_2()
        val pool = connectionPool
        bVar.b = pool
        bVar.h = true
        val milliseconds = TimeUnit.MILLISECONDS
        bVar.a(8000L, milliseconds)
        bVar.b(8000L, milliseconds)
        val http_1_1 = L5.A_2.HTTP_1_1
        // The list starts as HTTP_1_1 alone, so none of the checks below throw and removing SPDY_3
        // changes nothing.
        val list: List<L5.A_2> = Collections.singletonList(http_1_1)
        val protocols: MutableList<L5.A_2?> = list.toMutableList<L5.A_2?>()
        val h2PriorKnowledge = L5.A_2.H2_PRIOR_KNOWLEDGE
        if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(http_1_1)) {
            throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols)
        }
        if (protocols.contains(h2PriorKnowledge) && protocols.size > 1) {
            throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols)
        }
        if (protocols.contains(L5.A_2.HTTP_1_0)) {
            throw IllegalArgumentException("protocols must not contain http/1.0: " + protocols)
        }
        if (protocols.contains(null)) {
            throw IllegalArgumentException("protocols must not contain null")
        }
        protocols.remove(L5.A_2.SPDY_3)
        // bVar.B is cleared only when the new protocol list differs from the builder's current
        // one.
        if (protocols != bVar.s) {
            bVar.B = null
        }
        bVar.s = Collections.unmodifiableList(protocols)
        return bVar
    }
}
