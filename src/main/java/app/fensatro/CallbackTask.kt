package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData

/**
 * Same dispatch pattern as DispatchTask. Kind 0 is the app's branch; the other kinds were lambda
 * bodies of library internals (media3 ProgressiveMediaPeriod and event dispatchers, Room
 * multi-instance invalidation, Facebook, Guava cache, Kaltura DRM) that only those libraries ran.
 */
public class CallbackTask(
    public val kind: Int,
    public val target: Any?,
    public val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { val repository = target as LineupPredictionRepository; repository.database.newsDao().insert(payload as LineupPredictionData); return }
            else -> return
        }
    }
}
