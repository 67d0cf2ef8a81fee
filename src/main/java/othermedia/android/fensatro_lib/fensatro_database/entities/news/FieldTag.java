/*
 * Carries a tag's description and name and lets it travel between Android components as a Parcel:
 * writeToParcel writes description and then name with writeValue, and the Parcel constructor reads
 * them back in that same order, which both methods must keep.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldTag implements Parcelable

{

    @Expose
    @SerializedName("description")
    private Description description;
    @Expose
    @SerializedName("name")
    private String name;
    public static final Creator<FieldTag> CREATOR = new Creator<FieldTag>() {


        @SuppressWarnings({
            "unchecked"
        })
        public FieldTag createFromParcel(Parcel in) {
            return new FieldTag(in);
        }

        public FieldTag[] newArray(int size) {
            return (new FieldTag[size]);
        }

    }
    ;

    /**
     * Called by CREATOR.createFromParcel; reading in any other order would assign each value to
     * the wrong field.
     */
    public FieldTag(Parcel in) {
        this.description = ((Description) in.readValue((Description.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    public FieldTag() {
    }

    @Override
    public int describeContents() {
        return  0;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        dest.writeValue(name);
    }

}
