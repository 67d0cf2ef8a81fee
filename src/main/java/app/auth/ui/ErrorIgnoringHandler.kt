/*
 * Provides a shared Throwable callback that discards every error it receives.
 */
package app.auth.ui

object ErrorIgnoringHandler : (Throwable) -> Unit {
    // no-op
    override fun invoke(error: Throwable) {
    }
}
