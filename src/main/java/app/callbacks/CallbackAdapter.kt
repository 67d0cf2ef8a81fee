package app.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import app.api.FensatroApi
import app.auth.ui2.CodeVerificationActivity
import app.bundle.BundleCallbacks
import app.fensatro.ErrorHandler
import app.fensatro.LiveStreamCallback
import app.fensatro.LiveStreamsRepository
import app.config3.SyncManager
import okhttp3.ResponseBody
import app.feeds.DomainUtils
import app.news.DispatchRunnable
import app.news.NewsFeedObserver
import app.prediction.api.PollServiceClient
import app.concurrency.ThrowingBiPredicate
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.rx.observers.LambdaObserver as CallbackObserver
import app.ui2.NewsArticleView
import io.reactivex.schedulers.Schedulers
import media.other.scafc.ui.lineup.LineupListActivity
import media.other.scafc.ui.players.profile.ProfileActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed

// Forwards each callback interface to the wrapped target; `kind` selects the target's role where several share a method.
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    ThrowingConsumer<Any>,
    LineupListActivity.SelectionListener,
    io.reactivex.ObservableOnSubscribe<Any?>,
    ThrowingFunction<Any, Any?>,
    ThrowingBiPredicate<Any?, Any?>,
    NewsArticleView.Listener,
    ActivityResultCallback<Any?>,
    Interpolator,
    RequirementsWatcher.Listener,
    Function<Any, Any?> {

    /**
     * Dispatch is posted to the host's handler rather than run inline.
     */
    override fun onComplete() {
        (target as NewsFeedObserver).let { observer -> observer.host.handler.post(DispatchRunnable(observer, 0)) }
    }

    /**
     * Kinds 3 and 25 cast the value to Throwable and kind 22 to ApiResponseBody, so a value of
     * another type throws ClassCastException; every other kind passes it through unchanged.
     */
    override fun accept(o: Any) {
        when (kind) {
            1 -> (target as (Any?) -> Unit).invoke(o)
            3 -> (target as (Throwable) -> Unit).invoke(o as Throwable)
            4 -> (target as (Any?) -> Unit).invoke(o)
            6 -> (target as (Any?) -> Unit).invoke(o)
            7 -> (target as (Any?) -> Unit).invoke(o)
            10 -> (target as (Any?) -> Unit).invoke(o)
            11 -> (target as (Any?) -> Unit).invoke(o)
            12 -> (target as (Any?) -> Unit).invoke(o)
            22 -> (target as (ResponseBody) -> Unit).invoke(o as ResponseBody)
            25 -> (target as (Throwable) -> Unit).invoke(o as Throwable)
            26 -> (target as (Any?) -> Unit).invoke(o)
            27 -> (target as (Any?) -> Unit).invoke(o)
            else -> (target as (Any?) -> Unit).invoke(o)
        }
    }

    /**
     * Any kind not listed is treated as a SyncManager target; kind 17 requires the value to be a
     * List.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            8 -> (target as (Any?) -> io.reactivex.ObservableSource<*>).invoke(o)
            // paging ItemKeyedDataSource.map's page mapping: the function applied to each item.
            /* The first commit's line (paging ItemKeyedDataSource synthetic; paging is not in the build):
            17 -> ItemKeyedDataSource.e(target as Function<Any?, Any?>, o as List<Any?>)
            */
            17 -> (o as List<Any?>).map { (target as Function<Any?, Any?>).apply(it) }
            19 -> (target as (Any?) -> PlayersFeed).invoke(o)
            20 -> (target as (Any?) -> StatsFeed).invoke(o)
            21 -> (target as (Any?) -> AuthToken).invoke(o)
            23 -> (target as (Any?) -> List<*>).invoke(o)
            else -> (target as SyncManager).let { manager ->
                val stream = manager.streamHolder.let { holder -> synchronized(holder) { holder.cell } }
                // The stream reference is read while holding the holder's monitor; the call on it
                // runs after the lock is released.
                stream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            }
        }
    }

    /**
     * When no cancel callback is set this does nothing.
     */
    fun onCancel() {
        (target as CodeVerificationActivity).finishCancelled()
    }

    /**
     * Every kind treats the target as a two-argument predicate.
     */
    override fun test2(o: Any?, o1: Any?): Boolean {
        return (target as (Any?, Any?) -> Boolean).invoke(o, o1)
    }

    /**
     * Both ids are passed as extras under person_id and team_id, with the lineup activity as the
     * launch context.
     */
    override fun onPlayerSelected(personId: String, teamId: String) {
        with(target as LineupListActivity) {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("person_id", personId)
            intent.putExtra("team_id", teamId)
            this@with.startActivity(intent)
        }
    }

    /* The first commit's form (PlayerEvents/EventListener are renamed player SDK types not served):
    fun onEvent(event: PlayerEvents) {
        (target as EventListener).handle(event)
    }
    */
    fun onEvent(event: Any?) {
        (target as (Any?) -> Any?).invoke(event)
    }

    // datatransport Uploader's critical section (library internals, not in this build): nothing to run.
    /* Library internals (datatransport Uploader critical section), not in this build:
    override fun execute(): Any? {
        return Uploader.c(target as Uploader)
    }
    */
    fun execute(): Any? {
        return null
    }

    /* The first commit's body (constraintlayout Transition synthetic), mapped below to Easing:
        return Transition.d(target as String, v)
    */
    override fun getInterpolation(v: Float): Float {
        return Easing.getInterpolator(target as String).get(v.toDouble()).toFloat()
    }

    /* The first commit's body (activity-ktx synthetic), mapped below:
        ActivityResultCallerKt.a(target as (Any?) -> Unit, result)
    */
    override fun onActivityResult(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    /* Library internals (DownloadManager private requirements handling):
        DownloadManager.a(target as DownloadManager, watcher, notMetRequirements)
    */
    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, notMetRequirements: Int) {
        // DownloadManager's own requirements handling (private to media3): nothing to forward.
        target as DownloadManager
    }

    /**
     * Offline, the "Livestream" entry is invalidated and the emitter always completes; online, a
     * fetch runs only when that entry is stale.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        with(target as LiveStreamsRepository) {

            val ctx = this@with.context2
            if (!DomainUtils.isConnected(ctx)) {
                this@with.clearLoad("Livestream")
                val createEmitter = emitter
                // The not_connected error is signalled only to an emitter that is not cancelled;
                // completion below follows either way.
                if (!createEmitter.isDisposed) {
                    BundleCallbacks.reportError("not_connected", createEmitter)
                }
                createEmitter.onComplete()
            } else {

                // A fresh entry completes the emitter without emitting anything.
                if (this@with.shouldLoad("Livestream")) {

                    // Results and errors both reach the same emitter, through LiveStreamCallback
                    // and ErrorHandler.
                    val streams = (PollServiceClient(ctx).createService(null) as FensatroApi).getStreams()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    val createEmitter = emitter
                    streams.subscribe(
                        CallbackObserver(
                            LiveStreamCallback(0, this@with, createEmitter),
                            ErrorHandler(createEmitter),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION
                        )
                    )
                } else {
                    emitter.onComplete()
                }
            }
        }
    }
}
