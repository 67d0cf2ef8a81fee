/*
 * Groups the parts of one media item as Gson parses them: a video entity, an image, a name and a
 * path. Room flattens each of the three nested objects into columns carrying its own prefix. For
 * example, FieldMediaImage's uri becomes a column ending in fieldMediaImage_uri.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldMediaCcVideoEntity;

public class FieldImage {

    /**
     * When the embedded object is null, Room writes nulls in its columns. On read, Room rebuilds
     * it as null only when all of those columns are null.
     */
    @SerializedName("field_media_cc_video_entity")
    @Expose
    @Embedded(prefix = "fieldMediaCcVideoEntity_")
    private FieldMediaCcVideoEntity fieldMediaCcVideoEntity;
    @SerializedName("field_media_image")
    @Expose
    @Embedded(prefix = "fieldMediaImage_")
    private FieldMediaImage fieldMediaImage;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("path")
    @Expose
    @Embedded(prefix = "path_")
    private Path path;

    public FieldMediaCcVideoEntity getFieldMediaCcVideoEntity() {
        return fieldMediaCcVideoEntity;
    }

    public FieldMediaImage getFieldMediaImage() {
        return fieldMediaImage;
    }

    public String getName() {
        return name;
    }

    public Path getPath() {
        return path;
    }

    public void setFieldMediaCcVideoEntity(FieldMediaCcVideoEntity fieldMediaCcVideoEntity) {
        this.fieldMediaCcVideoEntity = fieldMediaCcVideoEntity;
    }

    public void setFieldMediaImage(FieldMediaImage fieldMediaImage) {
        this.fieldMediaImage = fieldMediaImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(Path path) {
        this.path = path;
    }

}
