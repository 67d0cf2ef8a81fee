/*
 * Another Throwable callback that ignores its argument, because its body is empty.
 */
package app.feeds2

object ThrowableIgnoreHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
