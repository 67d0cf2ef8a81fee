/*
 * Turns the manager's service load into an Observable. It forwards each latest list, the error and
 * the completion from service.loadLatest() to the emitter. With no service it completes at once
 * without items.
 */
package loader

import fensatro.FensatroManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Source of one home list of the shared manager; kind 8 is the latest-news timeline.
 */
class ManagerSource(private val manager: FensatroManager, private val kind: Int) : ObservableOnSubscribe<List<Any?>> {
    override fun subscribe(emitter: ObservableEmitter<List<Any?>>) {
        val service = manager.service
        if (service == null) {
            emitter.onComplete()
            return
        }
        val disposable = service.loadLatest().subscribe(
            { list -> emitter.onNext(list) },
            { error -> emitter.tryOnError(error) },
            { emitter.onComplete() }
        )
        // Disposing the outer subscription also disposes the inner load, so the service stream
        // stops when the consumer unsubscribes.
        emitter.setDisposable(disposable)
    }
}
