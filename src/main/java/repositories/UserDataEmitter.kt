package repositories

import io.reactivex.ObservableEmitter

/**
 * Collects the user data of one load into [items] and hands them to [emitter]: add() per result,
 * complete() once (an empty load completes with an empty list).
 */
class UserDataEmitter(val items: ArrayList<Any>, val emitter: ObservableEmitter<Any?>, val loader: UserDataLoader) {

    fun add(value: Any?) {
        if (value != null) items.add(value)
    }

    fun complete() {
        if (!emitter.isDisposed) {
            emitter.onNext(items)
            emitter.onComplete()
        }
    }
}
