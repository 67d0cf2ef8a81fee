package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed

/**
 * Runs the branch picked by kind and casts target and payload to the types that branch expects. A
 * mismatched pair fails with ClassCastException when run, not when built. Kinds 1 to 7 and those
 * above 8 were lambda bodies of library internals (Kaltura Kava and offline DRM, androidx browser
 * and fragment strict mode, media3 audio events and source building, Firebase image download)
 * that only those libraries ran.
 */
public class DispatchTask(
    public val kind: Int,
    public val target: Any?,
    public val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val repository = target as LineupPredictionRepository
                val playerponits = payload as List<*>
                // The whole list goes to the DAO in one insertAll call.
                repository.database.newsDao().insertAll(playerponits as List<Nothing>)
                return
            }
            8 -> {
                val adapter = target as FensatroProfile
                // If profileDao() returns null, the insert is skipped and no error is raised.
                adapter.database.profileDao()?.insertProfile(payload as ClubCastProfileFeed)
                return
            }
            else -> return
        }
    }
}
