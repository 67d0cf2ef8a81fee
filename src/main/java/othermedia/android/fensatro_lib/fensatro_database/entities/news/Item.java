/*
 * Gson fills the annotated fields from JSON keys, Room flattens the nested objects into prefixed
 * columns, and plain accessors pass values through unchanged. isaVideo is the one method that
 * derives a value, reading only the hero media chain. The Parcel constructor and writeToParcel
 * copy 23 values as a fixed ordered stream, so a field added to one must be added at the same
 * position in the other.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldEditorialThumbnail;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHero;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.Fensatro_Item;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldCategory;

/**
 * News item built from Gson JSON on top of Fensatro_Item. The Parcel copy carries exactly the
 * fields listed in writeToParcel, in that order.
 */
public class Item extends Fensatro_Item implements Parcelable
{

    /**
     * Long here, while FieldMedia maps the same key to Integer, so values beyond the int range are
     * still accepted.
     */
    @Expose
    @SerializedName("changed")
    private Long changed;
    @Expose
    @SerializedName("created")
    private Long created;
    @Expose
    @SerializedName("default_langcode")
    private Boolean defaultLangcode;
    @Expose
    @SerializedName("field_appear_in_news_feeds")
    private Boolean fieldAppearInNewsFeeds;
    @Expose
    @SerializedName("field_display_title")
    private String fieldDisplayTitle;
    /**
     * Prefixes such as fi_ and fh_ give each embedded object its own column names, so two nested
     * types that share a column name do not collide.
     */
    @Expose
    @SerializedName("field_image")
    @Embedded(prefix = "fi_")
    private FieldImage fieldImage;
    /**
     * fieldHero is the only input isaVideo reads.
     */
    @Expose
    @SerializedName("field_hero")
    @Embedded(prefix = "fh_")
    private FieldHero fieldHero;

    /**
     * Read back from the Parcel as the ninth value, between fieldHero and fieldShowRelatedNews.
     */
    @Expose
    @SerializedName("field_news_date")
    private Long fieldNewsDate;
    @Expose
    @SerializedName("field_show_related_news")
    private Boolean fieldShowRelatedNews;
    @Expose
    @SerializedName("field_summary")
    private String fieldSummary;

    private String category_id;
    @Expose
    @SerializedName("langcode")
    private String langcode;
    @Expose
    @SerializedName("nid")
    private Integer nid;
    @Expose
    @SerializedName("path")
    @Embedded(prefix = "p_")
    private Path path;
    @Expose
    @SerializedName("promote")
    private Boolean promote;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("sticky")
    private Boolean sticky;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("vid")
    private Integer vid;
    /**
     * The fx prefix has no separator, so columns are named fx<column>. This field and the next
     * three embedded objects are not written by writeToParcel, so an Item rebuilt from a Parcel
     * has all four set to null.
     */
    @Expose
    @SerializedName("field_external_url")
    @Embedded(prefix = "fx")
    private FieldExternalUrl fieldExternalUrl;

    @Expose
    @SerializedName("field_editorial_thumbnail")
    @Embedded(prefix = "fet_")
    private FieldEditorialThumbnail fieldEditorialThumbnail;


    /**
     * Same type and same ftr prefix that FieldVideo uses for its own copy.
     */
    @Expose
    @SerializedName("field_cc_targeting_result")
    @Embedded(prefix = "ftr")
    private FieldCcTargetingResult fieldCcTargetingResult;

    @Expose
    @SerializedName("field_editorial_cta_link")
    @Embedded(prefix = "fct_")
    private FieldEditorialCtaLink fieldEditorialCtaLink;

    /**
     * The backing field is a primitive boolean, so this returns false rather than null when the
     * JSON has no field_promote_on_app key.
     */
    public boolean isField_promote_on_app() {
        return field_promote_on_app;
    }

