/*
 * Adapts a Kotlin lambda to ThrowingRunnable, discarding the lambda's result.
 */
package app.ui.callbacks

import app.concurrency.ThrowingRunnable

class RunnableInvoker(private val action: () -> Any?) : ThrowingRunnable {
    override fun run() {
        this.action.invoke()
    }
}
