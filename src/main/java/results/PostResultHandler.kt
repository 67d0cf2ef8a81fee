package results

import app.prefs.PreferenceStore
import io.reactivex.ObservableEmitter
import repositories.NotificationRepository

/**
 * Success of the notification preferences post: the post flag is set back to the stored default,
 * so the next change is posted again only once the flag is "ok", and the answer is emitted.
 */
class PostResultHandler(
    private val kind: Int,
    private val repository: NotificationRepository,
    private val emitter: ObservableEmitter<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        PreferenceStore.putString(repository.context, "is_notification_preferences_post_enabled", "none_1@")
        if (p != null && !emitter.isDisposed) {
            emitter.onNext(p)
        }
    }
}
