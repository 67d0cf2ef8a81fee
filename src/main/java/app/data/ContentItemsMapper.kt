/*
 * Turns a content feed into list items and hands the result to an RxJava emitter. Each feed item
 * whose type is one of the two reference strings becomes a wrapper holding that item, and any
 * other type is skipped. The shared parentList is replaced with the new items, emitted once, and
 * the emitter is then completed.
 */
package app.data

import io.reactivex.ObservableEmitter

import app.items.CcContentEvent
import app.items.LinkReferenceItem
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcFeedItem

class ContentItemsMapper(private val callback: ObservableEmitter<Any?>, private val parentList: ArrayList<Any?>, private val loader: Any?) :
    (ContentFeed?) -> Unit {
    override fun invoke(feed: ContentFeed?) {
        // On a null feed parentList is left untouched but is still emitted, so subscribers get its
        // previous contents.
        if (feed != null) {
            parentList.clear()
            val items: List<FieldCcFeedItem>? = feed.fieldCcFeedItems
            val result = ArrayList<Any?>(0)
            if (items != null) {
                for (item in items) {
                    val type = item.type
                    if (type == "cc_content_reference") {
                        val slot = CcContentEvent(124)
                        slot.ccContentReferenceItem = item
                        result.add(slot)
                        continue
                    }
                    if (type == "cc_link_reference") {
                        val slot = LinkReferenceItem(125)
                        slot.linkReferenceItem = item
                        result.add(slot)
                    }
                }
            }

            // Output keeps feed order. If fieldCcFeedItems is null, parentList ends up empty
            // because it was already cleared.
            parentList.addAll(result)
        }
        // onNext is followed at once by onComplete, so each invoke ends the stream for its
        // subscriber.
        callback.onNext(parentList)
        callback.onComplete()
    }
}
