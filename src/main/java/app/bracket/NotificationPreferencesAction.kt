/*
 * Runs one of two actions chosen by kind. Kind 0 takes a nullable access token and, when the
 * device is online and submission is allowed, posts the preference list as a single "app"
 * preference. It reports success, failure and completion to the emitter passed as subscriber. Any
 * other kind takes a Throwable and passes an empty first argument, the preferences as a String,
 * and the listener to the client's RequestRunner.run.
 */
package app.bracket

import adapters.FunctionAdapter
import connectivity.NetworkUtils
import errors.EmitterErrors
import java.io.Serializable
import app.api.NotificationPreferencesApi
import app.data.EmitterCompleteAction
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import service.BaseServiceClient
import app.actions.RepositoryAction
import othermedia.android.clubcast_lib.fensatro_database.entities.notification.NotificationPreferences
import othermedia.android.clubcast_lib.fensatro_database.entities.notification.Preference
import app.prefs.PreferenceStore
import repositories.NotificationRepository
import repositories.RequestRunner
import results.PostResultHandler
import views.ResultView

class NotificationPreferencesAction(private val client: Any, private val preferences: Serializable, private val subscriber: Any, private val kind: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    return when (kind) {
      0 -> {
        val accessToken = p as String?
        val taxonomyProvider = client as NotificationRepository
        val connected = NetworkUtils.isConnected(taxonomyProvider.context)
        val emitter = subscriber as io.reactivex.ObservableEmitter<Any?>
        if (connected) {
          // Both the block check for this operation name and a stored flag of "ok" must pass;
          // otherwise this call sends nothing to the emitter.
          if (!taxonomyProvider.isBlocked("submitNotificationPreferences") && PreferenceStore.getString(taxonomyProvider.context, "is_notification_preferences_post_enabled") == "ok") {
            val interactionHandler = taxonomyProvider.networkManager
            var schedule: LambdaObserver<Any?>? = null
            if (interactionHandler != null) {
              val p = arrayOf(Preference("app", preferences as ArrayList<Preference>))
              val notificationPreferences = NotificationPreferences()
              notificationPreferences.preferences = mutableListOf(*p)
              // A null token leaves single null, so schedule stays null and the emitter fails with
              // "No accessToken" below.
              val single =
                if (accessToken != null) {
                  ((interactionHandler.client as BaseServiceClient?)?.createService(null) as NotificationPreferencesApi).updateNotificationPreferences(accessToken, notificationPreferences).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation())
                } else {
                  null
                }
              if (single != null) {
                // RepositoryAction runs on subscription; errors go to ResultHandler kind 0, which
                // restores the "ok" flag before passing the error on.
                val source = single.doOnSubscribe(FunctionAdapter<io.reactivex.disposables.Disposable, Any?>(RepositoryAction(taxonomyProvider, 1), 23))
                val onNext = FunctionAdapter<Any?, Any?>(PostResultHandler(2, taxonomyProvider, emitter), 27)
                val onError = FunctionAdapter<Throwable, Any?>(ResultHandler(0, emitter, taxonomyProvider), 26)
                val onComplete = EmitterCompleteAction(emitter, 1)
                schedule = LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer())
                source.subscribe(schedule)
              }
            }
            // Also reached when the repository has no network manager.
            if (schedule == null) {
              EmitterErrors.fail("No accessToken", emitter)
            }
          }
        } else {
          // When offline, the call fails at once, before the flag is read.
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
