/*
 * Error callback that ignores every Throwable, returning at once.
 */
package app.data

class DiscardingErrorHandler3 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        return
    }
}
