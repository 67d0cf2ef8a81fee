/*
 * Runs as an RxJava Action that reports completion to its target, choosing the call by type: 0
 * completes an ObservableEmitter, 1 calls onActionComplete on an ActionHost and any other value
 * calls onCompleted on a CompletionHost.
 */
package app.fensatro

import components.ActionHost
import components.CompletionHost
import events.ActionEvent
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Action

class ActionRunnable(val target: Any?, val type: Int) :
    Action {

    /**
     * Always gives type 1, so running it calls onActionComplete on the host.
     */
    constructor(target: ActionHost?, event: ActionEvent?) : this(target, 1)

    override fun run() {
        if (type != 0) {
            if (type != 1) {
                // A target that does not match its type throws ClassCastException when run.
                val host = target as CompletionHost
                host.onCompleted()
            } else {
                val host = target as ActionHost
                host.onActionComplete()
            }
        } else {
            val emitter = target as ObservableEmitter<*>
            emitter.onComplete()
        }
    }

}
