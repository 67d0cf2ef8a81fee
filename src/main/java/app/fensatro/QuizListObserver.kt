package app.fensatro

import disposables.DisposableHandle
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import subjects.ResultSubject

class QuizListObserver(val valCallback: ResultSubject<List<FieldCcContentReference>>) :
    io.reactivex.o_2<Any?> {
    override fun c(d: DisposableHandle) {

    }
    override fun a(o: Any?) {
        // Every emission must be a list of content references, or this cast throws.
        val fieldCcContentReferences = o as List<FieldCcContentReference>
        valCallback.a(fieldCcContentReferences)
    }

    override fun onError(e: Throwable) {
        // Errors are forwarded only while the subject has observers.
        if (valCallback.hasObservers()) valCallback.onError(e)
    }

    override fun onComplete() {
        valCallback.onComplete()
    }

}
