/*
 * Room data access for polls and the votes cast on them. Polls and votes are saved separately with
 * replace-on-conflict. They are read back either as every vote for one poll or as one poll joined
 * with a single user's vote.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Maybe;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntityAndVote;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;

@Dao
public interface PollVoteDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPollVote(PollVote pollVote);

    @Query("SELECT * FROM PollVote WHERE pollid = (:pollid)")
    Maybe<List<PollVote>> findVotesByPollId(Long pollid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPoll(PollEntity poll);

    /**
     * Room runs this join inside a transaction, and the Maybe completes empty when the user has no
     * vote on that poll.
     */
    @Query("SELECT *   FROM PollEntity JOIN PollVote ON PollEntity.pollid  = PollVote.pollid WHERE PollEntity.pollid = (:pollid) AND PollVote.user_id = (:user_id) ")
    @Transaction
    Maybe<PollEntityAndVote> findPollWithVote(String pollid, Long user_id);



}
