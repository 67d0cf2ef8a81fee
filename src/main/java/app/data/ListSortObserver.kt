/*
 * Gathers lists from an Observable into parentList. On completion it sorts them in the reverse of
 * MatchDateComparator's order, pushes the sorted list once into the subject and completes it.
 * Errors pass straight to the subject, and nothing is sorted then.
 */
package app.data

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

import app.items.ActivityHolder

class ListSortObserver : Observer<Any> {
    val parentList: java.util.ArrayList<Any?>
    val callback: Subject<Any>

    constructor(parentList: ArrayList<Any?>, repo: MatchRepository, callback: Subject<Any>) {
        this.parentList = parentList
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(it: Any) {
        // Each emission must be a List. Items are appended, so parentList keeps whatever it held
        // before subscription.
        parentList.addAll(it as List<Any?>)
    }

    override fun onComplete() {
        val sorter = (MatchRepository.MatchDateComparator() as Comparator<Any?>).reversed()
        val parentList = parentList
        parentList.sortWith(sorter)
        callback.onNext(parentList)
        callback.onComplete()
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }
}
