package league.table

import io.reactivex.functions.BiPredicate

/**
 * Runs a Kotlin two-argument predicate as an RxJava BiPredicate, by kind. Kind 20: the league
 * table's fixture feeds pass on only when they changed (the function tells equal feeds).
 */
class LeagueTableMapper(@JvmField val function: Any, @JvmField val kind: Int) : BiPredicate<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun test(t1: Any, t2: Any): Boolean =
        (function as (Any?, Any?) -> Boolean).invoke(t1, t2)
}
