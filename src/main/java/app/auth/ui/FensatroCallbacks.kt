/*
 * Acts as one Function1 whose behaviour is chosen by kind, casting target, and usually the
 * argument, to the types each branch expects. Kind and target are fixed at construction, and a
 * target of the wrong type throws ClassCastException only when invoke runs. Most branches return
 * Unit, but kind 12 returns an Observable, kind 6 returns the list it stored and kind 5 returns a
 * String. Any kind without its own branch pushes "showGenericError" onto the target
 * SsoLoginPresenter's errorEvents.
 */
package app.auth.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import tracking.AnalyticsHolder
import app.analytics.events.DispatchAdapter
import app.analytics.AnalyticsEvents
import analytics.store.EventCache
import app.analytics2.ReportManager
import app.auth.ui2.CodeVerificationActivity
import app.fensatro.EventTimelineRepository
import app.fensatro.data.FensatroDao
import app.config3.AppStartupInitializer
import app.data.MatchRepository3
import app.data.QuizCache
import app.data.SsoPresenter
import com.streamamg.amg_playkit.constants.AMGMediaType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.callbacks3.MetaconfigurationFeedRepository
import app.push.LogLevel
import app.push.PushNotifications
import app.sso.SsoLoginPresenter
import app.ui2.AccessTokenRequest
import app.util.AppUtils
import app.util.SessionState
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.streamamg.amg_playkit.AMGPlayKit
import kotlin.jvm.internal.Lambda
import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.singlesignon.UserInfoActivity
import org.threeten.bp.LocalDateTime
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.UpdateProfile
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.Membership

/**
 * Nothing checks that target suits kind; the pairing is only tested by the casts inside invoke.
 */
