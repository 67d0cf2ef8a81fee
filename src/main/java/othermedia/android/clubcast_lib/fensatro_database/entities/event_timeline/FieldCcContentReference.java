/*
 * Models one referenced content item both as a single Room table row and as the Gson target for
 * its JSON. Gson fills each field from the JSON key in its @SerializedName. Room then stores
 * scalar fields as columns, flattens each @Embedded object into prefixed columns of this same row,
 * and passes each @TypeConverters field through the named converter to fit one column. Access is
 * through plain getters and setters with no checks and no copying.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import app.fixtures2.PollResultListConverter;
import app.fixtures2.StringListConverter;
import app.fixtures2.FixtureListPresenter;
import app.fixtures2.FieldCcQuestionListConverter;
import app.fixtures2.FieldTagListConverter;
import app.fixtures2.ChoicesConverter;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldCategory;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldEditorialThumbnail;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHero;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldTag;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.FieldCcPollsChoice;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult;
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.submissionForm.SubmissionForm;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.submissionForm.FieldCcSubmissionForm;

/**
 * Room derives the table and its column set from the instance fields below, so adding, renaming or
 * retyping a field changes the schema the database must match.
 */
@Entity
public class FieldCcContentReference {
    @Ignore
    public static final String TYPE_QUIZ = "cc_quiz";
    @Ignore
    public static final String TYPE_PROMOTION = "cc_promotion";
    @Ignore
    public static final String TYPE_FIXTURE = "cc_fixture";
    @Ignore
    public static final String TYPE_PLAYER_POLL = "cc_player_poll";
    @Ignore
    public static final String TYPE_QUOTE = "cc_quote_statement";
    @Ignore
    public static final String TYPE_EDITORIAL = "editorial";
    @Ignore
    public static final String TYPE_ARTICLE_COLLECTION = "cc_article_collection";
    @Ignore
    public static final String TYPE_POLLS = "cc_polls";
    @Ignore
    public static final String TYPE_ARTICLE = "article";
    @Ignore
    public static final String TYPE_APP_PROMOTION = "cc_app_promotion";

    /**
     * nid is the primary key, so two references with the same nid are one row. Whether a second
     * insert replaces the row or fails is decided by the inserting call, not here.
     */
    @PrimaryKey
    @SerializedName("nid")
    @Expose
    private Long nid;//PK
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The Boolean fields in this class are boxed, so a key missing from the JSON leaves them null
     * rather than false. Unboxing such a getter result into a boolean throws NullPointerException.
     */
    @SerializedName("promote")
    @Expose
    private Boolean promote;
    /**
     * created and changed are stored exactly as received; nothing here converts them or checks
     * their unit.
     */
    @SerializedName("created")
    @Expose
    private Long created;
    @SerializedName("changed")
    @Expose
    private Long changed;
    @SerializedName("path")
    @Expose
    @Embedded(prefix = "path_")
    private Path path;
    /**
     * Sponsor is embedded twice, here and as fieldCcQuizSponsor. The distinct prefixes keep their
     * column names apart; giving both the same prefix would produce duplicate columns, which Room
     * rejects.
     */
    @SerializedName("field_cc_sponsor")
    @Expose
    @Embedded(prefix = "field_cc_sponsor_")
    private Sponsor fieldCcSponsor;
    /**
     * The status is kept as the raw string, and no check ties it to a fixed set of values.
     */
    @SerializedName("field_cc_status")
    @Expose
    private String fieldCcStatus;
    /**
     * The prefix ftr has no separator, and UiConfig inside FieldCcTargetingResult adds its own
     * prefix ui. Its columns are therefore named with ftrui in front of each UiConfig field name.
     */
    @SerializedName("field_cc_targeting_result")
    @Expose
    @Embedded(prefix = "ftr")
    private FieldCcTargetingResult fieldCcTargetingResult;