    /**
     * Returns true when the hero media holds either a non-empty entry id on its video entity or a
     * non-empty oembed video string. Each link of the chain is null-checked first, so a missing
     * hero, media or entity yields false and never throws. For example, an entry id of "" with an
     * oembed value of "x" fails the first test and passes the second; a single space counts as
     * non-empty because isEmpty does not trim.
     */
    public boolean isaVideo(){

        // The first test checks the entry id; the else-if tests the oembed string only when the
        // first test fails.
        if(fieldHero!= null && fieldHero.getFieldHeroMedia()!=null && fieldHero.getFieldHeroMedia().getFieldMediaCcVideoEntity()!=null && fieldHero.getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcEntryId()!=null && !fieldHero.getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcEntryId().isEmpty()){
            return true;
        }else if(fieldHero!= null && fieldHero.getFieldHeroMedia()!=null && fieldHero.getFieldHeroMedia().getFieldMediaOembedVideo()!=null && !fieldHero.getFieldHeroMedia().getFieldMediaOembedVideo().isEmpty()){
            return true;
        }
        return false;
    }

    public void setField_promote_on_app(boolean field_promote_on_app) {
        this.field_promote_on_app = field_promote_on_app;
    }

    /**
     * Declared after its accessors; field position in the class does not matter to Gson or Room.
     * It is written to the Parcel as a boxed Boolean, which is never null, so the unboxing read in
     * the Parcel constructor always has a value.
     */
    @Expose
    @SerializedName("field_promote_on_app")
    private boolean field_promote_on_app;


    /**
     * The last value in the Parcel stream, both written and read after vid.
     */
    @Expose
    @SerializedName("field_category")
    @Embedded(prefix = "fieldCategory_")
    private FieldCategory fieldCategory ;

    public FieldEditorialCtaLink getFieldEditorialCtaLink() {
        return fieldEditorialCtaLink;
    }

    public void setFieldEditorialCtaLink(FieldEditorialCtaLink fieldEditorialCtaLink) {
        this.fieldEditorialCtaLink = fieldEditorialCtaLink;
    }

    public FieldHero getFieldHero() {
        return fieldHero;
    }

    public void setFieldHero(FieldHero fieldHero) {
        this.fieldHero = fieldHero;
    }

    public FieldCategory getFieldCategory() {
        return fieldCategory;
    }

    public void setFieldCategory(FieldCategory fieldCategory) {
        this.fieldCategory = fieldCategory;
    }

    /**
     * Android finds this public static field by the name CREATOR in order to rebuild Items from a
     * Parcel; newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        public Item[] newArray(int size) {
            return (new Item[size]);
        }

    }
    ;

    /**
     * Consumes the 23 values in exactly the order writeToParcel produced them. A null that was
     * written comes back as null through readValue, and each class loader lets readValue resolve
     * that value's class.
     */
    public Item(Parcel in) {

        this.changed = ((Long) in.readValue((Long.class.getClassLoader())));
        this.created = ((Long) in.readValue((Long.class.getClassLoader())));
        this.defaultLangcode = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fieldAppearInNewsFeeds = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // The value was written as a boxed Boolean, so readValue returns a non-null Boolean that
        // unboxes into the primitive field.
        this.field_promote_on_app = ((Boolean)in.readValue((Boolean.class.getClassLoader())));
        this.fieldDisplayTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.fieldImage = ((FieldImage) in.readValue((FieldImage.class.getClassLoader())));
        this.fieldHero = ((FieldHero) in.readValue((FieldHero.class.getClassLoader())));
        this.fieldNewsDate = ((Long) in.readValue((Integer.class.getClassLoader())));
        this.fieldShowRelatedNews = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fieldSummary = ((String) in.readValue((String.class.getClassLoader())));
        this.category_id = ((String) in.readValue((String.class.getClassLoader())));
        this.langcode = ((String) in.readValue((String.class.getClassLoader())));
        this.nid = ((Integer) in.readValue((Integer.class.getClassLoader())));


        this.path = ((Path) in.readValue((Path.class.getClassLoader())));
        this.promote = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.sticky = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.uuid = ((String) in.readValue((String.class.getClassLoader())));
        this.vid = ((Integer) in.readValue((Integer.class.getClassLoader())));

        // Read last to match writeToParcel; a value appended later must be read after this line.
        this.fieldCategory = ((FieldCategory) in.readValue((FieldCategory.class.getClassLoader())));

    }

    /**
     * The no-argument constructor lets Gson create the object before filling its fields, so
     * field_promote_on_app starts as false and every object field starts as null.
     */
    public Item() {
    }

    /**
     * Zero reports that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Null unless setCategory_id has been called or the object came from a Parcel that carried the
     * value.
     */
    public String getCategory_id() {
        return category_id;
    }

    public Long getChanged() {
        return changed;
    }

