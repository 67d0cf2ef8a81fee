/*
 * Error consumer that ignores every throwable, shared through IGNORE_ERROR.
 */
package app.data

class NoopErrorFunction(private val mode: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}

    companion object {
        val IGNORE_ERROR = NoopErrorFunction(0)
    }
}
