package othermedia.android.clubcast_lib.fensatro_database.entities.poll;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A stored poll with the votes given in it, as one Room query result.
 */
public class PollEntityAndVote {

    @Embedded
    private PollEntity pollEntity;
    @Relation(parentColumn = "pollid", entityColumn = "pollid")
    private List<PollVote> pollVoteList;
    @Relation(parentColumn = "pollid", entityColumn = "pollid")
    private PollVote pollVote;

    /**
     * No args constructor for use in serialization
     */
    public PollEntityAndVote() {
    }

    public PollEntity getPollEntity() {
        return pollEntity;
    }

    public void setPollEntity(PollEntity pollEntity) {
        this.pollEntity = pollEntity;
    }

    public List<PollVote> getPollVoteList() {
        return pollVoteList;
    }

    public void setPollVoteList(List<PollVote> pollVoteList) {
        this.pollVoteList = pollVoteList;
    }

    public PollVote getPollVote() {
        return pollVote;
    }

    public void setPollVote(PollVote pollVote) {
        this.pollVote = pollVote;
    }

}
