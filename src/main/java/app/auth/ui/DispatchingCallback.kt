package app.auth.ui

import app.fensatro.ClubFeedCallback
import app.fensatro.ErrorLogHandler
import app.fensatro.PredictionUiHandler
import app.fensatro.ResultCallback
import app.fensatro.ResultHandler2

import android.content.Intent

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.extractor.text.CuesWithTiming

import com.google.common.collect.ImmutableList

import app.callbacks3.TournamentCalendarErrorLogger

import java.util.Calendar

import media.other.scafc.ui.notifications.NotificationBoardActivity
import media.other.scafc.ui.notifications.NotificationPromptActivity
import media.other.scafc.ui.notifications.NotificationsNotGrantedActivity

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed

import app.ui2.FallbackVotesHandler
import app.ui2.PredictionStateBinder

import app.bracket.BearerTokenMapper

import androidx.media3.common.Player

import app.data.ProfileTaxonomyLambda
import app.home.ResultLambda
import app.devicetag.RegisterTokenSuccessLogger
import app.devicetag.RequestThrottle
import app.push.PushNotifications
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingFunction
import app.concurrency.ThrowingBiPredicate
import app.auth.ui.ContinuationHandler
import app.auth.ui.LoginPresenter
import connectivity.NetworkUtils
import app.pushdata.RegisterResponse
import app.callbacks3.SuccessHandler

/**
 * One object serves many callback interfaces, and id picks both the target's expected type and the
 * action. A target that doesn't match its id throws ClassCastException at the cast.
 */