    /**
     * fieldDisplayTitle comes from a separate key than title. Both are kept, and neither falls
     * back to the other here.
     */
    @SerializedName("field_display_title")
    @Expose
    private String fieldDisplayTitle;
    @SerializedName("field_cc_cta_heading")
    @Expose
    private String fieldCcCtaHeading;
    @SerializedName("field_summary")
    @Expose
    private String fieldSummary;
    /**
     * Each embedded object below uses its own prefix, so changing a prefix renames that object's
     * columns in the table.
     */
    @SerializedName("field_category")
    @Expose
    @Embedded(prefix = "fieldCategory_")
    private FieldCategory fieldCategory;
    @SerializedName("field_cc_cta")
    @Expose
    @Embedded(prefix = "fieldCcCta_")
    private FieldCcCta fieldCcCta;
    @SerializedName("field_tags")
    @TypeConverters(FieldTagListConverter.class)
    @Expose
    private List<FieldTag> fieldTags = null;
    @SerializedName("field_image")
    @Expose
    @Embedded(prefix = "fi_")
    private FieldImage fieldImage;
    @SerializedName("field_cc_quiz_thumbnail")
    @Expose
    @Embedded(prefix = "fieldCcQuizThumbnail__")
    private FieldCcQuizThumbnail fieldCcQuizThumbnail;
    @SerializedName("field_cc_quiz_sponsor")
    @Expose
    @Embedded(prefix = "field_cc_quiz_sponsor_")
    private Sponsor fieldCcQuizSponsor;
    @SerializedName("field_cc_quiz_hero")
    @Expose
    @Embedded(prefix = "fieldCcQuizHero_")
    private FieldCcQuizHero fieldCcQuizHero;
    /**
     * Poll choices use ChoicesConverter rather than a ...ListConverter class, but they still end
     * up as one converted column.
     */
    @SerializedName("field_cc_polls_choices")
    @TypeConverters(ChoicesConverter.class)
    @Expose
    private List<FieldCcPollsChoice> fieldCcPollsChoices = null;
    @SerializedName("field_news_date")
    @Expose
    private Long fieldNewsDate;
    /**
     * Unlike the hero and image fields, the editorial thumbnail is not embedded. The whole object
     * goes through the converter named here into a single column.
     */
    @SerializedName("field_editorial_thumbnail")
    @Expose
    @TypeConverters(FixtureListPresenter.class)
    private FieldEditorialThumbnail fieldEditorialThumbnail;
    @SerializedName("field_hero")
    @Expose
    @Embedded(prefix = "fh_")
    private FieldHero fieldHero;
    @SerializedName("field_promote_on_app")
    @Expose
    private Boolean fieldPromoteOnApp;
    @SerializedName("field_show_related_news")
    @Expose
    private Boolean fieldShowRelatedNews;
    @SerializedName("field_show_related_cisu")
    @Expose
    private Boolean fieldShowRelatedCisu;
    @SerializedName("field_show_social_share_block")
    @Expose
    private Boolean fieldShowSocialShareBlock;
    @SerializedName("field_cc_cta_summary")
    @Expose
    private String fieldCcCtaSummary;
    /**
     * The expire time is a boxed Long kept as received; it is null when the key was absent.
     */
    @SerializedName("field_cc_polls_expire_time")
    @Expose
    private Long fieldCcPollsExpireTime;
    /**
     * Questions are stored as one converted column, so FieldCcQuestion's own Room annotations do
     * not shape this table's columns.
     */
    @SerializedName("field_cc_questions")
    @TypeConverters(FieldCcQuestionListConverter.class)
    @Expose
    private List<FieldCcQuestion> fieldCcQuestions = null;
    /**
     * submissionForm and fieldCcSubmissionForm are different types read from the keys
     * submission_form and field_cc_submission_form, each flattened under its own prefix.
     */
    @SerializedName("submission_form")
    @Expose
    @Embedded(prefix = "submissionForm__")
    private SubmissionForm submissionForm;
    @SerializedName("field_cc_submission_subtext")
    @Expose
    private String fieldCcSubmissionSubtext;
    @SerializedName("field_cc_submission_form")
    @Expose
    @Embedded(prefix = "fieldCcSubmissionForm_")
    private FieldCcSubmissionForm fieldCcSubmissionForm;
    /**
     * Gson reads the key field_cc_results into pollResults, while Room names the column after the
     * Java field. Renaming the field therefore changes the column but not the JSON mapping.
     */
    @SerializedName("field_cc_results")
    @TypeConverters(PollResultListConverter.class)
    @Expose
    private List<PollResult> pollResults = null;
    @SerializedName("field_cc_submission_title")
    @Expose
    private String fieldCcSubmissionTitle;
    @SerializedName("field_cc_submission_cta")
    @Expose
    private String fieldCcSubmissionCta;
    /**
     * The JSON key fixtures holds a list of strings, stored as one converted column named
     * fixture_id_List.
     */
    @SerializedName("fixtures")
    @TypeConverters(StringListConverter.class)
    @Expose
    private List<String> fixture_id_List;

