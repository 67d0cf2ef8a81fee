package app.callbacks3

import app.fensatro.FensatroProfile
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed

/**
 * Maps each profile result of the repository's sources to one profile: the stored profiles come
 * as a list (the first one counts), the network feed as a single profile. A result with no
 * profile is passed on unchanged.
 */
class ProfileResultsMapper(private val repository: FensatroProfile) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (result is List<*>) {
            return result.firstOrNull() as ClubCastProfileFeed? ?: result
        }
        return result
    }
}
