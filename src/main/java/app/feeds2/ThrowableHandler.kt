/*
 * A Throwable callback with an empty body, so each error passed in is dropped.
 */
package app.feeds2

object ThrowableHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