class FensatroCallbacks(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * matchRepository is neither stored nor used; these instances always run the kind 11 branch
     * with callback as target.
     */
    constructor(matchRepository: MatchRepository3, callback: AccessTokenRequest.Callback) :
        this(callback, 11)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            12 -> {
                val currentTimeMillis: Long = System.currentTimeMillis()
                val appStartupInitializer = target as AppStartupInitializer
                // Reload at most once every five minutes
                return when {
                    // Example: if the last run set lastRunMillis to t, a call at t+120000 gives
                    // 120000 < 300000, so an empty Observable is returned and lastRunMillis stays
                    // t; a call at t+300000 reloads.
                    currentTimeMillis - appStartupInitializer.lastRunMillis < 300000 -> Observable.empty<Any>()
                    else -> {
                        // The timestamp is stored before the settings null check, so a call with
                        // no settings still starts a new five-minute wait.
                        appStartupInitializer.lastRunMillis = currentTimeMillis
                        val swaDataRepository = appStartupInitializer.settings
                        if (swaDataRepository != null) {
                            swaDataRepository.feedUrl = swaDataRepository.sportCode
                            val sportCodes = swaDataRepository.sportCodes
                            // When sportCodes is null, pendingKeys keeps its earlier value.
                            if (sportCodes != null) {
                                swaDataRepository.pendingKeys = sportCodes
                            }
                            // The repository's monitor is held only while refreshFeed builds the
                            // Observable; subscription later runs on the io scheduler without that
                            // lock.
                            val concat = synchronized(swaDataRepository) { swaDataRepository.refreshFeed() }
                            concat.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        } else {
                            Observable.empty<Any>()
                        }
                    }
                }
            }
            11 -> {
                val th = p1 as Throwable
                val message = th.message
                val callback = target as AccessTokenRequest.Callback
                // Only the exact message "needLogin" gives result 0; any other message, or a null
                // one, gives 5.
                if (message != null) {
                    when (message) {
                        "needLogin" -> {
                            callback.onResult(0)
                        }
                        else -> {
                            callback.onResult(5)
                        }
                    }
                } else {
                    callback.onResult(5)
                }
                return Unit
            }
            10 -> {
                val quizzes: Iterator<*> = (p1 as List<*>).iterator()
                val quizCache: QuizCache = target as QuizCache
                while (quizzes.hasNext()) {
                    // Null entries and entries with a null nid are skipped, so they never reach
                    // the cache.
                    val fieldCcContentReference = quizzes.next() as FieldCcContentReference?
                    if (fieldCcContentReference != null) {
                        val nid = fieldCcContentReference.nid
                        if (nid != null) {
                            // The cache key is the nid as decimal text.
                            val valueOf: String = nid.toString()
                            // Example: an entry with nid 42 is stored under the key "42".
                            val quizEntity = Quiz_entity(valueOf, fieldCcContentReference.title, fieldCcContentReference.fieldHero, fieldCcContentReference.fieldCcQuestions, fieldCcContentReference.fieldCcQuizSponsor)
                            quizCache.set(valueOf, quizEntity)
                        }
                    }
                }
                // The subject emits once after the loop, even for an empty list, so subscribers
                // get one update per call.
                quizCache.quizSubject.onNext(quizCache.quizzes)
                return Unit
            }
            9 -> {
                val retrofitThrowable = p1 as Throwable
                val fensatroDao: FensatroDao = target as FensatroDao
                retrofitThrowable.message
                // The dao is notified whatever the error's content.
                fensatroDao.notifyChanged()
                return Unit
            }
            8 -> {
                // A false argument leaves the player unchanged; a null one throws at the cast.
                if (p1 as Boolean) {
                    val aMGPlayKit = target as AMGPlayKit
                    aMGPlayKit.controlsView.setMediaType(AMGMediaType.Live)
                    aMGPlayKit.controlsView.setIsLive()
                }
                return Unit
            }
            7 -> {
                val string = p1 as String?
                val presenter = (target as CodeVerificationActivity).presenter
                // A null argument throws NullPointerException here, before lastScreen is written.
                val value = string!!
                presenter.model.ssoRegister.sessionStore
                SessionState.lastScreen = value
                return Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                val eventTimelineRepository = target as EventTimelineRepository
                val eventTimelineDatabase = eventTimelineRepository.database
                // Deleting before inserting leaves only the new list in the table; the list is
                // then returned to the caller.
                eventTimelineDatabase.eventTimelineDao().deleteAllEventTimeline()
                eventTimelineDatabase.eventTimelineDao().insertEventTimelines(list)
                return list
            }
            5 -> {
                val metaconfigurationFeed = (target as MetaconfigurationFeedRepository).feed
                val str = if (metaconfigurationFeed != null) {
                    metaconfigurationFeed.default_identity_provider
                } else {
                    null
                }
                // A null feed or a null default_identity_provider both yield "none", so this
                // branch never returns null.
                if (str == null) {
                    return "none"
                }
                return str
            }
            4 -> {
                // A null Membership throws NullPointerException here.
                val membership = (p1 as Membership?)!!
                val moreFragment = target as MoreFragment
                val hasMembership: Boolean = membership.hasMembership
                if (hasMembership) {
                    // The two footers are always toggled as a pair: the second shows with a
                    // membership, the first without.
                    moreFragment.secondFooterView?.visibility = View.VISIBLE
                    moreFragment.firstFooterView?.visibility = View.GONE
                    val validFrom = membership.validFrom
                    // year stays empty when validFrom is null, when the conversion returns null,
                    // or when it throws, in which case the stack trace is printed and the
                    // exception is swallowed.
                    var year: String = ""
                    if (validFrom != null) {
                        try {
                            val utc: LocalDateTime? = AppUtils.epochSecondsToUtc(validFrom)
                            if (utc != null) {
                                year = utc.year.toString()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val textView = moreFragment.titleText
                    // The year text, possibly empty, is formatted into a string resource and set
                    // on the title.
                    textView?.text = moreFragment.requireContext().getString(2132017710, year)
                } else {
                    moreFragment.secondFooterView?.visibility = View.GONE
                    moreFragment.firstFooterView?.visibility = View.VISIBLE
                }
                return Unit
            }
            3 -> {
                // The header is hidden for every error, but the footer is shown only when the
                // message is exactly "feed_error_404".
                val notFound = (p1 as Throwable).message == "feed_error_404"
                val activity = target as ClubExtraContentFeedActivity
                if (notFound) {
                    activity.footerView?.visibility = View.VISIBLE
                }
                activity.headerView?.visibility = View.GONE
                return Unit
            }
            2 -> {
                // Here target is the String being logged, and p1 is ignored.
                val message = "Sent Notification ping on Success " + (target as String)
                // Only the ordinals are compared, so the message is logged only when the
                // environment's ordinal equals that of Debug.
                if (PushNotifications.environment.ordinal == LogLevel.Debug.ordinal) {
                    Log.i("Push Notification", message)
                }
                return Unit
            }
            1 -> {
                val throwable2 = p1 as Throwable
                val singleEmitter = target as ObservableEmitter<Any?>
                // Without this check, RxJava would route an error sent to a disposed emitter to
                // its global error handler.
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(throwable2)
                }
                return Unit
            }
            0 -> {
                val updateProfile = (p1 as UpdateProfile?)!!
                val userInfoActivity2 = target as SsoPresenter
                // The SsoPresenter's own target must be a UserInfoActivity, or this cast throws.
                val userInfoActivity3 = userInfoActivity2.target as UserInfoActivity
                // Progress is hidden before success is checked, so both outcomes end it.
                userInfoActivity3.hideProgress()
                val success2 = updateProfile.success
                // success is nullable; only true counts as saved, while false or null shows the
                // error dialog.
                if (success2 == true) {
                    Toast.makeText(userInfoActivity3, "Saved!", Toast.LENGTH_SHORT).show()
                    val flags = AnalyticsEvents
                    // The two flags are checked separately, so the event can go to both analytics
                    // paths, to one of them or to neither.
                    if (flags.ccaEnabled) {
                        val data = CcaEventData()
                        DispatchAdapter.fillEventData(data, "events", "update_profile", "action")
                        EventCache.events
                        ReportManager.instance?.saveEvent(data)
                    }
                    if (flags.firebaseEnabled) {
                        // The literal contains no spaces, so the logged name stays
                        // "events_action_update_profile".
                        val eventName = Regex(" ").replace("events_action_update_profile", "_")
                        AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
                    }
                } else {
                    userInfoActivity3.showErrorDialog()
                }
                return Unit
            }
            else -> {
                (target as SsoLoginPresenter).errorEvents.onNext("showGenericError")
                return Unit
            }
        }
    }
}
