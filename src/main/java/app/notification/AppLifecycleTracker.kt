/*
 * Tracks how many activities are started so that work runs only when the app enters or leaves the
 * foreground. On the first start it asks the push registration for a new token once the stored
 * registration time is old enough. Every start refreshes the push services. When an activity was
 * launched from a push message, it routes to MainActivity with an action and a value, then reports
 * the open through the notification API on the io scheduler. When the last activity stops, it
 * clears the registration's and repository's disposables, which cancels pending work. Nothing may
 * call a callback before dependencies is set, and getInstance sets it.
 */
package app.notification

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.actions.MessageAction
import app.device.ClickAction4
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.callbacks.CallbackAdapter
import app.callbacks.FunctionAdapter
import app.consumers.ConsumerAdapter
*/
import app.devicetag.PushRegistrationManager
import app.notification.data.NotificationApi
import app.notification.data.NotificationDefaults
import app.notification.data.NotificationOpenEvent
import app.notification.data.NotificationRepository
import app.push.PushNotifications
import app.push3.BundleWrapper
import app.pushservices.PushServices
import app.rx.observers.LambdaObserver as CallbackObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable as DisposableSet
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import media.other.scafc.ClubApplication
import media.other.scafc.MainActivity
import android.content.Context

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Current foreground Activity
     */
    var currentActivity: Activity? = null
    /**
     * Started minus stopped activities; zero means no activity is visible, so the first start and
     * last stop are the transitions that matter.
     */
    var startedCount = 0
    /**
     * Reading this before getInstance assigns it throws, and its bundle must be a PushHandler for
     * the casts below to succeed.
     */
    lateinit var dependencies: BundleWrapper

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // Runs only on the move from zero started activities to one, because the count is
        // incremented after this block.
        if (startedCount == 0) {
            currentActivity = activity
            val config = (dependencies.bundle as PushHandler).config
            getInstance()
            val services = config.services as PushServices?
            if (services != null) {
                val registration = services.registration as PushRegistrationManager?
                if (registration != null) {
                    val preferences: SharedPreferences? =
                        registration.application.getSharedPreferences("push_notification", Context.MODE_PRIVATE)
                    // A value of -1 means no time was stored, so any clock reading above 299
                    // seconds passes the check below.
                    var registeredAt = -1L
                    if (preferences != null) {
                        registeredAt = preferences.getLong("timeDeviceIsRegistered", -1L)
                    }
                    // If the clock call throws, now stays 0 and the check below fails for any
                    // stored time of -300 or more, so no registration happens.
                    var now = 0L
                    try {
                        now = System.currentTimeMillis() / 1000
                    } catch (e: Exception) {
                    }
                    // register again once the stored registration is older than 300 seconds
                    if (now > registeredAt + 300) {
                        // For example, with a stored time of 1000 this runs when now is 1301 and
                        // is skipped when now is 1200.
                        registration.registerForToken()
                    }
                }
            }
        }
        startedCount++
        ((dependencies.bundle as PushHandler).config.services as PushServices?)?.refresh()
        val extras = activity.intent?.extras
        // An intent counts as opened from a push only if both keys are present.
        if (extras != null && extras.containsKey("from") && extras.containsKey("google.message_id")) {
            val bundle = BundleWrapper(extras)
            // Dropping the key means a later start of the same activity fails the check above and
            // does not handle the push again.
            activity.intent.removeExtra("google.message_id")
            val navigator = PushNotifications.services
            if (navigator != null) {
                val data = bundle.bundleToJson()
                if (data != null) {
                    // This is the default when no recognised key is present. A "tab" key with an
                    // unrecognised value yields an empty action, and then nothing is launched.
                    var action = "open_tournaments"
                    var value = ""
                    // Only the first matching key is used, so "tab" wins over "news_path", which
                    // wins over "open_url", and so on.
                    if (data.has("tab")) {
                        action = when (data.optString("tab").trim()) {
                            "latest" -> "open_latest"
                            "tv" -> "open_wba_tv"
                            "buy" -> "open_store"
                            "jacks" -> "open_more"
                            "football" -> "open_tournaments"
                            else -> ""
                        }
                    } else if (data.has("news_path")) {
                        value = data.optString("news_path")
                        action = "open_news"
                    } else if (data.has("open_url")) {
                        value = data.optString("open_url")
                        action = "open_url"
                    } else if (data.has("match_id")) {
                        value = data.optString("match_id")
                        action = "open_match_center"
                    } else if (data.has("external_match_id")) {
                        value = data.optString("external_match_id")
                        action = "open_match_center_external"
                    } else if (data.has("team_id")) {
                        value = data.optString("team_id")
                        action = "open_team"
                    } else if (data.has("player_id")) {
                        value = data.optString("player_id")
                        action = "open_player"
                    }
                    if (action.length > 0) {
                        val application = navigator.application as ClubApplication
                        // Starts MainActivity from the application context, passing the chosen
                        // action and value as extras for it to read.
                        val intent = Intent(application, MainActivity::class.java).setFlags(268599296)
                        intent.putExtra("action_from", action)
                        intent.putExtra("value_from_notification", value)
                        application.startActivity(intent)
                    }
                }
            }
            val services = PushNotifications.services
            if (services != null) {
                val repository = services.repository as NotificationRepository?
                if (repository != null) {
                    var observer: CallbackObserver<*>? = null
                    // When both "nid" and "google.message_id" are present, "nid" overrides. For
                    // example, message id "m1" and nid "42" report "42".
                    var notificationId: String? = if (bundle.bundleToJson()?.has("google.message_id") == true) {
                        bundle.bundleToJson()?.getString("google.message_id")
                    } else {
                        null
                    }
                    if (bundle.bundleToJson()?.has("nid") == true) {
                        notificationId = bundle.bundleToJson()?.getString("nid")
                    }
                    val deviceId = ClickAction4.deviceId(repository.application as Application)
                    // Seconds since the epoch; it stays 0 if the clock call throws.
                    var openDate = 0L
                    try {
                        openDate = System.currentTimeMillis() / 1000
                    } catch (e: Exception) {
                    }
                    // The open is reported only when there is an id and a non-empty device id.
                    // Otherwise nothing is sent.
                    if (notificationId != null && deviceId.length != 0) {
                        val api = repository.api as NotificationApi?
                        if (api != null) {
                            val appKey = PushNotifications.tag
                            val scheduler = Schedulers.io()
                            // Emits the API object on the io scheduler and flat-maps it through
                            // NotificationOpenEvent, built from the tag, device id, notification
                            // id and open time.
                            val request = Observable.just<Any>(api).subscribeOn(scheduler)
                                .flatMap(NotificationOpenEvent(api, appKey, deviceId, notificationId, openDate), false)
                                .subscribeOn(scheduler)
                            // Each emitted item goes to MessageAction for this id, errors go to
                            // the shared handler, and completion does nothing.
                            val subscriber = CallbackObserver<Any>(
                                MessageAction(notificationId, 2),
                                NotificationDefaults.errorHandler,
                                Functions.EMPTY_ACTION
                            )
                            observer = subscriber
                            request.subscribe(subscriber)
                        }
                        // Registering the subscription with the repository lets onActivityStopped
                        // cancel it if the app leaves the foreground before the request ends.
                        if (observer != null) {
                            (repository.disposables as DisposableSet).add(observer)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    /**
     * Cleared on every pause. onActivityStarted sets it only when the started count is zero.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        // Balances the increment in onActivityStarted, so the count reaches zero when the last
        // started activity stops.
        startedCount--
        if (startedCount == 0) {
            val services = (dependencies.bundle as PushHandler).config.services as PushServices?
            if (services != null) {
                val registration = services.registration as PushRegistrationManager?
                if (registration != null) {
                    // CompositeDisposable.clear disposes every held subscription but keeps the
                    // container usable for the next foreground session.
                    registration.disposables.clear()
                }
                val repository = services.repository as NotificationRepository?
                if (repository != null) {
                    (repository.disposables as DisposableSet).clear()
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        var instance: AppLifecycleTracker? = null

        /**
         * Returns the shared tracker, creating it on first use.
         */
        @JvmStatic
        fun getInstance(): AppLifecycleTracker {
            if (instance == null) {
                synchronized(AppLifecycleTracker::class.java) {
                    if (instance == null) {
                        val tracker = AppLifecycleTracker()
                        // Dependencies are set before the tracker is published, so callers never
                        // see it without them.
                        tracker.dependencies = BundleWrapper(PushHandler(PushNotifications))
                        instance = tracker
                    }
                }
            }
            return instance!!
        }
    }
}
