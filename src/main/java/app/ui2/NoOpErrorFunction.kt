/*
 * Error callback that discards every throwable; one shared instance is provided.
 */
package app.ui2

class NoOpErrorFunction : Function1<Throwable, kotlin.Unit> {
    override operator fun invoke(error: Throwable): kotlin.Unit {
    }

    companion object {
        val instance = NoOpErrorFunction()
    }
}
