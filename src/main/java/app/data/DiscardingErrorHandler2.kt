/*
 * Error callback that ignores every Throwable, returning at once.
 */
package app.data

class DiscardingErrorHandler2 : Function1<Throwable, Unit> {

    override fun invoke(p: Throwable) {
        return
    }

}
