package app.ui.callbacks

import app.reactive2.RxHooks
import exceptions.FailureResult

object Callbacks {
    /**
     * Wraps each throwable in a FailureResult and passes it to RxHooks.reportUndeliverable, so it
     * is reported rather than rethrown to the caller.
     */
    class ErrorReporter : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            RxHooks.reportUndeliverable(FailureResult(throwable))
        }

        companion object {
            val instance = ErrorReporter()
        }
    }

    /**
     * Shared no-op action; callers reuse the one UnitSupplier instance.
     */
    val defaultAction = UnitSupplier.instance

    class UnitSupplier : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance = UnitSupplier()
        }
    }

    class IgnoreArgument : (Any) -> Unit {
        override fun invoke(any: Any) {
        }

        companion object {
            val instance = IgnoreArgument()
        }
    }
}
