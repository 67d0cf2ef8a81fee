package app.ui2

import kotlin.jvm.internal.Lambda

/**
 * Error consumer that ignores the throwable it receives.
 */
class NoOpErrorHandler(
    arity: Int
) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A non-Throwable argument still throws ClassCastException. Null is accepted.
        val ignored = p1 as Throwable?
    }

    companion object {
        /**
         * Shared one-argument instance.
         */
        val instance: NoOpErrorHandler = NoOpErrorHandler(1)
    }
}
