package app.bracket

import callbacks.SubscribeCallback
import connectivity.NetworkUtils
import consumers.ThrowableConsumer
import errors.EmitterErrors
import java.io.Serializable
import app.api.ApiClient
import notifications.CompleteAction
import app.actions.RepositoryAction
import othermedia.android.clubcast_lib.club_cast_network.endPoints.NotificationRequest
import othermedia.android.clubcast_lib.fensatro_database.entities.notification.NotificationPreferences
import othermedia.android.clubcast_lib.fensatro_database.entities.notification.Preference
import app.prefs.PreferenceStore
import repositories.NotificationRepository
import repositories.RequestRunner
import results.PostResultHandler
import views.ResultView
import wrappers.CallbackWrapper

/**
 * Kind 0 posts the preferences as an "app" group with the access token. Other kinds pass
 * preferences as a String to the request runner.
 */
class NotificationPreferencesAction(private val client: Any, private val preferences: Serializable, private val subscriber: Any, private val kind: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    return when (kind) {
      0 -> {
        val accessToken = p as String?
        val taxonomyProvider = client as NotificationRepository
        // Offline fails with "No Network Access". When online but blocked, or when the flag is not
        // "ok", it returns without signalling the emitter.
        val connected = NetworkUtils.isConnected(taxonomyProvider.context)
        val emitter = subscriber as io.reactivex.ObservableEmitter<Any?>
        if (connected) {
          if (!taxonomyProvider.isBlocked("submitNotificationPreferences") && PreferenceStore.getString(taxonomyProvider.context, "is_notification_preferences_post_enabled") == "ok") {
            val interactionHandler = taxonomyProvider.networkManager
            var schedule: J2.h_2<Any?>? = null
            if (interactionHandler != null) {
              val p = arrayOf(Preference("app", preferences as ArrayList<Preference>))
              val notificationPreferences = NotificationPreferences()
              notificationPreferences.preferences = mutableListOf(*p)
              // A null token or a missing networkManager leaves schedule null, which is reported
              // as "No accessToken".
              val single =
                if (accessToken != null) {
                  ((interactionHandler.client as ApiClient?)?.getEndpoint(null) as NotificationRequest).updateNotificationPreferences(accessToken, notificationPreferences).m(io.reactivex.schedulers.Schedulers.io()).j(io.reactivex.schedulers.Schedulers.computation())
                } else {
                  null
                }
              if (single != null) {
                val source = M2.i_2(single, SubscribeCallback(RepositoryAction(taxonomyProvider, 1), 23))
                val onNext = CallbackWrapper(PostResultHandler(2, taxonomyProvider, emitter), 27)
                // Errors go to ResultHandler kind 0, which resets the post flag and fails the
                // emitter.
                val onError = ThrowableConsumer(ResultHandler(0, emitter, taxonomyProvider), 26)
                val onComplete = CompleteAction(emitter, 1)
                schedule = J2.h_2(onNext, onError, onComplete)
                source.d(schedule)
              }
            }
            if (schedule == null) {
              EmitterErrors.fail("No accessToken", emitter)
            }
          }
        } else {
          EmitterErrors.fail("No Network Access", emitter)
        }
        Unit
      }

      else -> {
        val error = p as Throwable
        val callback = subscriber as ResultView.Listener
        (client as RequestRunner).run("", preferences as String, callback)
        Unit
      }
    }
  }
}
