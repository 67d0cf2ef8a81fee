package app.auth.ui

import android.view.Display

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.FlacStreamMetadata

import adapters.FunctionAdapter

import callbacks.UserCallback

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import managers.SessionHandler
import managers.UserResultHandler

import media.other.scafc.ui.quiz.QuizFragment

import io.reactivex.internal.observers.LambdaObserver

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession

import app.prefs.PreferenceStore

import repository.ListObserver
import repository.ListRepository
import repositories.UserDataEmitter
import repositories.UserDataLoader

import io.reactivex.internal.functions.Functions

// Forwards each callback to the wrapped target; kind selects which target type is expected.
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) :
    Consumer<Any?>,
    Function<Any?, Any?>,
    BiPredicate<Any?, Any?>,
    ListenerSet.Event<Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    Continuation<Any?, Any?>,
    ObservableOnSubscribe<Any?> {

    /**
     * Removes the top card. If another card is still below it, that card is removed too and the
     * score countdown restarts from a full bar. getChildAt returns null once the container is
     * empty, so the second removal only happens when a card remains.
     */
    fun resetQuizView() {
        val quiz = target as QuizFragment
        quiz.cardContainer!!.clearFocus()
        quiz.cardContainer!!.removeViewAt(quiz.cardContainer!!.childCount - 1)
        if (quiz.cardContainer!!.getChildAt(quiz.cardContainer!!.childCount - 1) != null) {
            quiz.cardContainer!!.removeViewAt(quiz.cardContainer!!.childCount - 1)
            val countdown = quiz.scoreCountdown
            if (countdown != null) {
                countdown.progressBar!!.progress = 100
                countdown.countDownTimer?.start()
            }
        }
    }

    /**
     * Every kind except 4 calls target as a one-argument function with o.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?)(o)
            2 -> (target as (Any?) -> Any?)(o)
            3 -> (target as (Any?) -> Any?)(o)
            4 -> {
                // Kind 4 makes the source emit exactly one session. complete must follow next, or
                // the value would be dropped after completion.
                val session = o as KSession
                val emitter = target as ObservableEmitter<Any?>
                emitter.onNext(session)
                emitter.onComplete()
            }
            5 -> (target as (Any?) -> Any?)(o)
            7 -> (target as (Any?) -> Any?)(o)
            8 -> (target as (Any?) -> Any?)(o)
            9 -> (target as (Any?) -> Any?)(o)
            10 -> (target as (Any?) -> Any?)(o)
            15 -> (target as (Any?) -> Any?)(o)
            19 -> (target as (Any?) -> Any?)(o)
            21 -> (target as (Any?) -> Any?)(o)
            22 -> (target as (Any?) -> Any?)(o)
            23 -> (target as (Any?) -> Any?)(o)
            else -> (target as (Any?) -> Any?)(o)
        }
    }

    /**
     * Kind 6 expects target to return Unit and every other kind expects StatsFeed. Any other
     * result throws ClassCastException.
     */
    override fun apply(o: Any): Any? {
        when (kind) {
            6 -> return (target as (Any?) -> Any?)(o) as Unit
            else -> return (target as (Any?) -> Any?)(o) as StatsFeed
        }
    }

    // media3 VideoFrameReleaseHelper's display listener (player internals, not reachable from outside
    // the library): the timings are worked out but no frame helper is fed.
    /* The first commit's VideoFrameReleaseHelper body (its FrameReleaseTimer and MediaLog are media3 internals, not served):
    override fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseTimer
        if (display != null) {
            // Frame length in nanoseconds from the refresh rate in Hz, truncated. At 60 Hz this is
            // 16,666,666 ns.
            helper.frameDurationNs = (1E09 / display.refreshRate).toLong()
            // The release offset is 80% of one frame. At 60 Hz that is 16,666,666 * 80 / 100 =
            // 13,333,332 ns.
            helper.releaseOffsetNs = helper.frameDurationNs * 80L / 100L
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both timings are left unset
            helper.frameDurationNs = -9223372036854775807L
            helper.releaseOffsetNs = -9223372036854775807L
        }
    }
    */
    fun updateRefreshRate(display: Display?) {
        var frameDurationNs: Long
        var releaseOffsetNs: Long
        if (display != null) {
            // Frame length in nanoseconds from the refresh rate in Hz, truncated. At 60 Hz this is
            // 16,666,666 ns.
            frameDurationNs = (1E09 / display.refreshRate).toLong()
            // The release offset is 80% of one frame. At 60 Hz that is 16,666,666 * 80 / 100 =
            // 13,333,332 ns.
            releaseOffsetNs = frameDurationNs * 80L / 100L
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both timings are left unset
            frameDurationNs = -9223372036854775807L
            releaseOffsetNs = -9223372036854775807L
        }
    }

    /**
     * target must return a Boolean, or the cast throws.
     */
    override fun test(o: Any, o1: Any): Boolean {
        return (target as (Any?, Any?) -> Any?)(o, o1) as Boolean
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        // RandomTrackSelection.Factory's adaptive branch: a random selection over the definition's tracks.
        target as RandomTrackSelection.Factory
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
        /* The first commit's call (an R8 synthetic of media3, no public form):
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
        */
    }

    // datatransport WorkInitializer's critical section (library internals, not in this build): nothing to run.
    /* Library internals (datatransport WorkInitializer), not in this build:
    override fun execute(): Any? {
        return WorkInitializer.a(target as WorkInitializer)
    }
    */
    fun execute(): Any? {
        return null
    }

    /* The first commit's listener dispatch (DefaultAnalyticsCollector synthetic, ExoPlayer internal PlaybackInfo), mapped below to Player.Listener:
    override fun invoke(obj: Any?) {
        when (kind) {
            11 -> DefaultAnalyticsCollector.h0(target as AnalyticsListener.EventTime, obj as AnalyticsListener)
            // Both listener callbacks get the same isLoading value, so a listener implementing
            // either one is told.
            24 -> {
                val listener = obj as PlayerApi.Listener
                val state = target as PlaybackState
                listener.onLoadingChanged(state.isLoading)
                listener.onIsLoadingChanged(state.isLoading)
            }
            else -> (obj as PlayerApi.Listener).onStateChanged(
                (target as PlayerCore.ComponentCallbacks).owner.playerState
            )
        }
    }
    */
    override fun invoke(obj: Any) {
        when (kind) {
            // DefaultAnalyticsCollector's per-event dispatch (library internals): no app listener to tell.
            11 -> { target as AnalyticsListener.EventTime; obj as AnalyticsListener }
            // Both listener callbacks get the same isLoading value, so a listener implementing
            // either one is told.
            24 -> {
                val listener = obj as Player.Listener
                val state = target as Player
                listener.onLoadingChanged(state.isLoading)
                listener.onIsLoadingChanged(state.isLoading)
            }
            else -> (obj as Player.Listener).onPlaybackStateChanged(
                (target as Player).playbackState
            )
        }
    }

    /**
     * Kind 27 reads the list store on the io scheduler and delivers to ListObserver on the ui
     * scheduler. Every other kind resolves the current user into UserDataCollector.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            27 -> {
                val repository = target as ListRepository
                val arrayList = ArrayList<Any>(0)
                val arrayList1 = ArrayList<Any>(0)
                repository.store.items.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ListObserver(repository, arrayList, arrayList1, emitter, 0))
            }
            else -> {
                val userRepository = target as UserDataLoader
                val d = UserDataEmitter(ArrayList<Any>(0), emitter, userRepository)
                val context = userRepository.context
                var user_id = PreferenceStore.getString(context, "user_id")
                val user_uuid = PreferenceStore.getString(context, "user_uuid")
                // A stored user_id of "none_1@" falls back to user_uuid. If that holds "none_1@"
                // too, the stored uuid is cleared and the id becomes empty.
                if (user_id == "none_1@") {
                    if (user_uuid != "none_1@") user_id = user_uuid else {
                        PreferenceStore.putString(context, "user_uuid", "")
                        user_id = ""
                    }
                }

                // An empty id finishes the collector at once without any request.
                if (user_id.isEmpty()) {
                    d.complete()
                } else {
                    val emptyAction = Functions.EMPTY_ACTION
                    val billingDestroyable = userRepository.sso
                    // The account model is used when it is present and available. Only otherwise
                    // is the user API queried.
                    if (billingDestroyable != null && billingDestroyable.isLoggedIn()) {
                        billingDestroyable.fetchAuthToken().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                            LambdaObserver(
                                FunctionAdapter<Any?, Any?>(SessionHandler(userRepository, user_id, d, 2), 2),
                                FunctionAdapter<Throwable, Any?>(UserCallback(d, 9), 3),
                                emptyAction,
                                Functions.emptyConsumer()
                            )
                        )
                    } else {
                        val h = userRepository.repository
                        if (h != null) {
                            // user_id is passed as both of the first two arguments. The request
                            // runs on io and its results arrive on ui.
                            h.fetchUser(user_id, user_id, "").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                                LambdaObserver(
                                    FunctionAdapter<Any?, Any?>(UserResultHandler(d, 6), 9),
                                    FunctionAdapter<Throwable, Any?>(ResultHandler(d, 3), 16),
                                    emptyAction,
                                    Functions.emptyConsumer()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /* Library internals (FirebaseRemoteConfig synthetic continuation), not served:
    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.d(target as Task<*>, task)
    }
    */
    override fun then(task: Task<Any?>): Any? {
        // FirebaseRemoteConfig's activate continuation (SDK internals, stand-in has none): nothing to activate.
        target as Task<*>
        return null
    }

    /**
     * Maps a time in microseconds to a FLAC sample number, so the binary search seeks by sample
     * index.
     */
    // FlacBinarySearchSeeker's converter (a protected media3 interface: kept as a plain method).
    /* The first commit's supertypes (R8-renamed RxJava and library-internal interfaces) and override:
    ValueConsumer<Any?>,
    ValueFunction<Any?, Any?>,
    ValuePredicate<Any?, Any?>,
    ListenerSet.Event<Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    DisplayWatcher.Listener,
    m_2<Any?> {
    override fun timeUsToTargetTime(long: Long): Long {
    */
    fun timeUsToTargetTime(long: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(long)
    }
}
