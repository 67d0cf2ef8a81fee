/*
 * Describes a news item's hero block as mapped from JSON, holding an image object and a media
 * object along with its id, type and status. The two nested objects are embedded under different
 * prefixes, fh_ and fhm_. That way their columns can share field names without clashing when Room
 * flattens them.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldHero {
	@SerializedName("created")
	@Expose
	private Integer created;

	@SerializedName("field_hero_image")
	@Embedded(prefix = "fh_")
	@Expose
	private FieldHeroImage fieldHeroImage;

	/**
	 * The prefix must differ from fh_; if both used the same prefix, any field names the two types
	 * share would map to one column.
	 */
	@SerializedName("field_hero_media")
	@Embedded(prefix = "fhm_")
	@Expose
	private FieldHeroMedia fieldHeroMedia;

	@SerializedName("id")
	@Expose
	private Integer id;

	@SerializedName("status")
	@Expose
	private Boolean status;

	/**
	 * Kept as received; nothing here checks it against a fixed list of values.
	 */
	@SerializedName("type")
	@Expose
	private String type;

	@SerializedName("uuid")
	@Expose
	private String uuid;

	public Integer getCreated() {
		return created;
	}

	public FieldHeroImage getFieldHeroImage() {
		return fieldHeroImage;
	}

	public FieldHeroMedia getFieldHeroMedia() {
		return fieldHeroMedia;
	}

	public Integer getId() {
		return id;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getUuid() {
		return uuid;
	}

	public void setCreated(Integer created) {
		this.created = created;
	}

	public void setFieldHeroImage(FieldHeroImage fieldHeroImage) {
		this.fieldHeroImage = fieldHeroImage;
	}

	public void setFieldHeroMedia(FieldHeroMedia fieldHeroMedia) {
		this.fieldHeroMedia = fieldHeroMedia;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
