/*
 * Ends an observable emitter in one of three ways, chosen by kind.
 */
package app.bracket

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import app.prefs.PreferenceStore
import repositories.LineupRepository
import repositories.NotificationRepository

class ResultHandler(private val kind: Int, private val owner: io.reactivex.ObservableEmitter<Any?>, private val payload: Any) :
  Function1<Any?, Unit> {
  /**
   * Selects kind 1, so the payload must be the list to emit.
   */
  constructor(owner: io.reactivex.ObservableEmitter<Any?>, list: ArrayList<*>) : this(1, owner, list)

  override fun invoke(p: Any?) {
    when (kind) {
      0 -> {
        val error = p as Throwable
          // Resets the post-enabled flag to "ok" before failing, which lets
          // NotificationPreferencesAction's check pass on a later submission.
          PreferenceStore.putString(
            (payload as NotificationRepository).context,
              "is_notification_preferences_post_enabled",
            "ok")
        owner.onError(error)
      }
      1 -> {
        val error = p as Throwable
        // Kind 1 swallows the error: the payload list is emitted and the stream completes.
        owner.onNext(payload as ArrayList<*>)
        owner.onComplete()
      }
      else -> {
        val data = p as LineupPredictionData
        (payload as LineupRepository).setData(data)
          (payload as LineupRepository).refresh()
        owner.onNext(java.lang.Boolean.TRUE)
        owner.onComplete()
      }
    }
  }
}
