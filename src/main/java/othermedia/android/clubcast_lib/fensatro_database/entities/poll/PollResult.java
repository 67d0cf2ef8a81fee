package othermedia.android.clubcast_lib.fensatro_database.entities.poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vote count of one poll choice.
 */
public class PollResult {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("votes")
    @Expose
    private int votes;
    /**
     * Share of all votes in percent; worked out on the device, not sent by the server.
     */
    private int percentage;
    /**
     * Set to the choice id when this is the choice the user voted for.
     */
    private Long user_choice_id;

    /**
     * No args constructor for use in serialization
     */
    public PollResult() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public Long getUser_choice_id() {
        return user_choice_id;
    }

    public void setUser_choice_id(Long user_choice_id) {
        this.user_choice_id = user_choice_id;
    }

}
