package app.data

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import app.feed.FeedItem

class ListSortObserver : Observer<List<FeedItem>> {
    val parentList: java.util.ArrayList<FeedItem>
    val callback: PublishSubject<List<FeedItem>>

    constructor(parentList: ArrayList<FeedItem>, repo: FeedRepository, callback: PublishSubject<List<FeedItem>>) {
        this.parentList = parentList
        this.callback = callback
    }

    override fun a(it: List<FeedItem>) {
        // Batches build up unsorted. Sorting happens only at completion.
        parentList.addAll(it)
    }

    /**
     * trigger sorting action
     */
    override fun onComplete() {
        // The order is the reverse of MatchDateComparator. Sorting is done in place, so the
        // caller's list is reordered.
        val sorter = FeedRepository.MatchDateComparator().reversed()
        val parentList = parentList
        parentList.sortWith(sorter)
        callback.a(parentList)
        callback.onComplete()
    }

    override fun onError(e: Throwable) {
    }

    override fun c(d: Disposable) {
    }
}