    public Long getChanged() {
        return changed;
    }

    public Long getCreated() {
        return created;
    }

    public FieldCategory getFieldCategory() {
        return fieldCategory;
    }

    public FieldCcCta getFieldCcCta() {
        return fieldCcCta;
    }

    public String getFieldCcCtaHeading() {
        return fieldCcCtaHeading;
    }

    public String getFieldCcCtaSummary() {
        return fieldCcCtaSummary;
    }

    /**
     * The list getters return the stored list itself, not a copy, so a caller that modifies it
     * changes this object. They return null when the list was never set.
     */
    public List<FieldCcPollsChoice> getFieldCcPollsChoices() {
        return fieldCcPollsChoices;
    }

    public Long getFieldCcPollsExpireTime() {
        return fieldCcPollsExpireTime;
    }

    public List<FieldCcQuestion> getFieldCcQuestions() {
        return fieldCcQuestions;
    }

    public FieldCcQuizHero getFieldCcQuizHero() {
        return fieldCcQuizHero;
    }

    public Sponsor getFieldCcQuizSponsor() {
        return fieldCcQuizSponsor;
    }

    public FieldCcQuizThumbnail getFieldCcQuizThumbnail() {
        return fieldCcQuizThumbnail;
    }

    public Sponsor getFieldCcSponsor() {
        return fieldCcSponsor;
    }

    public String getFieldCcStatus() {
        return fieldCcStatus;
    }

    public String getFieldCcSubmissionCta() {
        return fieldCcSubmissionCta;
    }

    public FieldCcSubmissionForm getFieldCcSubmissionForm() {
        return fieldCcSubmissionForm;
    }

    public String getFieldCcSubmissionSubtext() {
        return fieldCcSubmissionSubtext;
    }

    public String getFieldCcSubmissionTitle() {
        return fieldCcSubmissionTitle;
    }

    public FieldCcTargetingResult getFieldCcTargetingResult() {
        return fieldCcTargetingResult;
    }

    public String getFieldDisplayTitle() {
        return fieldDisplayTitle;
    }

    public FieldEditorialThumbnail getFieldEditorialThumbnail() {
        return fieldEditorialThumbnail;
    }

    public FieldHero getFieldHero() {
        return fieldHero;
    }

    public FieldImage getFieldImage() {
        return fieldImage;
    }

    public Long getFieldNewsDate() {
        return fieldNewsDate;
    }

    public Boolean getFieldPromoteOnApp() {
        return fieldPromoteOnApp;
    }

    public Boolean getFieldShowRelatedCisu() {
        return fieldShowRelatedCisu;
    }

    public Boolean getFieldShowRelatedNews() {
        return fieldShowRelatedNews;
    }

    public Boolean getFieldShowSocialShareBlock() {
        return fieldShowSocialShareBlock;
    }

    public String getFieldSummary() {
        return fieldSummary;
    }

    public List<FieldTag> getFieldTags() {
        return fieldTags;
    }

    public List<String> getFixture_id_List() {
        return fixture_id_List;
    }

    public Long getNid() {
        return nid;
    }

    public Path getPath() {
        return path;
    }

    public List<PollResult> getPollResults() {
        return pollResults;
    }

    public Boolean getPromote() {
        return promote;
    }

