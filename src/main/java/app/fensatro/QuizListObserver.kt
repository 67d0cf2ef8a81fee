/*
 * Forwards a source's items and terminal events into a BehaviorSubject, which replays the latest
 * quiz list to later subscribers.
 */
package app.fensatro

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

class QuizListObserver(val valCallback: BehaviorSubject<List<FieldCcContentReference>>) :
    Observer<Any?> {
    override fun onSubscribe(d: Disposable) {

    }
    /**
     * The List cast is checked, but its element type is not.
     */
    override fun onNext(o: Any) {
        val fieldCcContentReferences = o as List<FieldCcContentReference>
        valCallback.onNext(fieldCcContentReferences)
    }

    override fun onError(e: Throwable) {
        // Errors are always forwarded so later observers also receive them.
        valCallback.onError(e)
    }

    override fun onComplete() {
        valCallback.onComplete()
    }

}
