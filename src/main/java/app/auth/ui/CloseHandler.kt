package app.auth.ui

import io.reactivex.functions.Consumer

/**
 * Adapter that runs the wrapped Kotlin function: as an RxJava consumer (errors and values) with
 * one argument, or as a two-argument function (a predicate's test).
 */
open class CloseHandler @JvmOverloads constructor(
    @JvmField val target: Any? = null,
    @JvmField val kind: Int = 0
) : Consumer<Any?>, Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        (target as (Any?, Any?) -> Any?).invoke(first, second)
}
