package app.data

import app.feed.FeedItem

class ListSortObserver : io.reactivex.o_2<List<FeedItem>> {
    val parentList: java.util.ArrayList<FeedItem>
    val callback: r3.b_2<List<FeedItem>>

    constructor(parentList: ArrayList<FeedItem>, repo: FeedRepository, callback: r3.b_2<List<FeedItem>>) {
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

    override fun c(d: D2.c) {
    }
}
