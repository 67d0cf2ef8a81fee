package app.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.Player
import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.ui.ActionInvoker
import app.auth.ui.DispatchingFunction
import app.auth.ui2.RegisterFragment
import app.callbacks2.SwitchLambda
import app.callbacks3.LeagueLastUpdatedComparator
import app.fensatro.ResultCallback
import app.fensatro.ResultHandler2
import app.fensatro.SeasonStatsRepository
import app.concurrency.ThrowingBiPredicate
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingFunction
import app.devicetag.RegisterDeviceErrorLogger
import app.fixtures.FeedFunction
import app.init.ConsentDismissLogger
import app.ui.taxonomy.ResultConsumer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed
import media.other.scafc.MainActivity
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed
import ui.newsfeed.ErrorLogger

/**
 * One class serves many listener interfaces, and tag selects how target is cast. A tag must be
 * paired with the matching target type at construction, or the cast throws ClassCastException.
 */
class ListenerAdapter
constructor(val target: Any, val tag: Int) :
  SwipeRefreshLayout.OnRefreshListener,
  ConsentInformation.OnConsentInfoUpdateSuccessListener,
  ThrowingConsumer<Any>,
  ThrowingFunction<Any, Any?>,
  ListenerSet.Event<Any>,
  CacheWriter.ProgressListener,
  AccessibilityViewCommand,
  SuccessContinuation<Any?, Any?>,
  ThrowingBiPredicate<Any, Any>,
  ActivityResultCallback<Any> {

  // Tags not listed here fall through to FeedFunction, so a wrong tag fails only when the cast
  // runs.
  override fun accept(t: Any) {
    when(tag) {
      2->(target as ActionInvoker).invoke(t)
      3->(target as LineupPredictionActivity.LineupCountLabelUpdater).invoke(t as Int?)
      7->(target as FeedResultHandler).invoke(t)
      9->(target as MatchCentreHandler).invoke(t)
      10->(target as SwitchLambda).invoke(t)
      11->(target as RegisterDeviceErrorLogger).invoke(t as Throwable)
      13->(target as ErrorLogger).invoke(t as Throwable?)
      19->(target as (Any?) -> Any?).invoke(t)
      22->(target as SwitchLambda).invoke(t)
      23->(target as ResultCallback).invoke(t)
      25->(target as ResultConsumer).invoke(t)
      // the error is ignored
      26->{}
      else->(target as FeedFunction).invoke(t)
    }
  }

  override fun apply(t: Any): Any? {
    return when(tag) {
      4->(target as ResultHandler2).invoke(t)
      5->{
        val repository = target as SeasonStatsRepository
        val feed = t as SeasonStatsFeed
        val feedHash = feed.hashCode()
        // The hash is computed before taking the lock, so only the field write holds it. The feed
        // is returned unchanged.
        synchronized(repository.lock) {
          repository.lastFeedHash = feedHash
          feed
        }
      }
      6->(target as FeedFunction).invoke(t)
      else->(target as DispatchingFunction).invoke(t)
    }
  }

  // The comparator's result is cast to Boolean, so any other return type throws.
  override fun test2(t: Any, u: Any): Boolean {
    return (target as LeagueLastUpdatedComparator).invoke(t as LeagueFeed, u as LeagueFeed) as Boolean
  }

  // Gives 1 for a supported codec and 0 for an unsupported one. A QueryException leaves -1, so a
  // codec that fails the query scores below an unsupported one.
  // media3 MediaCodecUtil's decoder score (its ScoreProvider interface is private to the library).
  /* The first commit's body (media3 MediaCodecUtil internals under renamed names), mapped below:
  override fun getScore(t: Any): Int {
    val format = target as TrackInfo
    val codec = t as CodecInfo
    var score = -1
    try {
      score = if (codec.isSupported(format)) 1 else 0
    } catch (ignored: CodecSelector.QueryException) {
    }
    return score
  */
  fun getScore(t: Any): Int {
    val format = target as Format
    val codec = t as MediaCodecInfo
    var score = -1
    try {
      score = if (codec.isFormatSupported(format)) 1 else 0
    } catch (ignored: MediaCodecUtil.DecoderQueryException) {
    }
    return score
  }

  // Tag 28 forwards playWhenReady and playbackState from target. Tags other than 14 and 28 treat
  // target as a PlaybackEvent and t as the listener.
  override fun invoke(t: Any) {
    when(tag) {
      // SimpleBasePlayer's state dispatch (its State is protected in media3): nothing to tell.
      /* The first commit's branches (SimpleBasePlayer synthetic; player internals' renamed types), mapped below:
      14->SimpleBasePlayer.E(target as SimpleBasePlayer.State, t as Player.Listener)
      28->{
        val listener = t as PlayerCore.EventListener
        val info = target as PlaybackInfo
        listener.onPlayerStateChanged(info.playWhenReady, info.playbackState)
      }
      else->(t as PlayerCore.EventListener).onPlaybackEvent(target as PlaybackEvent)
      */
      14->t as Player.Listener
      28->{
        val listener = t as Player.Listener
        val info = target as Player
        listener.onPlayerStateChanged(info.playWhenReady, info.playbackState)
      }
      // Player internals' event dispatch (the event holder is private to media3): nothing to tell.
      else->t as Player.Listener
    }
  }

  // Only RESULT_OK closes the screen; a cancelled or any other result leaves it open.
  override fun onActivityResult(result: Any) {
    val activityResult = result as ActivityResult
    if (activityResult.getResultCode() == Activity.RESULT_OK) {
      (target as RegisterFragment).closeScreen()
    }
  }

  // Facebook FacebookDialogFragment's web dialog completion (SDK internals, not in the Facebook
  // stand-in): nothing to finish.
  /* Library internals (Facebook FacebookDialogFragment synthetic), kept as written:
  override fun onComplete(parameters: Bundle?, error: FacebookException?) {
    FacebookDialogFragment.g(target as FacebookDialogFragment, parameters, error)
  }
  */
  fun onComplete(parameters: Bundle?, error: Throwable?) {
  }

  // Runs once the consent info has updated; the consent form is shown only when the consent
  // library reports it as required.
  override fun onConsentInfoUpdateSuccess() {
    val listener = ConsentDismissLogger()
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
      target as MainActivity,
      listener,
    )
  }

  override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
    // ProgressiveDownloader's own progress relay (private to media3): nothing to forward.
    target as ProgressiveDownloader
    /* The first commit's line (ProgressiveDownloader synthetic):
    ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    */
  }

  override fun onRefresh() {
    (target as ExploreFragment).loadExplore()
  }

  override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
    // BottomSheetDragHandleView's accessibility action (private to Material): not handled here.
    target as BottomSheetDragHandleView
    /* The first commit's line (BottomSheetDragHandleView synthetic):
    return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    */
    return false
  }

  override fun then(result: Any?): Task<Any?> {
    // FirebaseRemoteConfig's activation continuation (SDK internals; the stand-in has none): done at once.
    /* The first commit's line (FirebaseRemoteConfig synthetic):
    return FirebaseRemoteConfig.g(target as FirebaseRemoteConfig, result as Void?) as Task<Any?>
    */
    return Tasks.forResult(result)
  }
}
