package othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer of a quiz question.
 */
public class FieldCcChoice {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("field_cc_choice")
    @Expose
    private String fieldCcChoice;
    /**
     * "yes" for the right answer.
     */
    @SerializedName("field_cc_is_correct")
    @Expose
    private String fieldCcIsCorrect;
    /**
     * 1 when the user picked this answer, 0 when another was picked; set on the device.
     */
    private Integer is_my_answer;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcChoice() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFieldCcChoice() {
        return fieldCcChoice;
    }

    public void setFieldCcChoice(String fieldCcChoice) {
        this.fieldCcChoice = fieldCcChoice;
    }

    public String getFieldCcIsCorrect() {
        return fieldCcIsCorrect;
    }

    public void setFieldCcIsCorrect(String fieldCcIsCorrect) {
        this.fieldCcIsCorrect = fieldCcIsCorrect;
    }

    public Integer getIs_my_answer() {
        return is_my_answer;
    }

    public void setIs_my_answer(Integer is_my_answer) {
        this.is_my_answer = is_my_answer;
    }

}
