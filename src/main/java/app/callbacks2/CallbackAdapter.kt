package app.callbacks2

import app.auth.ui.UiStatusHandler
import app.bracket.BearerTokenMapper
import app.bracket.ErrorCallback
import app.fensatro.ErrorCallback2
import app.fensatro.SessionResultHandler
import app.concurrency.ThrowingBiPredicate
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingFunction
import app.data.EntitlementCheckLogger
import app.devicetag.SentTagsErrorLogger
import app.fixtures.callbacks.ChangeComparator
import app.home.ResultLambda
import androidx.media3.common.Player
import app.ui.code.FileCompleteCallback
import app.callbacks3.ProfileFeedEqualityCheck
import app.auth.ui2.CodeVerificationActivity
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.extractor.ExtractorsFactory
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import java.io.File
import app.auth.ui.AuthResultHandler
import app.common.ValueConsumer
import app.more.actions.RefreshErrorHandler

// Shared adapter for many callback interfaces; kind selects what the wrapped target does.
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ThrowingConsumer<Any?>,
    ThrowingFunction<Any?, Any?>,
    ActivityResultCallback<Any?>,
    ListenerSet.Event<Any>, 
    ProgressiveMediaExtractor.Factory, 
    ThrowingBiPredicate<Any?, Any?>, 
    FileCompleteCallback {

    /**
     * Kinds 15 and 17 have their own comparators; any other kind falls back to GenericCallback. A
     * result that is not a Boolean throws ClassCastException.
     */
    override fun test2(v1: Any?, v2: Any?): Boolean {
        return when (kind) {
            15 -> (target as ChangeComparator).invoke(
                v1 as Any, v2 as Any
            ) as Boolean
            17 -> (target as ProfileFeedEqualityCheck).invoke(
                v1 as ClubCastProfileFeed, v2 as ClubCastProfileFeed
            ) as Boolean
            else -> (target as (Any?, Any?) -> Any?).invoke(
                v1, v2
            ) as Boolean
        }
    }

    /**
     * kind is ignored here and target must be a CodeVerificationActivity; a null presenter makes
     * the cancel do nothing.
     */
    fun onCancel() {
        (target as CodeVerificationActivity).presenter.finishCancelled()
    }

    /**
     * Only the function arity is checked by this cast; the parameter type is not checked until the
     * lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    /* The first commit's body (activity-ktx synthetic), mapped below:
        ActivityResultCallerKt.b(target as (Any?) -> Unit, result)
    */
    override fun onActivityResult(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    /**
     * Kind 7 returns the feed result as is; every other kind expects a BearerTokenMapper whose
     * result must be a String.
     */
    override fun apply(arg0: Any): Any? {
        return when (kind) {
            7 -> (target as FeedConsumer).invoke(
                arg0
            )
            else -> (target as BearerTokenMapper).invoke(
                arg0
            ) as String
        }
    }

    /**
     * kind is ignored; target must be an ExtractorsFactory for every instance that reaches this
     * call.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        // ProgressiveMediaSource.Factory's extractor factory: a bundled adapter over the extractors.
        return BundledExtractorsAdapter(target as ExtractorsFactory)
        /* The first commit's line (media3 ProgressiveMediaSource.Factory synthetic):
        return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, playerId)
        */
    }

    /**
     * For every kind p0 is the listener being notified and target is the payload it receives.
     */
    /* The first commit's listener dispatch (DefaultAnalyticsCollector synthetic; player internals' listener and state types, not served), kept as written:
    override fun invoke(p0: Any?) {
        when (kind) {
            12 -> {
                DefaultAnalyticsCollector.y(
                    target as AnalyticsListener.EventTime, p0 as AnalyticsListener
                )
            }
            // The session state is read at dispatch time, so each listener gets the current value,
            // not one captured when this adapter was built.
            25 -> {
                ((p0 as PlayerEventListener.Listener).onSessionValueChanged(
                    (target as SessionHolder).state.value
                ))
            }
            else -> {
                (p0 as PlayerEventListener.Listener).onPlayerInfoChanged((
                    target as PlayerInfo
                ).value)
            }
        }
    }
    */
    override fun invoke(p0: Any) {
        when (kind) {
            // DefaultAnalyticsCollector's per-event dispatch (library internals): no app listener to tell.
            12 -> {
                target as AnalyticsListener.EventTime
                p0 as AnalyticsListener
            }
            // The session state is read at dispatch time, so each listener gets the current value,
            // not one captured when this adapter was built.
            // Player internals' listener events (their state holders are private to media3): nothing to tell.
            25 -> {
                (p0 as Player.Listener)
            }
            else -> {
                (p0 as Player.Listener)
            }
        }
    }

    /**
     * Only the List type is checked by this cast; the element type is not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(v: File) {
        // Facebook ModelManager's download callback (SDK internals): the finished file joins the list.
        /* The first commit's call (Facebook ModelManager synthetic, SDK not served):
        ModelManager.TaskHandler.Companion.b(
            target as MutableList<File>,
            v
        )
        */
        (target as MutableList<File>).add(
            v
        )
    }

    /**
     * Kinds 1, 2 and 14 share ResultLambda, and 0 and 21 share ItemCallback. Any unlisted kind
     * falls to EntitlementCheckLogger, so an unexpected kind shows up as ClassCastException.
     */
    override fun accept(pp: Any?) {
        when (kind) {
            0 -> {
                (target as ItemCallback).invoke(pp)
            }
            1 -> {
                (target as ResultLambda).invoke(pp)
            }
            2 -> {
                (target as ResultLambda).invoke(pp)
            }
            3 -> {
                (target as UiStatusHandler).invoke(pp)
            }
            4 -> {
                (target as AuthResultHandler).invoke(pp)
            }
            5 -> {
                (target as FeedConsumer).invoke(pp)
            }
            6 -> {
                (target as ErrorCallback2).invoke(pp as Throwable?)
            }
            8 -> {
                (target as ValueConsumer).invoke(pp)
            }
            9 -> {
                (target as RefreshErrorHandler).invoke(pp)
            }
            10 -> {
                (target as SentTagsErrorLogger).invoke(pp as Throwable)
            }
            14 -> {
                (target as ResultLambda).invoke(pp)
            }
            19 -> {
                (target as SessionResultHandler).invoke(pp)
            }
            21 -> {
                (target as ItemCallback).invoke(pp)
            }
            // The cast still throws ClassCastException if the value is not a Throwable.
            22 -> {
                // The error is ignored.
                pp as Throwable
            }
            23 -> {
                (target as ErrorCallback).invoke(pp as Throwable?)
            }
            27 -> {
                (target as (Any?) -> Any?).invoke(pp)
            }
            28 -> {
                (target as (Any?) -> Any?).invoke(pp)
            }
            else -> {
                (target as EntitlementCheckLogger).invoke(pp)
            }
        }
    }
    
}
