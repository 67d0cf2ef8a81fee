/*
 * Completion action: the fetcher publishes its state, then the emitter completes.
 */
package app.data

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Action

class CompletionTask(val owner: PredictionFetcher, val callback: ObservableEmitter<Boolean>) : Action {
    override fun run() {
        owner.publishState()
        callback.onComplete()
    }
}
