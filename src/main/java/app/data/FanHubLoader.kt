/*
 * Supports fan hub loading through one class that plays a different role depending on the
 * constructor used. The context constructor holds a repository and a club cash profile. The
 * emitter constructor is used as a Consumer whose accept emits the shared list and completes. The
 * subject constructor is used as an Observer that clears the list on subscribe and appends each
 * batch before republishing it. The static buildItems turns layout feed items into block items.
 * Calling a method that needs a different role fails on its cast.
 */
package app.data

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import android.content.Context
import app.bracket.WeightComparator
import app.fensatro.ClubCashProfile
import app.fensatro.FunHubRepository
import io.reactivex.functions.Consumer
import app.types.BlockType
import app.fanhub.ComponentType
import funhub.FanHubCallToActionBlockItem
import funhub.FanHubClubCashBlockItem
import funhub.FanHubContentBlockItem
import funhub.FanHubContentCollectionBlockItem
import funhub.FanHubContentReferenceBlockItem
import funhub.FanHubLinksCollectionBlockItem
import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem
import java.util.UUID

class FanHubLoader : Consumer<Any?>, Observer<Any?> {
    /**
     * Either the ClubCashProfile or the list shared between subscription callbacks, depending on
     * the constructor.
     */
    private val data: Any
    /**
     * The repository, the emitter or the subject, matching the constructor that was used.
     */
    @JvmField
    val owner: Any

    /** The club cash source of a loader built with the context constructor, else null. */
    val clubCashProfile: ClubCashProfile?
        get() = data as? ClubCashProfile

    /**
     * Throws NullPointerException when the context is null.
     */
    constructor(context: Context?) {
        owner = FunHubRepository(context!!)
        data = ClubCashProfile(context)
    }

    constructor(owner: ObservableEmitter<Any?>, data: ArrayList<Any>) {
        this.owner = owner
        this.data = data
    }

    constructor(data: ArrayList<Any>, owner: BehaviorSubject<*>) {
        this.data = data
        this.owner = owner
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }

    /**
     * A null batch is skipped. The same list instance is pushed each time, so after batches [a, b]
     * and then [c] the subject receives the list [a, b, c]. Completion and errors leave the
     * subject and list as they are.
     */
    override fun onNext(t: Any) {
        val items = t as List<*>?
        if (items != null) {
            val fanHubBlocks: ArrayList<Any> = data as ArrayList<Any>
            fanHubBlocks.addAll(items as Collection<Any>)
            (owner as BehaviorSubject<Any?>).onNext(fanHubBlocks)
        }
    }

    /** On failure, emits the items collected so far and completes. */
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        // The argument is ignored, and the list instance itself is emitted, so it holds whatever
        // onNext calls added before.
        val emitter = owner as ObservableEmitter<Any?>
        emitter.onNext(data as ArrayList<Any?>)
        emitter.onComplete()
    }

    /**
     * Clears the shared list so that each subscription starts from an empty list.
     */
    override fun onSubscribe(disposable: Disposable) {
        (data as ArrayList<Any>).clear()
    }

    companion object {
        /**
         * Output follows feed item order and then the sorted order of each item's components. A
         * null item throws through the non-null assertion, and components with no configuration or
         * an unknown id produce nothing.
         */
        @JvmStatic
        fun buildItems(
            items: List<FubHubLayoutFeedItem?>?,
            clubCashResponse: ClubCashResponse?
        ): ArrayList<Any> {
            val result = ArrayList<Any>()
            if (items != null) {
                for (item in items) {
                    // Sorts the feed item's own component list in place with WeightComparator, so
                    // the caller's data is reordered as well.
                    if (item!!.components != null) {
                        (item.components as MutableList<Any?>).sortWith(WeightComparator(1) as Comparator<Any?>)
                    }
                    if (item.components != null) {
                        for (component in item.components) {
                            if (component!!.configuration != null) {
                                val id = component.configuration!!.id
                                if (id.equals(ComponentType.FAN_HUB_CONTENT_REFERENCE_BLOCK.id)) {
                                    result.add(FanHubContentReferenceBlockItem(component.configuration))
                                } else if (id.equals(ComponentType.FAN_HUB_CONTENT_BLOCK.id)) {
                                    // A component without a uuid gets a random one, so its block
                                    // id changes on every build.
                                    val uuid =
                                        if ((component.uuid == null)) UUID.randomUUID()
                                            .toString() else component.uuid
                                    val block = FanHubContentBlockItem(
                                        uuid,
                                        BlockType.FanHubContentBlock
                                    )
                                    block.component = component
                                    result.add(block)
                                } else if (id.equals(ComponentType.FAN_HUB_CALL_TO_ACTION_BLOCK.id)) {
                                    val uuid =
                                        if ((component.uuid == null)) UUID.randomUUID()
                                            .toString() else component.uuid
                                    val block = FanHubCallToActionBlockItem(
                                        uuid,
                                        BlockType.FanHubCallToActionBlock
                                    )
                                    block.component = component
                                    result.add(block)
                                } else if (id.equals(ComponentType.LINKS_COLLECTION_BLOCK.id)) {
                                    val uuid =
                                        if ((component.uuid == null)) UUID.randomUUID()
                                            .toString() else component.uuid
                                    val block = FanHubLinksCollectionBlockItem(
                                        uuid,
                                        BlockType.FanHubLinksCollectionBlock
                                    )
                                    block.component = component
                                    result.add(block)
                                } else if (id.equals(ComponentType.CLUBCASH_BLOCK.id)) {
                                    // A club cash block is added only when a response exists and
                                    // its status is not "error"; a null status counts as not
                                    // "error", so the block is still added.
                                    if (clubCashResponse != null && !"error".equals(
                                            clubCashResponse.status
                                        )
                                    ) {
                                        val uuid = if ((component.uuid == null)) UUID.randomUUID()
                                            .toString() else component.uuid
                                        val block = FanHubClubCashBlockItem(
                                            uuid,
                                            BlockType.FanHubClubCashBlock
                                        )
                                        (block as FanHubClubCashBlockItem).component = component
                                        block.clubCash = clubCashResponse
                                        result.add(block)
                                    }
                                } else if (id.equals(ComponentType.FAN_HUB_CONTENT_COLLECTION_BLOCK.id)) {
                                    val uuid =
                                        if ((component.uuid == null)) UUID.randomUUID()
                                            .toString() else component.uuid
                                    val block = FanHubContentCollectionBlockItem(
                                        uuid,
                                        BlockType.FanHubContentCollectionBlock
                                    )
                                    block.component = component
                                    result.add(block)
                                }
                            }
                        }
                    }
                }
            }
            return result
        }
    }
}
