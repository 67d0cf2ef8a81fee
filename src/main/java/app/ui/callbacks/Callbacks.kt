package app.ui.callbacks

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins

object Callbacks {
    /**
     * Wraps each throwable in an OnErrorNotImplementedException and passes it to
     * RxJavaPlugins.onError, so it is reported rather than rethrown to the caller.
     */
    class ErrorReporter : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            RxJavaPlugins.onError(OnErrorNotImplementedException(throwable))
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
