/*
 * Decides that two profile feeds are equal when their Gson JSON forms match exactly, so any
 * serialized field difference counts, while fields Gson skips, such as transient ones, do not.
 */
package app.callbacks3

import com.google.gson.Gson
import app.fensatro.FensatroProfile
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed

internal class ProfileFeedEqualityCheck
    (private val owner: FensatroProfile) : Function2<ClubCastProfileFeed, ClubCastProfileFeed, Boolean> {
    override fun invoke(first: ClubCastProfileFeed, second: ClubCastProfileFeed): Boolean {
        val gson = Gson()
        val json1 = gson.toJson(first)
        val json2 = gson.toJson(second)
        return json1 == json2
    }
}
