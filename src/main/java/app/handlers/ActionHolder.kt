package app.handlers

import io.reactivex.functions.Consumer

/** An error consumer that carries on with [action] whatever the error was. */
class ActionHolder(private val action: Runnable) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        action.run()
    }
}
