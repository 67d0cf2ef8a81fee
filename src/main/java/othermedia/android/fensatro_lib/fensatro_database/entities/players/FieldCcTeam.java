/*
 * Maps the team nested in a person: an Integer id, a name, one primary sponsor and a list of
 * secondary sponsors. The sponsor types come from the clubcast_lib players package. The class
 * holds no logic. The getter returns the stored list itself, so changes a caller makes to it show
 * in this object.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.players;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.players.PrimarySponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.SecondarySponsor;

/**
 * The team (squad) a player belongs to, with its sponsors.
 */
public class FieldCcTeam {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("primary_sponsor")
    @Expose
    private PrimarySponsor primarySponsor;
    /**
     * Null, not empty, when the JSON has no "secondary_sponsors" key, so check for null before
     * iterating.
     */
    @SerializedName("secondary_sponsors")
    @Expose
    private List<SecondarySponsor> secondarySponsors;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcTeam() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PrimarySponsor getPrimarySponsor() {
        return primarySponsor;
    }

    public void setPrimarySponsor(PrimarySponsor primarySponsor) {
        this.primarySponsor = primarySponsor;
    }

    public List<SecondarySponsor> getSecondarySponsors() {
        return secondarySponsors;
    }

    public void setSecondarySponsors(List<SecondarySponsor> secondarySponsors) {
        this.secondarySponsors = secondarySponsors;
    }

}
