package app.data

import io.reactivex.functions.Consumer

/**
 * Adapts one of the app's Kotlin error lambdas to the RxJava onError Consumer. kind tells the call
 * sites apart; every kind hands the error to the wrapped function.
 */
class ErrorConsumerAdapter(private val target: (Throwable) -> Any?, private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        target.invoke(t)
    }
}