    /**
     * Returns null when Room read all submissionForm__ columns as null.
     */
    public SubmissionForm getSubmissionForm() {
        return submissionForm;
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

    /**
     * The setters store the given value or reference as is, with no null check and no copy.
     */
    public void setChanged(Long changed) {
        this.changed = changed;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setFieldCategory(FieldCategory fieldCategory) {
        this.fieldCategory = fieldCategory;
    }

    public void setFieldCcCta(FieldCcCta fieldCcCta) {
        this.fieldCcCta = fieldCcCta;
    }

    public void setFieldCcCtaHeading(String fieldCcCtaHeading) {
        this.fieldCcCtaHeading = fieldCcCtaHeading;
    }

    public void setFieldCcCtaSummary(String fieldCcCtaSummary) {
        this.fieldCcCtaSummary = fieldCcCtaSummary;
    }

    public void setFieldCcPollsChoices(List<FieldCcPollsChoice> fieldCcPollsChoices) {
        this.fieldCcPollsChoices = fieldCcPollsChoices;
    }

    public void setFieldCcPollsExpireTime(Long fieldCcPollsExpireTime) {
        this.fieldCcPollsExpireTime = fieldCcPollsExpireTime;
    }

    public void setFieldCcQuestions(List<FieldCcQuestion> fieldCcQuestions) {
        this.fieldCcQuestions = fieldCcQuestions;
    }

    public void setFieldCcQuizHero(FieldCcQuizHero fieldCcQuizHero) {
        this.fieldCcQuizHero = fieldCcQuizHero;
    }

    public void setFieldCcQuizSponsor(Sponsor fieldCcQuizSponsor) {
        this.fieldCcQuizSponsor = fieldCcQuizSponsor;
    }

    public void setFieldCcQuizThumbnail(FieldCcQuizThumbnail fieldCcQuizThumbnail) {
        this.fieldCcQuizThumbnail = fieldCcQuizThumbnail;
    }

    public void setFieldCcSponsor(Sponsor fieldCcSponsor) {
        this.fieldCcSponsor = fieldCcSponsor;
    }

    public void setFieldCcStatus(String fieldCcStatus) {
        this.fieldCcStatus = fieldCcStatus;
    }

    public void setFieldCcSubmissionCta(String fieldCcSubmissionCta) {
        this.fieldCcSubmissionCta = fieldCcSubmissionCta;
    }

    public void setFieldCcSubmissionForm(FieldCcSubmissionForm fieldCcSubmissionForm) {
        this.fieldCcSubmissionForm = fieldCcSubmissionForm;
    }

    public void setFieldCcSubmissionSubtext(String fieldCcSubmissionSubtext) {
        this.fieldCcSubmissionSubtext = fieldCcSubmissionSubtext;
    }

    public void setFieldCcSubmissionTitle(String fieldCcSubmissionTitle) {
        this.fieldCcSubmissionTitle = fieldCcSubmissionTitle;
    }

    public void setFieldCcTargetingResult(FieldCcTargetingResult fieldCcTargetingResult) {
        this.fieldCcTargetingResult = fieldCcTargetingResult;
    }

    public void setFieldDisplayTitle(String fieldDisplayTitle) {
        this.fieldDisplayTitle = fieldDisplayTitle;
    }

    public void setFieldEditorialThumbnail(FieldEditorialThumbnail fieldEditorialThumbnail) {
        this.fieldEditorialThumbnail = fieldEditorialThumbnail;
    }

    public void setFieldHero(FieldHero fieldHero) {
        this.fieldHero = fieldHero;
    }

    public void setFieldImage(FieldImage fieldImage) {
        this.fieldImage = fieldImage;
    }

    public void setFieldNewsDate(Long fieldNewsDate) {
        this.fieldNewsDate = fieldNewsDate;
    }

    public void setFieldPromoteOnApp(Boolean fieldPromoteOnApp) {
        this.fieldPromoteOnApp = fieldPromoteOnApp;
    }

    public void setFieldShowRelatedCisu(Boolean fieldShowRelatedCisu) {
        this.fieldShowRelatedCisu = fieldShowRelatedCisu;
    }

    public void setFieldShowRelatedNews(Boolean fieldShowRelatedNews) {
        this.fieldShowRelatedNews = fieldShowRelatedNews;
    }

    public void setFieldShowSocialShareBlock(Boolean fieldShowSocialShareBlock) {
        this.fieldShowSocialShareBlock = fieldShowSocialShareBlock;
    }

    public void setFieldSummary(String fieldSummary) {
        this.fieldSummary = fieldSummary;
    }

    public void setFieldTags(List<FieldTag> fieldTags) {
        this.fieldTags = fieldTags;
    }

    public void setFixture_id_List(List<String> fixture_id_List) {
        this.fixture_id_List = fixture_id_List;
    }

    /**
     * Changing nid after loading makes a later write target the row with the new key, not the row
     * that was read.
     */
    public void setNid(Long nid) {
        this.nid = nid;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPollResults(List<PollResult> pollResults) {
        this.pollResults = pollResults;
    }

    public void setPromote(Boolean promote) {
        this.promote = promote;
    }

    public void setSubmissionForm(SubmissionForm submissionForm) {
        this.submissionForm = submissionForm;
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
}
