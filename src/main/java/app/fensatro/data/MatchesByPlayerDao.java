/*
 * Room DAO declaration for per-player match feeds: one lookup wrapped in a Maybe, and a replacing
 * insert.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed;

import io.reactivex.Maybe;

@Dao
public interface MatchesByPlayerDao {
    /**
     * The argument is compared with the id column, not with playerExternalId.
     */
    @Query(value="SELECT * FROM MatchesByPlayerFeed WHERE id = (:playerExternalId)")
    public Maybe<MatchesByPlayerFeed> getMatchesByPlayer(String playerExternalId);

    @Insert(onConflict=1)
    public void insert(MatchesByPlayerFeed feed);
}
