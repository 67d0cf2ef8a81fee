package app.data

import io.reactivex.functions.Consumer

/**
 * Adapts one of the app's Kotlin lambda classes to an RxJava Consumer. kind tells the call sites
 * apart; every kind hands the item to the wrapped function.
 */
class ConsumerAdapter<T>(private val target: (T) -> Any?, private val kind: Int) : Consumer<T> {
    override fun accept(t: T) {
        target.invoke(t)
    }
}
