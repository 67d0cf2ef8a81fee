/*
 * One-argument callback whose branch is fixed by kind at construction. target and arg carry the
 * objects each branch casts to. The branches cover an authorized news fetch from an AuthToken,
 * storing a stats feed under an id, handling a tickets load error, finishing an ObservableEmitter,
 * and logging a throwable. A cast throws ClassCastException if an instance receives input meant
 * for another kind.
 */
package app.fensatro

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import app.callbacks3.StatsFeedRepository
import app.data.LineupPredictionViewModel
import app.ui2.TicketsRenderer
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import java.io.Serializable

// Shared callback class; `kind` selects the handling done in invoke().
class ResultHandler3 : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(kind: Int, arg: Serializable?, target: Any?) : super(1) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * This form always builds kind 2, keeping the layout as target and the view to hide as arg.
     */
    constructor(renderer: TicketsRenderer?, layout: RelativeLayout, view: View) : super(1) {
        this.kind = 2
        this.target = layout
        this.arg = view
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val token = o as AuthToken
                // The fetch result is returned so that the calling flatMap can subscribe to it.
                val authorization = "Bearer " + token.accessToken
                (target as NewsRepository).fetchNewsItem(authorization, arg as String)
            }
            1 -> {
                val feed = o as StatsFeed
                val repository = target as StatsFeedRepository
                val id = arg as String
                feed.id = id
                // The row for the id is deleted before the insert, so one stats row per id
                // remains. When database is null both calls are skipped and the feed is still
                // returned.
                repository.database?.getCashDao()?.deleteStatsById(id)
                repository.database?.getCashDao()?.insertStats(feed)
                feed
            }
            2 -> {
                val message = (o as Throwable).message
                // Only the exact message "link_missing" shows empty state 3, while the view is
                // hidden on every error.
                if (message != null && message == "link_missing") {
                    TicketsRenderer.applyEmptyState(target as RelativeLayout, 3)
                }
                (arg as View).visibility = View.GONE
                Unit
            }
            3 -> {
                val emitter = target as ObservableEmitter<Any?>
                // The list is emitted once and the stream completes, so downstream sees exactly
                // one value.
                emitter.onNext(arg as ArrayList<*>)
                emitter.onComplete()
                Unit
            }
            4 -> {
                (target as LineupPredictionViewModel).updateStatus()
                val emitter = arg as ObservableEmitter<Any?>
                emitter.onNext(false)
                emitter.onComplete()
                Unit
            }
            else -> {
                val e = o as Throwable
                // The error is logged under the tag in arg.
                Log.e(arg as String, e.message ?: "error", e)
                Unit
            }
        }
    }
}
