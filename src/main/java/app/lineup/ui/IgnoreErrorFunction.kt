/*
 * Error handler that drops every Throwable passed to it.
 */
package app.lineup.ui

internal object IgnoreErrorFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignore
    }
}
