package app.data

import io.reactivex.functions.Function

/**
 * Adapts one of the app's Kotlin lambda classes to an RxJava Function (map, flatMap). kind tells
 * the call sites apart; every kind returns what the wrapped function returns.
 */
class FunctionWrapper<T, R>(private val target: (T) -> R, private val kind: Int) : Function<T, R> {
    override fun apply(t: T & Any): R {
        return target.invoke(t)
    }
}