class DispatchingCallback(val target: Any, val id: Int) : ThrowingConsumer<Any>,
    io.reactivex.ObservableOnSubscribe<Any?>, ActivityResultCallback<Any?>, ListenerSet.Event<Any?>, Consumer<Any>,
    Function<Any, Any?>, ThrowingFunction<Any, Any?>, ThrowingBiPredicate<Any?, Any?> {
  public override fun accept(p0: Any) {
    // Ids without their own branch, including 7, 8 and 9, fall to the ClickAction4 branch.
    when(this.id) {
      0 -> {
        (this.target as ClickAction4).invoke(p0)
      }
      1 -> {
        (this.target as ErrorLogHandler).invoke(p0)
      }
      2 -> {
        (this.target as ResultCallback).invoke(p0)
      }
      3 -> {
        (this.target as PredictionUiHandler).invoke(p0)
      }
      4 -> {
        (this.target as RankingMapper).invoke(p0)
      }
      5 -> {
        (this.target as ResultHandler2).invoke(p0)
      }
      6 -> {
        (this.target as RegisterTokenSuccessLogger).invoke(p0 as RegisterResponse)
      }
      // Appends each cue to the builder, so p0 must be a CuesWithTiming.
      10 -> {
        (this.target as ImmutableList.Builder<CuesWithTiming>).add(p0 as CuesWithTiming)
      }
      15 -> {
        (this.target as SuccessHandler).invoke(p0)
      }
      20 -> {
        (this.target as ResultHandler2).invoke(p0)
      }
      22 -> {
        (this.target as PredictionStateBinder).invoke(p0 as Int?)
      }
      23 -> {
        (this.target as FallbackVotesHandler).invoke(p0)
      }
      25 -> {
        // The error is accepted and ignored.
        this.target as BearerTokenMapper
        p0 as Throwable
      }
      27 -> {
        (this.target as ProfileTaxonomyLambda).invoke(p0)
      }
      28 -> {
        (this.target as ClubFeedCallback).invoke(p0)
      }
      else -> {
        (this.target as ClickAction4).invoke(p0)
      }
    }
  }

  public override fun apply(p0: Any): Any? {
    // Any id not listed here is handled by the ResultLambda branch, and its result must be a List.
    return when(this.id) {
      11 -> {
        // paging DataSource.Factory.map's page mapping: the function applied to each item of the page.
        (p0 as List<*>).map(this.target as (Any?) -> Any?)
        /* The first commit's line (paging DataSource.Factory synthetic; paging is not in the build):
        DataSource.Factory.c(this.target as (Any?) -> Any?, p0 as List<*>)
        */
      }
      12 -> {
        (this.target as (Any?) -> Any?).invoke(p0) as io.reactivex.ObservableSource<*>
      }
      13 -> {
        (this.target as TournamentCalendarErrorLogger).invoke(p0 as Throwable)
        // The error is only logged, and the stream carries on with an empty list instead of
        // failing.
        emptyList<Any?>()
      }
      16 -> {
        (this.target as ActionInvoker).invoke(p0) as FensatroTicketsFeed
      }
      17 -> {
        (this.target as (Any?) -> Any?).invoke(p0) as io.reactivex.ObservableSource<*>
      }
      18 -> {
        (this.target as DispatchingFunction).invoke(p0) as UserInfo
      }
      else -> {
        (this.target as ResultLambda).invoke(p0) as List<*>
      }
    }
  }

  // A library's pending-action resume (its interface and action types are not in this build): nothing to resume.
  /* Library internals (pending-action resume of a library dialog; its types are not served), kept as written:
  public override fun onContinue() {
    val handler: ContinuationHandler = this.target as ContinuationHandler
    val pendingAction = handler.pendingAction
    // Nothing is resumed when no action is pending.
    if(pendingAction != null) {
      pendingAction.screen.resume()
    }
  }
  */
  public fun onContinue() {
    this.target as ContinuationHandler
  }

  public override fun test2(param1: Any?, param2: Any?): Boolean {
    val handler: CloseHandler = this.target as CloseHandler
    // The handler's result must be a Boolean, or the cast throws.
    return handler.invoke(param1, param2) as Boolean
  }

  /* The first commit's listener dispatch (DefaultAnalyticsCollector synthetic; ExoPlayer's package-private PlaybackInfo), mapped below:
  public override operator fun invoke(p0: Any?) {
    // Id 9 replays the stored event time to each listener. Every other id treats target as
    // PlaybackInfo and p0 as a PlayerListener.
    when(this.id) {
      9 -> {
        DefaultAnalyticsCollector.q(this.target as AnalyticsListener.EventTime, p0 as AnalyticsListener)
      }
      else -> {
        (p0 as PlayerListener).onIsPlayingChanged(PlayerStates.isPlaying(this.target as PlaybackInfo))
      }
    }
  }
  */
  public override operator fun invoke(p0: Any) {
    // Id 9 replays the stored event time to each listener. Every other id treats target as
    // PlaybackInfo and p0 as a PlayerListener.
    when(this.id) {
      9 -> {
        // DefaultAnalyticsCollector's per-event dispatch (library internals): no app listener to tell.
        this.target as AnalyticsListener.EventTime
        p0 as AnalyticsListener
      }
      else -> {
        (p0 as Player.Listener).onIsPlayingChanged((this.target as Player).isPlaying)
      }
    }
  }

  public override fun onActivityResult(p0: Any?) {
    val granted: Boolean = p0 as Boolean
    val activity: NotificationPromptActivity = this.target as NotificationPromptActivity
    // The prompt closes whatever the answer, and both outcomes open the next screen with fade_in
    // set to false.
    activity.finish()
    if(granted) {
      NotificationBoardActivity()
      val intent = Intent(activity, NotificationBoardActivity::class.java)
      intent.putExtra("fade_in", false)
      activity.startActivity(intent)
    } else {
      NotificationsNotGrantedActivity()
      val intent = Intent(activity, NotificationsNotGrantedActivity::class.java)
      intent.putExtra("fade_in", false)
      activity.startActivity(intent)
    }

    // The observer is updated whether or not permission was granted.
    val observer = PushNotifications.pushCache
    if(observer != null) {
      observer.refreshSubscription()
    }
  }

  public fun onFinish() {
    val presenter: LoginPresenter = this.target as LoginPresenter
    presenter.loginFragment.closeScreen()
  }

  public override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
    val throttle: RequestThrottle = this.target as RequestThrottle
    if(NetworkUtils.isConnected(throttle.context)) {
      val key: String? = throttle.key
      Calendar.getInstance()
      val now: Calendar = Calendar.getInstance()
      if(throttle.timestamps.containsKey(key)) {
        val expiry: Calendar = Calendar.getInstance()
        // The last request time for this key is read while holding throttle.lock.
        val lastTime: Long = synchronized(throttle.lock) {
          throttle.timestamps.get(key) as Long
        }

        // A repeated request within 5 seconds completes without emitting.
        expiry.setTimeInMillis(lastTime)
        // Field 13 is Calendar.SECOND, so expiry is the last request plus 5 s. With a last request
        // at 10:00:00, a call at 10:00:04 or exactly 10:00:05 is suppressed, and a call at
        // 10:00:06 is recorded and emits "ok".
        expiry.add(13, 5)
        if(expiry.compareTo(now) >= 0) {
          emitter.onComplete()
          return
        }

        // Only requests that get through replace the stored time, so a burst of suppressed calls
        // doesn't push the window forward.
        throttle.record(Calendar.getInstance().getTimeInMillis(), key)
      } else {
        throttle.record(Calendar.getInstance().getTimeInMillis(), key)
      }

      emitter.onNext("ok")
    } else {
      // When the context is unavailable, the emitter gets an error and then completion, and no
      // time is recorded.
      val error = Throwable("700")
      val sourceEmitter = emitter
      sourceEmitter.onError(error)
      sourceEmitter.onComplete()
    }
  }
}
