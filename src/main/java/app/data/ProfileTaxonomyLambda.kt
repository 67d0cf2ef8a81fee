/*
 * One function class with four behaviours chosen by type, each casting parentList and callback to
 * what that branch needs. Type 0 stores a profile feed on its model and emits whether the feed has
 * any roles. Type 1 reacts to an error by asking the poll loader for results with null input. Type
 * 2 turns content references into search rows. Any other type turns a taxonomy's articles into
 * news blocks with ad placements mixed in. Branches 0, 2 and the default each finish by emitting
 * one value and completing the emitter.
 */
package app.data

import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject

import app.advertising.AdRotation
import app.ads.AdConfig
import app.ads.AdSection
import app.ads2.AdPlacement
import app.analytics.events.DispatchAdapter
import app.fensatro.TaxonomyRepository
import news.ClubCastItemHolder
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult
import app.types.BlockType
import app.items.SearchItem
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy

class ProfileTaxonomyLambda(private val type: Int, private val parentList: Any, private val callback: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val profileFeed = value as ClubCastProfileFeed?

                (parentList as ProfileFeedModel).profileFeed = profileFeed
                // hasFeed is true only when roles is non-null and non-empty. A null feed or null
                // roles gives false, never null.
                val hasFeed = profileFeed?.roles?.isEmpty() == false
                (callback as ObservableEmitter<Any?>).onNext(hasFeed)
                callback.onComplete()
            }
            1 -> {
                // The error is only cast, not read, and the loader is called with null in place of
                // a value.
                value as Throwable
                (parentList as PollResultsLoader).loadResults(null, callback as BehaviorSubject<List<PollResult>>)
            }
            2 -> {
                val response = value as List<FieldCcContentReference>
                val list = parentList as ArrayList<Any?>
                // The shared list is cleared before filling, so it holds only this response's
                // references, in response order.
                list.clear()
                for (item in response) {
                    val slot = SearchItem(120)
                    slot.contentReferenceItem = item
                    list.add(slot)
                }
                (callback as ObservableEmitter<Any?>).onNext(list)
                callback.onComplete()
            }
            else -> {
                val taxonomy = value as Taxonomy?
                val items = ArrayList<Any?>(0)

                items.clear()

                // A null taxonomy or a null items list skips all building, and an empty list is
                // emitted.
                if (taxonomy != null && taxonomy.items != null) {
                    val holder = parentList as TaxonomyRepository
                    val newsItems: List<Item>? = taxonomy.items
                    val newsSlots = ArrayList<Any?>(0)
                    newsItems?.forEachIndexed { _, item ->
                        if (item.type == "article") {
                            val block = ClubCastItemHolder(DispatchAdapter.randomUuid("toString(...)"), BlockType.NewsArticleImageText)
                            block.item = item
                            newsSlots.add(block)
                        }

                        // === AD PLACEMENT LOGIC ===
                        val rotation: AdRotation? = holder.adRotation
                        if (rotation != null) {
                            val newsCount = newsSlots.size
                            val config: AdConfig = rotation.config
                            // newsCount counts every slot, including ads already added. With
                            // minCount 2 and maxCount 5, ads go in at counts 2, 7, 12 and so on.
                            // Kotlin's % keeps the sign, so lower counts can also match: with
                            // minCount 5 and maxCount 5, count 0 gives -5 % 5 = 0. A maxCount of 0
                            // makes the modulo throw ArithmeticException.
                            if (config.enabled && (newsCount - config.minCount) % config.maxCount == 0) {
                                val ids = config.newsCategoryAdIds
                                val index = rotation.index
                                val id = try {
                                    val size = ids.size
                                    if (size > 0) {
                                        // index walks the id list round-robin on the shared
                                        // rotation, so the cycle carries over between calls. With
                                        // three ids and index 4 this picks ids[1] and index
                                        // becomes 5. A negative index makes the modulo negative,
                                        // indexing throws, and the catch falls back to the first
                                        // id.
                                        val result = ids[index % size]
                                        rotation.index++
                                        result
                                    } else {
                                        ""
                                    }
                                } catch (e: Exception) {
                                    if (ids.isNotEmpty()) ids[0] else ""
                                }
                                // An empty id list still adds a placement.
                                newsSlots.add(AdPlacement(id, AdSection.NewsList))
                            }
                        }
                        // === END AD PLACEMENT LOGIC ===
                    }
                    items.addAll(newsSlots)
                }

                val emitter = callback as ObservableEmitter<Any?>
                emitter.onNext(items)
                emitter.onComplete()
            }
        }
    }
}
