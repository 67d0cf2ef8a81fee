/*
 * Carries an image media item, read from JSON by Gson and able to pass between Android components
 * as a Parcelable. writeToParcel writes the six fields through writeValue in a fixed order, and
 * the Parcel constructor reads them back through readValue in that same order, so the two must
 * stay aligned. For Room, the image, the thumbnail and the path are embedded under separate
 * prefixes.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;

public class FieldImageMedia implements Parcelable {
	@SerializedName("field_media_image")
	@Embedded(prefix = "fmi_")
	@Expose
	private FieldMediaImage fieldMediaImage;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("path")
	@Embedded(prefix = "path_")
	@Expose
	private Path path;

	@SerializedName("status")
	@Expose
	private Boolean status;

	/**
	 * Same type as fieldMediaImage, so it needs its own th_ prefix; if both used fmi_, their
	 * columns would collide.
	 */
	@SerializedName("thumbnail")
	@Embedded(prefix = "th_")
	@Expose
	private FieldMediaImage thumbnail;

	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray lets it
	 * create typed arrays.
	 */
	public static final Parcelable.Creator<FieldImageMedia> CREATOR = new Parcelable.Creator<FieldImageMedia>() {
		@Override
		public FieldImageMedia createFromParcel(Parcel source) {
			return new FieldImageMedia(source);
		}

		@Override
		public FieldImageMedia[] newArray(int size) {
			return new FieldImageMedia[size];
		}
	};

	/**
	 * Reads values in the exact order writeToParcel wrote them. If either side were reordered, a
	 * value would land in the wrong field. For example, swapping name and path gives a
	 * ClassCastException, and swapping name and uuid silently exchanges the two strings. readValue
	 * returns null wherever null was written.
	 */
	public FieldImageMedia(Parcel in) {
		this.fieldMediaImage = (FieldMediaImage) in.readValue(FieldMediaImage.class.getClassLoader());
		this.name = (String) in.readValue(String.class.getClassLoader());
		this.path = (Path) in.readValue(Path.class.getClassLoader());
		this.status = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.thumbnail = (FieldMediaImage) in.readValue(FieldMediaImage.class.getClassLoader());
		this.uuid = (String) in.readValue(String.class.getClassLoader());
	}

	/**
	 * No-argument constructor so that Gson and Room can create an instance before filling its
	 * fields.
	 */
	public FieldImageMedia() {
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

	public Boolean getStatus() {
		return status;
	}

	public FieldMediaImage getThumbnail() {
		return thumbnail;
	}

	public String getUuid() {
		return uuid;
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

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setThumbnail(FieldMediaImage thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue records a type tag before each value, which lets nulls pass through and lets
		// readValue restore the type. The nested FieldMediaImage and Path objects must be types
		// that writeValue supports, or it throws.
		dest.writeValue(this.fieldMediaImage);
		dest.writeValue(this.name);
		dest.writeValue(this.path);
		dest.writeValue(this.status);
		dest.writeValue(this.thumbnail);
		dest.writeValue(this.uuid);
	}
}
