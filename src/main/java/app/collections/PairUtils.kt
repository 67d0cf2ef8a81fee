package app.collections

import app.core.Pair2

/**
 * Builds a map from key/value pairs; a later pair with the same key replaces an earlier one.
 */
object PairUtils {
    @JvmStatic
    fun toMap(vararg pairs: Pair2<*, *>): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>(pairs.size)
        for (pair in pairs) {
            map[pair.first] = pair.second
        }
        return map
    }
}
