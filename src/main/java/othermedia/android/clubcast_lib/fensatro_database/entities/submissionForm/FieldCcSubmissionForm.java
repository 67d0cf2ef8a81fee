package othermedia.android.clubcast_lib.fensatro_database.entities.submissionForm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reference from a content item to its submission form.
 */
public class FieldCcSubmissionForm {

    @SerializedName("target_id")
    @Expose
    private String targetId;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcSubmissionForm() {
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
