/*
 * Declares Room access to FixtureListFeed rows keyed by contestant_id: an insert that replaces
 * conflicting rows, a delete by contestant, and a lookup delivered as an RxJava Maybe.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import io.reactivex.Maybe;

@Dao
public interface FixtureListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFixtureList(FixtureListFeed feed);

    /**
     * Removes every row carrying that contestant_id.
     */
    @Query("DELETE  FROM FixtureListFeed  WHERE contestant_id = (:fensatroContestantId)")
    void deleteFixtureListByContestant(String fensatroContestantId);

    @Query("SELECT * FROM FixtureListFeed  WHERE contestant_id = (:fensatroContestantId)")
    Maybe<FixtureListFeed> findFixtureListByContestant(String fensatroContestantId);

}
