package managers

import app.data.ContentStore
import app.analytics.events.DispatchAdapter
import app.types.BlockType
import branenia.TaxonomyFeedBlock
import branenia.TaxonomyTermBlock
import io.reactivex.ObservableEmitter
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyFeedItem

/**
 * Result path of the explore feed load (bracket CallbackAdapter kind 2): each explore feed that
 * arrives (the stored one, then the fetched one) is turned into the rows of the Categories tab, one
 * taxonomy block per feed item with its terms, gathered in [items] and emitted as a new list.
 */
class EmitterResultHandler(
    val emitter: ObservableEmitter<Any?>,
    val kind: Int,
    val items: ArrayList<Any>,
    val store: ContentStore
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val feeds = value as? List<*> ?: listOfNotNull(value)
        // No stored feed gives no rows: the tab shows its empty view until a feed arrives.
        val feed = feeds.lastOrNull { it is BraneNiaFeed } as BraneNiaFeed?
        items.clear()
        for (item: FieldCcTaxonomyFeedItem? in feed?.fieldCcFeedItems.orEmpty()) {
            if (item != null) {
                val terms = item.fieldCcTaxonomyTerm.orEmpty().map { term ->
                    TaxonomyTermBlock(DispatchAdapter.randomUuid("toString(...)"), BlockType.BraneNia).also { it.term = term }
                }
                items.add(TaxonomyFeedBlock(item, ArrayList(terms)))
            }
        }
        if (!emitter.isDisposed) {
            emitter.onNext(ArrayList<Any>(items))
        }
    }
}
