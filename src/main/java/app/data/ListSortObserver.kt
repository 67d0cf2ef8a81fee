package app.data

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import app.items.ActivityHolder

class ListSortObserver : Observer<List<ActivityHolder>> {
    val parentList: java.util.ArrayList<ActivityHolder>
    val callback: PublishSubject<List<ActivityHolder>>

    constructor(parentList: ArrayList<ActivityHolder>, repo: MatchRepository, callback: PublishSubject<List<ActivityHolder>>) {
        this.parentList = parentList
        this.callback = callback
    }

    override fun onNext(it: List<ActivityHolder>) {
        // Batches build up unsorted. Sorting happens only at completion.
        parentList.addAll(it)
    }

    /**
     * trigger sorting action
     */
    override fun onComplete() {
        // The order is the reverse of MatchDateComparator. Sorting is done in place, so the
        // caller's list is reordered.
        val sorter = MatchRepository.MatchDateComparator() as Comparator<ActivityHolder>.reversed()
        val parentList = parentList
        parentList.sortWith(sorter)
        callback.onNext(parentList)
        callback.onComplete()
    }

    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
