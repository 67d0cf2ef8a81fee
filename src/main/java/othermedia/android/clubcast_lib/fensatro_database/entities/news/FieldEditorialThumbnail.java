/*
 * Holds the media item used as an editorial thumbnail, as Gson maps it from JSON: identifiers,
 * status and timestamps, plus the image data. When Room stores it inside another object, the
 * image's fields become columns prefixed field_media_image_.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

public class FieldEditorialThumbnail {
	@SerializedName("bundle")
	@Expose
	private String bundle;

	@SerializedName("changed")
	@Expose
	private Integer changed;

	@SerializedName("created")
	@Expose
	private Integer created;

	/**
	 * Embedded beside this object's own columns; the prefix keeps any names the image shares with
	 * this class from mapping to the same column.
	 */
	@SerializedName("field_media_image")
	@Embedded(prefix = "field_media_image_")
	@Expose
	private FieldMediaImage fieldMediaImage;

	/**
	 * Integer fields such as mid and vid are kept exactly as received and stay null when the JSON
	 * omits them.
	 */
	@SerializedName("mid")
	@Expose
	private Integer mid;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("status")
	@Expose
	private Boolean status;

	@SerializedName("uuid")
	@Expose
	private String uuid;

	@SerializedName("vid")
	@Expose
	private Integer vid;

	public String getBundle() {
		return bundle;
	}

	public Integer getChanged() {
		return changed;
	}

	public Integer getCreated() {
		return created;
	}

	public FieldMediaImage getFieldMediaImage() {
		return fieldMediaImage;
	}

	public Integer getMid() {
		return mid;
	}

	public String getName() {
		return name;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getUuid() {
		return uuid;
	}

	public Integer getVid() {
		return vid;
	}

	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	public void setChanged(Integer changed) {
		this.changed = changed;
	}

	public void setCreated(Integer created) {
		this.created = created;
	}

	public void setFieldMediaImage(FieldMediaImage fieldMediaImage) {
		this.fieldMediaImage = fieldMediaImage;
	}

	public void setMid(Integer mid) {
		this.mid = mid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setVid(Integer vid) {
		this.vid = vid;
	}
}
