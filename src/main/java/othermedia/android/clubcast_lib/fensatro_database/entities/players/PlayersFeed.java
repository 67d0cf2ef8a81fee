package othermedia.android.clubcast_lib.fensatro_database.entities.players;

import app.fixtures2.PersonListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;

/**
 * The squad of one team, stored in the PlayersFeed table under the team id.
 */
@Entity
public class PlayersFeed {

    /**
     * The team id; set on the device.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("person")
    @Expose
    @TypeConverters(PersonListConverter.class)
    private List<Person> person;

    /**
     * No args constructor for use in serialization
     */
    public PlayersFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Person> getPerson() {
        return person;
    }

    public void setPerson(List<Person> person) {
        this.person = person;
    }

}
