package app.util

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import model.LineupItem
import navigation.ContentClickHandler
import navigation.ContentNavigator
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.Configuration
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.StatsFeed
import rx.CreateObservable
import rx.Releasable
*/
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed

/**
 * emitter must be a ContentNavigator for the click callbacks and an ObservableEmitter for
 * the stream callbacks; a mismatch throws ClassCastException.
 */
class TimelineSubscriber : ContentClickHandler, Observer<Any> {
    @JvmField
    var emitter: Any? = null

    @JvmField
    var source: Any? = null

    override fun showTargetingResult(result: FieldCcTargetingResult?, showToast: Boolean) {
        (emitter as ContentNavigator).showTargetingResult(result, showToast)
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun openContent() {

        val user = source as Configuration?
        val type = user?.news?.type

        // "editorial" opens by content id, "article" opens the carousel by path alias with an
        // empty category id; other types do nothing.
        if (type == "editorial") {
            user?.content?.let {
                (emitter as ContentNavigator).openEditorial(it)
            }
        } else if (user?.news?.type == "article") {
            user?.news?.path?.alias?.let {
                (emitter as ContentNavigator).openNewsCarousel(it, "")
            }
        }
    }

    /**
     * The error is not passed on: the emitter just completes, as on success.
     */
    override fun onError(e: Throwable) {
        (emitter as ObservableEmitter<*>).onComplete()
    }

    override fun onComplete() {
        (emitter as ObservableEmitter<*>).onComplete()
    }

    override fun onNext(value: Any) {
        val stats = value as StatsFeed
        val list = ArrayList<Any>(0)
        if (stats.matchInfo != null && stats.matchInfo?.contestant != null) {
            val contestants = stats.matchInfo?.contestant
            var homeTeamId = ""

            // If several contestants are "home" the last one wins; with none, homeTeamId stays
            // empty.
            for (i1 in contestants!!.indices) {
                val contestant = contestants[i1]
                val position = contestant.position
                val externalId = contestant.externalId
                if (position != null && externalId != null && position == "home") {
                    homeTeamId = externalId
                }
            }
            if (stats.liveData != null && stats.liveData?.lineUp != null) {
                val lineUp = stats.liveData?.lineUp!!
                for (i in lineUp.indices) {
                    // Every lineup entry not matching the home id is added as away.
                    if (lineUp[i].contestantId.equals(homeTeamId)) {
                        list.add(LineupItem.Home(2))
                    } else {
                        list.add(LineupItem.Away(3))
                    }
                }
            }
        }
        // Always emits exactly one list, empty when match info, contestants or lineup are missing,
        // then completes.
        val sink = emitter as ObservableEmitter<Any>
        sink.onNext(list)
        sink.onComplete()
    }
}
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        val sink = emitter as CreateObservable.Emitter<Any>
        sink.emit(list)
        sink.complete()
        */
