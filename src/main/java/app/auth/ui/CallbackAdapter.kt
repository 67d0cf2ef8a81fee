package app.auth.ui

import android.view.Display

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata

import api.UserLambdas

import bridge.BridgeLambdas

import callbacks.ValueConsumer
import callbacks.ValueFunction
import callbacks.ValuePredicate

import collectors.UserDataCollector

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import glue.GlueLambdas

import handlers.HandlerLambdas

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import media.other.scafc.ui.quiz.QuizFragment

import mediautil.DisplayWatcher
import mediautil.MediaLog

import io.reactivex.internal.observers.LambdaObserver

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession

import player.PlaybackState
import player.PlayerApi
import player.PlayerCore
import player.PlayerLambdas

import app.prefs.PreferenceStore

import repository.ListObserver
import repository.ListRepository
import codec.UserRepository

import rxhelpers.FunctionHelpers

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import streams.StreamLambdas

import video.FrameReleaseTimer

// Forwards each callback to the wrapped target; kind selects which target type is expected.
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) :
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
                val emitter = target as CreateSource.SourceEmitter
                emitter.next(session)
                emitter.complete()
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
    override fun apply(o: Any?): Any? {
        when (kind) {
            6 -> return (target as (Any?) -> Any?)(o) as Unit
            else -> return (target as (Any?) -> Any?)(o) as StatsFeed
        }
    }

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

    /**
     * target must return a Boolean, or the cast throws.
     */
    override fun test(o: Any?, o1: Any?): Boolean {
        return (target as (Any?, Any?) -> Any?)(o, o1) as Boolean
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun execute(): Any? {
        return WorkInitializer.a(target as WorkInitializer)
    }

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

    /**
     * Kind 27 reads the list store on the io scheduler and delivers to ListObserver on the ui
     * scheduler. Every other kind resolves the current user into UserDataCollector.
     */
    override fun subscribe(emitter: l_2<Any?>) {
        when (kind) {
            27 -> {
                val repository = target as ListRepository
                val arrayList = ArrayList<Any>(0)
                val arrayList1 = ArrayList<Any>(0)
                repository.store.items.m(io.reactivex.schedulers.Schedulers.io()).j(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .d(ListObserver(repository, arrayList, arrayList1, emitter as CreateSource.SourceEmitter, 0))
            }
            else -> {
                val userRepository = target as UserRepository
                val d = UserDataCollector(ArrayList<Any>(0), emitter as CreateSource.SourceEmitter, userRepository)
                val context = userRepository.context
                var user_id = PrefsStore.getString(context, "user_id")
                val user_uuid = PrefsStore.getString(context, "user_uuid")
                // A stored user_id of "none_1@" falls back to user_uuid. If that holds "none_1@"
                // too, the stored uuid is cleared and the id becomes empty.
                if (user_id == "none_1@") {
                    if (user_uuid != "none_1@") user_id = user_uuid else {
                        PrefsStore.putString(context, "user_uuid", "")
                        user_id = ""
                    }
                }

                // An empty id finishes the collector at once without any request.
                if (user_id.isEmpty()) {
                    d.finish()
                } else {
                    val emptyAction = FunctionHelpers.emptyAction
                    val billingDestroyable = userRepository.accountModel
                    // The account model is used when it is present and available. Only otherwise
                    // is the user API queried.
                    if (billingDestroyable != null && billingDestroyable.isAvailable()) {
                        billingDestroyable.fetch().m(io.reactivex.schedulers.Schedulers.io()).d(
                            CallbackObserver(
                                PlayerLambdas(UserLambdas(userRepository, user_id, d, 2), 2),
                                BridgeLambdas(OutcomeHandler(d, 9), 3),
                                emptyAction
                            )
                        )
                    } else {
                        val h = userRepository.userApi
                        if (h != null) {
                            // user_id is passed as both of the first two arguments. The request
                            // runs on io and its results arrive on ui.
                            h.fetchUser(user_id, user_id, "").m(io.reactivex.schedulers.Schedulers.io()).j(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).d(
                                CallbackObserver(
                                    StreamLambdas(HandlerLambdas(d, 6), 9),
                                    GlueLambdas(ResultHandler(d, 3), 16),
                                    emptyAction
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.d(target as Task<*>, task)
    }

    /**
     * Maps a time in microseconds to a FLAC sample number, so the binary search seeks by sample
     * index.
     */
    override fun timeUsToTargetTime(long: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(long)
    }
}
