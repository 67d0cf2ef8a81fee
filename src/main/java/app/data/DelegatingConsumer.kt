/*
 * Adapts one untyped target object to Consumer, BiPredicate and Incrementable, casting it at call
 * time. In accept, kind selects the cast. Kinds 8, 10 and any value not listed fall to the generic
 * function branch, the same as 0, 2 and 6. A target that does not match the cast for its kind
 * throws ClassCastException when called. test and increment ignore kind.
 */
package app.data

import app.ads.AdManager
import app.home.CallbackDispatcher
import app.home.ResultLambda
import app.fixtures.callbacks.ChangeComparator
import app.callbacks3.BraneNiaCallback
import app.bracket.Incrementable
import app.ui2.LambdaDispatcher
import app.auth.ui.FensatroCallbacks
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed

class DelegatingConsumer(private val target: Any, private val kind: Int) : Consumer<Any?>, Incrementable, BiPredicate<Any?, Any?> {

    override fun accept(p1: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(p1)
            1 -> (target as ResultLambda).invoke(p1)
            2 -> (target as (Any?) -> Any?).invoke(p1)
            // Casting a null p1 to non-null Any throws, so this kind (and 5) needs a non-null
            // item.
            3 -> (target as LambdaDispatcher).invoke(p1 as Any)
            4 -> (target as FensatroCallbacks).invoke(p1)
            5 -> (target as BraneNiaCallback).invoke(p1 as Any)
            6 -> (target as (Any?) -> Any?).invoke(p1)
            7 -> (target as CallbackDispatcher).invoke(p1)
            9 -> (target as (MetaconfigurationFeed) -> Any?).invoke(p1 as MetaconfigurationFeed)
            11 -> (target as ResultLambda).invoke(p1)
            12 -> (target as (Throwable) -> Any?).invoke(p1 as Throwable)
            else -> (target as (Any?) -> Any?).invoke(p1)
        }
    }

    /**
     * The comparator's result is cast to Boolean, so a comparator returning anything else throws
     * here.
     */
    override fun test(p1: Any, p2: Any): Boolean = (target as ChangeComparator).invoke(p1, p2) as Boolean

    /**
     * Returns the counter before incrementing it: with counter at 4, this returns 4 and leaves 5.
     */
    override fun increment(): Int {
        val manager = target as AdManager
        return manager.counter++
    }
}