    public Long getCreated() {
        return created;
    }

    public Boolean getDefaultLangcode() {
        return defaultLangcode;
    }

    public Boolean getFieldAppearInNewsFeeds() {
        return fieldAppearInNewsFeeds;
    }

    public String getFieldDisplayTitle() {
        return fieldDisplayTitle;
    }

    public FieldImage getFieldImage() {
        return fieldImage;
    }

    public Long getFieldNewsDate() {
        return fieldNewsDate;
    }

    public Boolean getFieldShowRelatedNews() {
        return fieldShowRelatedNews;
    }

    public String getFieldSummary() {
        return fieldSummary;
    }

    public String getLangcode() {
        return langcode;
    }

    public Integer getNid() {
        return nid;
    }


    public Path getPath() {
        return path;
    }

    public Boolean getPromote() {
        return promote;
    }

    public Boolean getStatus() {
        return status;
    }

    public Boolean getSticky() {
        return sticky;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getVid() {
        return vid;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setChanged(Long changed) {
        this.changed = changed;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setDefaultLangcode(Boolean defaultLangcode) {
        this.defaultLangcode = defaultLangcode;
    }

    public void setFieldAppearInNewsFeeds(Boolean fieldAppearInNewsFeeds) {
        this.fieldAppearInNewsFeeds = fieldAppearInNewsFeeds;
    }

    public void setFieldDisplayTitle(String fieldDisplayTitle) {
        this.fieldDisplayTitle = fieldDisplayTitle;
    }

    public void setFieldImage(FieldImage fieldImage) {
        this.fieldImage = fieldImage;
    }

    public void setFieldNewsDate(Long fieldNewsDate) {
        this.fieldNewsDate = fieldNewsDate;
    }

    public void setFieldShowRelatedNews(Boolean fieldShowRelatedNews) {
        this.fieldShowRelatedNews = fieldShowRelatedNews;
    }

    public void setFieldSummary(String fieldSummary) {
        this.fieldSummary = fieldSummary;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public void setNid(Integer nid) {
        this.nid = nid;
    }



    public void setPath(Path path) {
        this.path = path;
    }

    public void setPromote(Boolean promote) {
        this.promote = promote;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSticky(Boolean sticky) {
        this.sticky = sticky;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }

    /**
     * Writes 23 values; writeValue tags each value with its type, which lets nulls and the boxed
     * boolean come back as they were.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in Item(Parcel)
        dest.writeValue(changed);
        dest.writeValue(created);
        dest.writeValue(defaultLangcode);
        dest.writeValue(fieldAppearInNewsFeeds);
        dest.writeValue(field_promote_on_app);
        dest.writeValue(fieldDisplayTitle);
        dest.writeValue(fieldImage);
        dest.writeValue(fieldHero);
        dest.writeValue(fieldNewsDate);
        dest.writeValue(fieldShowRelatedNews);
        dest.writeValue(fieldSummary);
        dest.writeValue(category_id);
        dest.writeValue(langcode);
        dest.writeValue(nid);

        dest.writeValue(path);
        dest.writeValue(promote);
        dest.writeValue(status);
        dest.writeValue(sticky);
        dest.writeValue(title);
        dest.writeValue(type);
        dest.writeValue(uuid);
        dest.writeValue(vid);

        // Written last; a new field appended here must also be read after fieldCategory in
        // Item(Parcel).
        dest.writeValue(fieldCategory);
    }

    public FieldExternalUrl getFieldExternalUrl() {
        return fieldExternalUrl;
    }

    public void setFieldExternalUrl(FieldExternalUrl fieldExternalUrl) {
        this.fieldExternalUrl = fieldExternalUrl;
    }

    public FieldEditorialThumbnail getFieldEditorialThumbnail() {
        return fieldEditorialThumbnail;
    }

    public void setFieldEditorialThumbnail(FieldEditorialThumbnail fieldEditorialThumbnail) {
        this.fieldEditorialThumbnail = fieldEditorialThumbnail;
    }

    public FieldCcTargetingResult getFieldCcTargetingResult() {
        return fieldCcTargetingResult;
    }

    public void setFieldCcTargetingResult(FieldCcTargetingResult fieldCcTargetingResult) {
        this.fieldCcTargetingResult = fieldCcTargetingResult;
    }
}
