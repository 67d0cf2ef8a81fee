/*
 * Models one content block of a news item as Gson maps it from JSON: a type string plus optional
 * fields used by the different kinds of block. The class itself has no @Entity. Its @Embedded and
 * @TypeConverters annotations take effect when Room stores it inside an entity, where the prefixes
 * keep each nested object's columns apart. The static constants are type values that callers can
 * compare with getType().
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import converters.FieldAccordionListConverter;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldMedia;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldAccordion;

public class FieldContent {
	@Ignore
	public static final String FIELD_CONTENT_TYPE_ACCORDION = "accordions";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_ADVERTISEMENT = "advertisement";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_BLOCK_QUOTE = "block_quote";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_BRIGHTCOVE_MEDIA = "brightcove_media";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_CTA_BUTTON_BUILDER = "cta_button_builder";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_ENDEAVOR_MEDIA = "brightcove_media";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_FULLIMAGE = "full_image";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_FULLMEDIA = "full_media";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_NEXTMATCH = "next_match";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_POLL_REFERENCE = "cc_poll_reference";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_SOCIALBAR = "social_bar";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_TEXTAREA = "textarea";
	@Ignore
	public static final String FIELD_CONTENT_TYPE_VIDEO = "video";

	@SerializedName("created")
	@Expose
	private Integer created;

	@SerializedName("default_langcode")
	@Expose
	private Boolean defaultLangcode;

	/**
	 * Stored through FieldAccordionListConverter, because Room needs a converter to put a list
	 * into one column.
	 */
	@SerializedName("field_accordion")
	@TypeConverters(FieldAccordionListConverter.class)
	@Expose
	private List<FieldAccordion> fieldAccordion = null;

	/**
	 * Embedded with its own prefix, so any column names it shares with this class or with another
	 * embedded object stay distinct.
	 */
	@SerializedName("field_brightcove_reference")
	@Embedded(prefix = "field_brightcove_reference_")
	@Expose
	private FieldBrightcoveReference fieldBrightcoveReference;

	@SerializedName("field_cc_button")
	@Embedded(prefix = "field_cc_button_")
	@Expose
	private FieldCcButton fieldCcButton;

	@SerializedName("field_heading")
	@Embedded(prefix = "fieldHeading_")
	@Expose
	private FieldHeading fieldHeading;

	/**
	 * Typed as Object, so Gson builds whatever the JSON holds here, such as a String, a number, a
	 * Boolean, a list or a map.
	 */
	@SerializedName("field_image_caption")
	@Expose
	private Object fieldImageCaption;

	@SerializedName("field_image_media")
	@Expose
	private FieldImageMedia fieldImageMedia;

	@SerializedName("field_main_text")
	@Expose
	private FieldMainText fieldMainText;

	@SerializedName("field_media")
	@Expose
	private FieldMedia fieldMedia;

	@SerializedName("field_quote_text")
	@Expose
	private String fieldQuoteText;

	@SerializedName("field_quote_author")
	@Expose
	private String field_quote_author;

	@SerializedName("id")
	@Expose
	private Integer id;

	@SerializedName("langcode")
	@Expose
	private String langcode;

	/**
	 * The JSON key is field_cc_poll_content rather than the Java name, so parsing depends on the
	 * annotation and not on the field name.
	 */
	@SerializedName("field_cc_poll_content")
	@Embedded(prefix = "field_cc_poll_content_")
	@Expose
	private FieldCcContentReference pollcontentReference;

	@SerializedName("status")
	@Expose
	private Boolean status;

	@SerializedName("target_revision_id")
	@Expose
	private String targetRevisionId;

	/**
	 * Compared with the FIELD_CONTENT_TYPE_ strings; a null or unknown value matches none of them.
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

	public Boolean getDefaultLangcode() {
		return defaultLangcode;
	}

	public List<FieldAccordion> getFieldAccordion() {
		return fieldAccordion;
	}

	public FieldBrightcoveReference getFieldBrightcoveReference() {
		return fieldBrightcoveReference;
	}

	public FieldCcButton getFieldCcButton() {
		return fieldCcButton;
	}

	public FieldHeading getFieldHeading() {
		return fieldHeading;
	}

	/**
	 * Check the runtime type before casting, since Gson may have produced any JSON shape here.
	 */
	public Object getFieldImageCaption() {
		return fieldImageCaption;
	}

	public FieldImageMedia getFieldImageMedia() {
		return fieldImageMedia;
	}

	public FieldMainText getFieldMainText() {
		return fieldMainText;
	}

	public FieldMedia getFieldMedia() {
		return fieldMedia;
	}

	public String getFieldQuoteText() {
		return fieldQuoteText;
	}

	public String getField_quote_author() {
		return field_quote_author;
	}

	public Integer getId() {
		return id;
	}

	public String getLangcode() {
		return langcode;
	}

	public FieldCcContentReference getPollcontentReference() {
		return pollcontentReference;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getTargetRevisionId() {
		return targetRevisionId;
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

	public void setDefaultLangcode(Boolean defaultLangcode) {
		this.defaultLangcode = defaultLangcode;
	}

	public void setFieldAccordion(List<FieldAccordion> fieldAccordion) {
		this.fieldAccordion = fieldAccordion;
	}

	public void setFieldBrightcoveReference(FieldBrightcoveReference fieldBrightcoveReference) {
		this.fieldBrightcoveReference = fieldBrightcoveReference;
	}

	public void setFieldCcButton(FieldCcButton fieldCcButton) {
		this.fieldCcButton = fieldCcButton;
	}

	public void setFieldHeading(FieldHeading fieldHeading) {
		this.fieldHeading = fieldHeading;
	}

	public void setFieldImageCaption(Object fieldImageCaption) {
		this.fieldImageCaption = fieldImageCaption;
	}

	public void setFieldImageMedia(FieldImageMedia fieldImageMedia) {
		this.fieldImageMedia = fieldImageMedia;
	}

	public void setFieldMainText(FieldMainText fieldMainText) {
		this.fieldMainText = fieldMainText;
	}

	public void setFieldMedia(FieldMedia fieldMedia) {
		this.fieldMedia = fieldMedia;
	}

	public void setFieldQuoteText(String fieldQuoteText) {
		this.fieldQuoteText = fieldQuoteText;
	}

	public void setField_quote_author(String field_quote_author) {
		this.field_quote_author = field_quote_author;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLangcode(String langcode) {
		this.langcode = langcode;
	}

	public void setPollcontentReference(FieldCcContentReference pollcontentReference) {
		this.pollcontentReference = pollcontentReference;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setTargetRevisionId(String targetRevisionId) {
		this.targetRevisionId = targetRevisionId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
