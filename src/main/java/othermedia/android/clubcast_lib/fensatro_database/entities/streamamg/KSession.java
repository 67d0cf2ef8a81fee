package othermedia.android.clubcast_lib.fensatro_database.entities.streamamg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the video platform to a playback session request.
 */
public class KSession {

    /**
     * -1 when a session was granted; 0 to 4 name the reason it was refused.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("kSession")
    @Expose
    private String kSession;
    @SerializedName("ks")
    @Expose
    private String ks;

    /**
     * No args constructor for use in serialization
     */
    public KSession() {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getKSession() {
        return kSession;
    }

    public void setKSession(String kSession) {
        this.kSession = kSession;
    }

    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

}
