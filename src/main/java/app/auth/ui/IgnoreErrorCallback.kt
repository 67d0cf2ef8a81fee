package app.auth.ui

import kotlin.jvm.internal.Lambda

/**
 * Error handler that ignores the throwable it receives.
 */
class IgnoreErrorCallback(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    fun invoke(it: Throwable) {
    }

    /**
     * Requires a non-null Throwable; anything else throws before the no-op runs.
     */
    override fun invoke(p1: Any?) {
        this.invoke(p1 as Throwable)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreErrorCallback(1)
    }
}
