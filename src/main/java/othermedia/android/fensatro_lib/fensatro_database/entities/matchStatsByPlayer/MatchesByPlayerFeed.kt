/*
 * Room table row that stores a match list feed for one player, keyed by the player's external ID,
 * which is also the JSON key.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed

/**
 * Keys are not generated, so the caller must supply playerExternalId, and feeds for the same
 * player share one key.
 */
@Entity
data class MatchesByPlayerFeed(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("playerExternalId")
    var playerExternalId : String
) : MatchListFeed()
