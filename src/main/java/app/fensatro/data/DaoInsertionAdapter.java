/*
 * Writes one FieldCcContentReference as a single wide row. createQuery returns a fixed statement
 * naming 348 columns, and bind walks the object tree in the same order, giving each placeholder
 * either a value or NULL. Each nested object maps to a fixed run of consecutive indexes, and when
 * an object is null its whole run is bound NULL, including the runs of objects inside it. Lists
 * and other compound values are turned into text by converter classes or Gson. Booleans become 1
 * or 0, and every column is written each time, so a replaced row keeps nothing from its earlier
 * version.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.ChoicesConverter;
import app.fixtures2.EmptySerializableB;
import app.fixtures2.FieldCcQuestionListConverter;
import app.fixtures2.FieldTagListConverter;
import app.fixtures2.FixtureListPresenter;
import app.fixtures2.PollResultListConverter;
import app.fixtures2.SizeListConverter;
import app.fixtures2.StringListConverter;
import com.google.gson.Gson;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcCta;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuizHero;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuizThumbnail;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.UiConfig;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldCategory;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHero;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHeroImage;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHeroMedia;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldMainText;
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.submissionForm.SubmissionForm;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.FieldCcSponsorMedia;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.submissionForm.FieldCcSubmissionForm;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcLink;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldMediaCcVideoEntity;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldVideo;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.ThumbnailUrl;
import othermedia.android.fensatro_lib.fensatro_database.entities.sponsors.FieldCcSponsorLevel;

/**
 * Binds one FieldCcContentReference (a quiz or content reference, with its embedded objects
 * flattened into prefixed columns) to the insert statement below; a row with the same nid is
 * replaced.
 */
public final class DaoInsertionAdapter extends EntityInsertionAdapter<FieldCcContentReference> {
    public final Object owner;
    public final int kind;

    public DaoInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The column list and placeholders must stay in step: 348 names, 348 question marks, and bind
     * fills indexes 1 to 348 in this order. The indexes in bind are hard-coded, so adding or
     * moving a column means renumbering every bind call after it.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FieldCcContentReference` (`nid`,`uuid`,`type`,`title`,`promote`,`created`,`changed`,`path_alias`,`path_pid`,`path_langcode`,`field_cc_sponsor_id`,`field_cc_sponsor_name`,`field_cc_sponsor_level_tid`,`field_cc_sponsor_level_name`,`field_cc_sponsor_level_weight`,`field_cc_sponsor_media_name`,`field_cc_sponsor_media_light_height`,`field_cc_sponsor_media_light_fc_x`,`field_cc_sponsor_media_light_fc_y`,`field_cc_sponsor_media_light_sizes`,`field_cc_sponsor_media_light_title`,`field_cc_sponsor_media_light_uri`,`field_cc_sponsor_media_light_uriCc1280x1280`,`field_cc_sponsor_media_light_uriCc1280x720`,`field_cc_sponsor_media_light_uriCc320x424`,`field_cc_sponsor_media_light_uriCc640x360`,`field_cc_sponsor_media_light_uriCc640x640`,`field_cc_sponsor_media_light_uriCc640x852`,`field_cc_sponsor_media_light_uriCc960x1280`,`field_cc_sponsor_media_light_uriCc960x540`,`field_cc_sponsor_media_light_uriCc960x960`,`field_cc_sponsor_media_light_width`,`field_cc_sponsor_media_dark_height`,`field_cc_sponsor_media_dark_fc_x`,`field_cc_sponsor_media_dark_fc_y`,`field_cc_sponsor_media_dark_sizes`,`field_cc_sponsor_media_dark_title`,`field_cc_sponsor_media_dark_uri`,`field_cc_sponsor_media_dark_uriCc1280x1280`,`field_cc_sponsor_media_dark_uriCc1280x720`,`field_cc_sponsor_media_dark_uriCc320x424`,`field_cc_sponsor_media_dark_uriCc640x360`,`field_cc_sponsor_media_dark_uriCc640x640`,`field_cc_sponsor_media_dark_uriCc640x852`,`field_cc_sponsor_media_dark_uriCc960x1280`,`field_cc_sponsor_media_dark_uriCc960x540`,`field_cc_sponsor_media_dark_uriCc960x960`,`field_cc_sponsor_media_dark_width`,`field_cc_sponsor_link_uri`,`field_cc_sponsor_link_title`,`fieldCcStatus`,`ftruiheading`,`ftruibody`,`ftruibadgeClass`,`ftrhasLock`,`ftrlocked`,`ftrdenied`,`fieldDisplayTitle`,`fieldCcCtaHeading`,`fieldSummary`,`fieldCategory_tid`,`fieldCategory_name`,`fieldCategory_uuid`,`fieldCategory_weight`,`fieldCcCta_uri`,`fieldCcCta_title`,`fieldTags`,`fi_fieldMediaCcVideoEntity_fieldCcEntryId`,`fi_fieldMediaCcVideoEntity_thumb_height`,`fi_fieldMediaCcVideoEntity_thumb_fc_x`,`fi_fieldMediaCcVideoEntity_thumb_fc_y`,`fi_fieldMediaCcVideoEntity_thumb_sizes`,`fi_fieldMediaCcVideoEntity_thumb_title`,`fi_fieldMediaCcVideoEntity_thumb_uri`,`fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280`,`fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720`,`fi_fieldMediaCcVideoEntity_thumb_uriCc320x424`,`fi_fieldMediaCcVideoEntity_thumb_uriCc640x360`,`fi_fieldMediaCcVideoEntity_thumb_uriCc640x640`,`fi_fieldMediaCcVideoEntity_thumb_uriCc640x852`,`fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280`,`fi_fieldMediaCcVideoEntity_thumb_uriCc960x540`,`fi_fieldMediaCcVideoEntity_thumb_uriCc960x960`,`fi_fieldMediaCcVideoEntity_thumb_width`,`fi_fieldMediaCcVideoEntity_name`,`fi_fieldMediaCcVideoEntity_duration`,`fi_fieldMediaImage_height`,`fi_fieldMediaImage_fc_x`,`fi_fieldMediaImage_fc_y`,`fi_fieldMediaImage_sizes`,`fi_fieldMediaImage_title`,`fi_fieldMediaImage_uri`,`fi_fieldMediaImage_uriCc1280x1280`,`fi_fieldMediaImage_uriCc1280x720`,`fi_fieldMediaImage_uriCc320x424`,`fi_fieldMediaImage_uriCc640x360`,`fi_fieldMediaImage_uriCc640x640`,`fi_fieldMediaImage_uriCc640x852`,`fi_fieldMediaImage_uriCc960x1280`,`fi_fieldMediaImage_uriCc960x540`,`fi_fieldMediaImage_uriCc960x960`,`fi_fieldMediaImage_width`,`fi_name`,`fi_path_alias`,`fi_path_pid`,`fi_path_langcode`,`fieldCcQuizThumbnail__fmi_height`,`fieldCcQuizThumbnail__fmi_fc_x`,`fieldCcQuizThumbnail__fmi_fc_y`,`fieldCcQuizThumbnail__fmi_sizes`,`fieldCcQuizThumbnail__fmi_title`,`fieldCcQuizThumbnail__fmi_uri`,`fieldCcQuizThumbnail__fmi_uriCc1280x1280`,`fieldCcQuizThumbnail__fmi_uriCc1280x720`,`fieldCcQuizThumbnail__fmi_uriCc320x424`,`fieldCcQuizThumbnail__fmi_uriCc640x360`,`fieldCcQuizThumbnail__fmi_uriCc640x640`,`fieldCcQuizThumbnail__fmi_uriCc640x852`,`fieldCcQuizThumbnail__fmi_uriCc960x1280`,`fieldCcQuizThumbnail__fmi_uriCc960x540`,`fieldCcQuizThumbnail__fmi_uriCc960x960`,`fieldCcQuizThumbnail__fmi_width`,`fieldCcQuizThumbnail__name`,`fieldCcQuizThumbnail__path_alias`,`fieldCcQuizThumbnail__path_pid`,`fieldCcQuizThumbnail__path_langcode`,`fieldCcQuizThumbnail__status`,`fieldCcQuizThumbnail__th_height`,`fieldCcQuizThumbnail__th_fc_x`,`fieldCcQuizThumbnail__th_fc_y`,`fieldCcQuizThumbnail__th_sizes`,`fieldCcQuizThumbnail__th_title`,`fieldCcQuizThumbnail__th_uri`,`fieldCcQuizThumbnail__th_uriCc1280x1280`,`fieldCcQuizThumbnail__th_uriCc1280x720`,`fieldCcQuizThumbnail__th_uriCc320x424`,`fieldCcQuizThumbnail__th_uriCc640x360`,`fieldCcQuizThumbnail__th_uriCc640x640`,`fieldCcQuizThumbnail__th_uriCc640x852`,`fieldCcQuizThumbnail__th_uriCc960x1280`,`fieldCcQuizThumbnail__th_uriCc960x540`,`fieldCcQuizThumbnail__th_uriCc960x960`,`fieldCcQuizThumbnail__th_width`,`fieldCcQuizThumbnail__uuid`,`field_cc_quiz_sponsor_id`,`field_cc_quiz_sponsor_name`,`field_cc_quiz_sponsor_level_tid`,`field_cc_quiz_sponsor_level_name`,`field_cc_quiz_sponsor_level_weight`,`field_cc_quiz_sponsor_media_name`,`field_cc_quiz_sponsor_media_light_height`,`field_cc_quiz_sponsor_media_light_fc_x`,`field_cc_quiz_sponsor_media_light_fc_y`,`field_cc_quiz_sponsor_media_light_sizes`,`field_cc_quiz_sponsor_media_light_title`,`field_cc_quiz_sponsor_media_light_uri`,`field_cc_quiz_sponsor_media_light_uriCc1280x1280`,`field_cc_quiz_sponsor_media_light_uriCc1280x720`,`field_cc_quiz_sponsor_media_light_uriCc320x424`,`field_cc_quiz_sponsor_media_light_uriCc640x360`,`field_cc_quiz_sponsor_media_light_uriCc640x640`,`field_cc_quiz_sponsor_media_light_uriCc640x852`,`field_cc_quiz_sponsor_media_light_uriCc960x1280`,`field_cc_quiz_sponsor_media_light_uriCc960x540`,`field_cc_quiz_sponsor_media_light_uriCc960x960`,`field_cc_quiz_sponsor_media_light_width`,`field_cc_quiz_sponsor_media_dark_height`,`field_cc_quiz_sponsor_media_dark_fc_x`,`field_cc_quiz_sponsor_media_dark_fc_y`,`field_cc_quiz_sponsor_media_dark_sizes`,`field_cc_quiz_sponsor_media_dark_title`,`field_cc_quiz_sponsor_media_dark_uri`,`field_cc_quiz_sponsor_media_dark_uriCc1280x1280`,`field_cc_quiz_sponsor_media_dark_uriCc1280x720`,`field_cc_quiz_sponsor_media_dark_uriCc320x424`,`field_cc_quiz_sponsor_media_dark_uriCc640x360`,`field_cc_quiz_sponsor_media_dark_uriCc640x640`,`field_cc_quiz_sponsor_media_dark_uriCc640x852`,`field_cc_quiz_sponsor_media_dark_uriCc960x1280`,`field_cc_quiz_sponsor_media_dark_uriCc960x540`,`field_cc_quiz_sponsor_media_dark_uriCc960x960`,`field_cc_quiz_sponsor_media_dark_width`,`field_cc_quiz_sponsor_link_uri`,`field_cc_quiz_sponsor_link_title`,`fieldCcQuizHero_fmi_height`,`fieldCcQuizHero_fmi_fc_x`,`fieldCcQuizHero_fmi_fc_y`,`fieldCcQuizHero_fmi_sizes`,`fieldCcQuizHero_fmi_title`,`fieldCcQuizHero_fmi_uri`,`fieldCcQuizHero_fmi_uriCc1280x1280`,`fieldCcQuizHero_fmi_uriCc1280x720`,`fieldCcQuizHero_fmi_uriCc320x424`,`fieldCcQuizHero_fmi_uriCc640x360`,`fieldCcQuizHero_fmi_uriCc640x640`,`fieldCcQuizHero_fmi_uriCc640x852`,`fieldCcQuizHero_fmi_uriCc960x1280`,`fieldCcQuizHero_fmi_uriCc960x540`,`fieldCcQuizHero_fmi_uriCc960x960`,`fieldCcQuizHero_fmi_width`,`fieldCcQuizHero_name`,`fieldCcQuizHero_path_alias`,`fieldCcQuizHero_path_pid`,`fieldCcQuizHero_path_langcode`,`fieldCcQuizHero_status`,`fieldCcQuizHero_th_height`,`fieldCcQuizHero_th_fc_x`,`fieldCcQuizHero_th_fc_y`,`fieldCcQuizHero_th_sizes`,`fieldCcQuizHero_th_title`,`fieldCcQuizHero_th_uri`,`fieldCcQuizHero_th_uriCc1280x1280`,`fieldCcQuizHero_th_uriCc1280x720`,`fieldCcQuizHero_th_uriCc320x424`,`fieldCcQuizHero_th_uriCc640x360`,`fieldCcQuizHero_th_uriCc640x640`,`fieldCcQuizHero_th_uriCc640x852`,`fieldCcQuizHero_th_uriCc960x1280`,`fieldCcQuizHero_th_uriCc960x540`,`fieldCcQuizHero_th_uriCc960x960`,`fieldCcQuizHero_th_width`,`fieldCcQuizHero_uuid`,`fieldCcPollsChoices`,`fieldNewsDate`,`fieldEditorialThumbnail`,`fh_created`,`fh_fh_fmi_height`,`fh_fh_fmi_fc_x`,`fh_fh_fmi_fc_y`,`fh_fh_fmi_sizes`,`fh_fh_fmi_title`,`fh_fh_fmi_uri`,`fh_fh_fmi_uriCc1280x1280`,`fh_fh_fmi_uriCc1280x720`,`fh_fh_fmi_uriCc320x424`,`fh_fh_fmi_uriCc640x360`,`fh_fh_fmi_uriCc640x640`,`fh_fh_fmi_uriCc640x852`,`fh_fh_fmi_uriCc960x1280`,`fh_fh_fmi_uriCc960x540`,`fh_fh_fmi_uriCc960x960`,`fh_fh_fmi_width`,`fh_fh_name`,`fh_fh_path_alias`,`fh_fh_path_pid`,`fh_fh_path_langcode`,`fh_fh_status`,`fh_fh_th_height`,`fh_fh_th_fc_x`,`fh_fh_th_fc_y`,`fh_fh_th_sizes`,`fh_fh_th_title`,`fh_fh_th_uri`,`fh_fh_th_uriCc1280x1280`,`fh_fh_th_uriCc1280x720`,`fh_fh_th_uriCc320x424`,`fh_fh_th_uriCc640x360`,`fh_fh_th_uriCc640x640`,`fh_fh_th_uriCc640x852`,`fh_fh_th_uriCc960x1280`,`fh_fh_th_uriCc960x540`,`fh_fh_th_uriCc960x960`,`fh_fh_th_width`,`fh_fh_uuid`,`fh_fhm_bundle`,`fh_fhm_changed`,`fh_fhm_created`,`fh_fhm_defaultLangcode`,`fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId`,`fh_fhm_fieldMediaCcVideoEntity_thumb_height`,`fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x`,`fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y`,`fh_fhm_fieldMediaCcVideoEntity_thumb_sizes`,`fh_fhm_fieldMediaCcVideoEntity_thumb_title`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uri`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960`,`fh_fhm_fieldMediaCcVideoEntity_thumb_width`,`fh_fhm_fieldMediaCcVideoEntity_name`,`fh_fhm_fieldMediaCcVideoEntity_duration`,`fh_fhm_fieldMediaImage_height`,`fh_fhm_fieldMediaImage_fc_x`,`fh_fhm_fieldMediaImage_fc_y`,`fh_fhm_fieldMediaImage_sizes`,`fh_fhm_fieldMediaImage_title`,`fh_fhm_fieldMediaImage_uri`,`fh_fhm_fieldMediaImage_uriCc1280x1280`,`fh_fhm_fieldMediaImage_uriCc1280x720`,`fh_fhm_fieldMediaImage_uriCc320x424`,`fh_fhm_fieldMediaImage_uriCc640x360`,`fh_fhm_fieldMediaImage_uriCc640x640`,`fh_fhm_fieldMediaImage_uriCc640x852`,`fh_fhm_fieldMediaImage_uriCc960x1280`,`fh_fhm_fieldMediaImage_uriCc960x540`,`fh_fhm_fieldMediaImage_uriCc960x960`,`fh_fhm_fieldMediaImage_width`,`fh_fhm_fieldMediaImageList`,`fh_fhm_fieldMediaOembedVideo`,`fh_fhm_field_video_id`,`fh_fhm_field_video_name`,`fh_fhm_field_video_thumbnailUrl_url`,`fh_fhm_field_video_thumbnailUrl_width`,`fh_fhm_field_video_thumbnailUrl_height`,`fh_fhm_field_video_vodid`,`fh_fhm_field_video_ftruiheading`,`fh_fhm_field_video_ftruibody`,`fh_fhm_field_video_ftruibadgeClass`,`fh_fhm_field_video_ftrhasLock`,`fh_fhm_field_video_ftrlocked`,`fh_fhm_field_video_ftrdenied`,`fh_fhm_langcode`,`fh_fhm_mid`,`fh_fhm_name`,`fh_fhm_path_alias`,`fh_fhm_path_pid`,`fh_fhm_path_langcode`,`fh_fhm_source_code`,`fh_fhm_status`,`fh_fhm_uuid`,`fh_fhm_vid`,`fh_id`,`fh_status`,`fh_type`,`fh_uuid`,`fieldPromoteOnApp`,`fieldShowRelatedNews`,`fieldShowRelatedCisu`,`fieldShowSocialShareBlock`,`fieldCcCtaSummary`,`fieldCcPollsExpireTime`,`fieldCcQuestions`,`submissionForm__id`,`submissionForm__title`,`submissionForm__uuid`,`fieldCcSubmissionSubtext`,`fieldCcSubmissionForm_targetId`,`fieldCcSubmissionForm_title`,`pollResults`,`fieldCcSubmissionTitle`,`fieldCcSubmissionCta`,`fixture_id_List`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Each getter is read twice, once for the null test and once for the bind, so it must return
     * the same value both times. bindLong unboxes only on the non-null branch, which keeps a null
     * Long or Boolean from throwing.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, FieldCcContentReference value) {
        // nid is the first column. Binding NULL here leaves the key choice to SQLite, and no
        // existing row is matched for replacement.
        if (value.getNid() == null) { statement.bindNull(1); } else { statement.bindLong(1, value.getNid()); }
        if (value.getUuid() == null) { statement.bindNull(2); } else { statement.bindString(2, value.getUuid()); }
        if (value.getType() == null) { statement.bindNull(3); } else { statement.bindString(3, value.getType()); }
        if (value.getTitle() == null) { statement.bindNull(4); } else { statement.bindString(4, value.getTitle()); }
        // promote is a Boolean stored as an integer: true gives 1, false gives 0, and null gives
        // NULL.
        if (value.getPromote() == null) { statement.bindNull(5); } else { statement.bindLong(5, (value.getPromote() ? 1 : 0)); }
        // created and changed are bound as plain longs; no conversion is done here.
        if (value.getCreated() == null) { statement.bindNull(6); } else { statement.bindLong(6, value.getCreated()); }
        if (value.getChanged() == null) { statement.bindNull(7); } else { statement.bindLong(7, value.getChanged()); }
        // The content's Path fills columns 8 to 10 (alias, pid, langcode). The same three-column
        // Path layout recurs later for the image, quiz thumbnail, quiz hero, hero image and hero
        // media.
        final Path _path7 = value.getPath();
        if (_path7 != null) {
            // Inside a present Path each of the three fields is still checked on its own, so a
            // Path with only an alias binds alias text and two NULLs.
            if (_path7.getAlias() == null) { statement.bindNull(8); } else { statement.bindString(8, _path7.getAlias()); }
            if (_path7.getPid() == null) { statement.bindNull(9); } else { statement.bindLong(9, _path7.getPid()); }
            if (_path7.getLangcode() == null) { statement.bindNull(10); } else { statement.bindString(10, _path7.getLangcode()); }
        } else {
            // The statement may be reused for the next entity in the same insert call, so a
            // missing object must still bind all its indexes. A skipped index could keep the value
            // from the entity before.
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
        }
        // The sponsor occupies 40 consecutive columns, 11 to 50: id, name, three level columns,
        // media name, 16 light image columns, 16 dark image columns, and a two-column link.
        final Sponsor _fieldCcSponsor10 = value.getFieldCcSponsor();
        if (_fieldCcSponsor10 != null) {
            // The sponsor id is bound as a long and its name as text, in columns 11 and 12.
            if (_fieldCcSponsor10.getId() == null) { statement.bindNull(11); } else { statement.bindLong(11, _fieldCcSponsor10.getId()); }
            if (_fieldCcSponsor10.getName() == null) { statement.bindNull(12); } else { statement.bindString(12, _fieldCcSponsor10.getName()); }
            // The sponsor level adds tid, name and weight in columns 13 to 15; tid and weight are
            // bound as longs.
            final FieldCcSponsorLevel _fieldCcSponsorLevel12 = _fieldCcSponsor10.getFieldCcSponsorLevel();
            if (_fieldCcSponsorLevel12 != null) {
                if (_fieldCcSponsorLevel12.getTid() == null) { statement.bindNull(13); } else { statement.bindLong(13, _fieldCcSponsorLevel12.getTid()); }
                if (_fieldCcSponsorLevel12.getName() == null) { statement.bindNull(14); } else { statement.bindString(14, _fieldCcSponsorLevel12.getName()); }
                if (_fieldCcSponsorLevel12.getWeight() == null) { statement.bindNull(15); } else { statement.bindLong(15, _fieldCcSponsorLevel12.getWeight()); }
            } else {
                // A sponsor without a level clears only 13 to 15; the media and link columns after
                // it are decided separately.
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindNull(15);
            }
            // Sponsor media covers columns 16 to 48: its name, then the light image at 17 to 32
            // and the dark image at 33 to 48.
            final FieldCcSponsorMedia _fieldCcSponsorMedia15 = _fieldCcSponsor10.getFieldCcSponsorMedia();
            if (_fieldCcSponsorMedia15 != null) {
                if (_fieldCcSponsorMedia15.getName() == null) { statement.bindNull(16); } else { statement.bindString(16, _fieldCcSponsorMedia15.getName()); }
                // A FieldMediaImage always takes 16 columns: height, focal x, focal y, sizes,
                // title, uri, nine size-specific uris and width. For example, the light image here
                // starts at 17 and ends at 17 + 15 = 32.
                final FieldMediaImage _fieldMediaCcSponsor16 = _fieldCcSponsorMedia15.getFieldMediaCcSponsor();
                if (_fieldMediaCcSponsor16 != null) {
                    // Height and width are bound as text, while the focal point coordinates are
                    // bound as longs; the columns keep whatever form the image object holds.
                    if (_fieldMediaCcSponsor16.getHeight() == null) { statement.bindNull(17); } else { statement.bindString(17, _fieldMediaCcSponsor16.getHeight()); }
                    // The focal point fills exactly the two columns after height. With no focal
                    // point, those two go NULL and the rest of the image still binds.
                    final FocalPoint _focalPoint17 = _fieldMediaCcSponsor16.getFocalPoint();
                    if (_focalPoint17 != null) {
                        if (_focalPoint17.getX() == null) { statement.bindNull(18); } else { statement.bindLong(18, _focalPoint17.getX()); }
                        if (_focalPoint17.getY() == null) { statement.bindNull(19); } else { statement.bindLong(19, _focalPoint17.getY()); }
                    } else {
                        // Focal point absent: fc_x and fc_y are NULL, and binding continues with
                        // sizes at column 20.
                        statement.bindNull(18);
                        statement.bindNull(19);
                    }
                    // The sizes list is turned into a single text value. When SizeListConverter
                    // returns null, the column is NULL.
                    final String _s20 = SizeListConverter.serialize(_fieldMediaCcSponsor16.getSizes());
                    if (_s20 == null) { statement.bindNull(20); } else { statement.bindString(20, _s20); }
                    if (_fieldMediaCcSponsor16.getTitle() == null) { statement.bindNull(21); } else { statement.bindString(21, _fieldMediaCcSponsor16.getTitle()); }
                    // The base uri comes before the nine size-specific uris, matching the order of
                    // the uri columns in createQuery.
                    if (_fieldMediaCcSponsor16.getUri() == null) { statement.bindNull(22); } else { statement.bindString(22, _fieldMediaCcSponsor16.getUri()); }
                    // The nine uri variants run from 1280x1280 down to 960x960 in a fixed order;
                    // each is bound on its own, so any one can be NULL while the others hold text.
                    if (_fieldMediaCcSponsor16.getUriCc1280x1280() == null) { statement.bindNull(23); } else { statement.bindString(23, _fieldMediaCcSponsor16.getUriCc1280x1280()); }
                    if (_fieldMediaCcSponsor16.getUriCc1280x720() == null) { statement.bindNull(24); } else { statement.bindString(24, _fieldMediaCcSponsor16.getUriCc1280x720()); }
                    if (_fieldMediaCcSponsor16.getUriCc320x424() == null) { statement.bindNull(25); } else { statement.bindString(25, _fieldMediaCcSponsor16.getUriCc320x424()); }
                    if (_fieldMediaCcSponsor16.getUriCc640x360() == null) { statement.bindNull(26); } else { statement.bindString(26, _fieldMediaCcSponsor16.getUriCc640x360()); }
                    if (_fieldMediaCcSponsor16.getUriCc640x640() == null) { statement.bindNull(27); } else { statement.bindString(27, _fieldMediaCcSponsor16.getUriCc640x640()); }
                    if (_fieldMediaCcSponsor16.getUriCc640x852() == null) { statement.bindNull(28); } else { statement.bindString(28, _fieldMediaCcSponsor16.getUriCc640x852()); }
                    if (_fieldMediaCcSponsor16.getUriCc960x1280() == null) { statement.bindNull(29); } else { statement.bindString(29, _fieldMediaCcSponsor16.getUriCc960x1280()); }
                    if (_fieldMediaCcSponsor16.getUriCc960x540() == null) { statement.bindNull(30); } else { statement.bindString(30, _fieldMediaCcSponsor16.getUriCc960x540()); }
                    if (_fieldMediaCcSponsor16.getUriCc960x960() == null) { statement.bindNull(31); } else { statement.bindString(31, _fieldMediaCcSponsor16.getUriCc960x960()); }
                    // Width closes the 16-column run, at the last column of the light image block.
                    if (_fieldMediaCcSponsor16.getWidth() == null) { statement.bindNull(32); } else { statement.bindString(32, _fieldMediaCcSponsor16.getWidth()); }
                } else {
                    // Light image absent: all 16 of its columns, 17 to 32, are NULL, including the
                    // focal point and sizes that would come from inside it.
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
                // The dark image uses the same 16-column layout as the light one, shifted by 16:
                // height at 33, focal point at 34 and 35, width at 48.
                final FieldMediaImage _fieldMediaDarkCcSponsor32 = _fieldCcSponsorMedia15.getFieldMediaDarkCcSponsor();
                if (_fieldMediaDarkCcSponsor32 != null) {
                    // Same field order as the light image, so a change to one block's layout has
                    // to be mirrored here with every index shifted by 16.
                    if (_fieldMediaDarkCcSponsor32.getHeight() == null) { statement.bindNull(33); } else { statement.bindString(33, _fieldMediaDarkCcSponsor32.getHeight()); }
                    final FocalPoint _focalPoint33 = _fieldMediaDarkCcSponsor32.getFocalPoint();
                    if (_focalPoint33 != null) {
                        if (_focalPoint33.getX() == null) { statement.bindNull(34); } else { statement.bindLong(34, _focalPoint33.getX()); }
                        if (_focalPoint33.getY() == null) { statement.bindNull(35); } else { statement.bindLong(35, _focalPoint33.getY()); }
                    } else {
                        statement.bindNull(34);
                        statement.bindNull(35);
                    }
                    // Sizes for the dark image go to column 36, again as converter text or NULL.
                    final String _s36 = SizeListConverter.serialize(_fieldMediaDarkCcSponsor32.getSizes());
                    if (_s36 == null) { statement.bindNull(36); } else { statement.bindString(36, _s36); }
                    if (_fieldMediaDarkCcSponsor32.getTitle() == null) { statement.bindNull(37); } else { statement.bindString(37, _fieldMediaDarkCcSponsor32.getTitle()); }
                    if (_fieldMediaDarkCcSponsor32.getUri() == null) { statement.bindNull(38); } else { statement.bindString(38, _fieldMediaDarkCcSponsor32.getUri()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc1280x1280() == null) { statement.bindNull(39); } else { statement.bindString(39, _fieldMediaDarkCcSponsor32.getUriCc1280x1280()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc1280x720() == null) { statement.bindNull(40); } else { statement.bindString(40, _fieldMediaDarkCcSponsor32.getUriCc1280x720()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc320x424() == null) { statement.bindNull(41); } else { statement.bindString(41, _fieldMediaDarkCcSponsor32.getUriCc320x424()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc640x360() == null) { statement.bindNull(42); } else { statement.bindString(42, _fieldMediaDarkCcSponsor32.getUriCc640x360()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc640x640() == null) { statement.bindNull(43); } else { statement.bindString(43, _fieldMediaDarkCcSponsor32.getUriCc640x640()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc640x852() == null) { statement.bindNull(44); } else { statement.bindString(44, _fieldMediaDarkCcSponsor32.getUriCc640x852()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc960x1280() == null) { statement.bindNull(45); } else { statement.bindString(45, _fieldMediaDarkCcSponsor32.getUriCc960x1280()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc960x540() == null) { statement.bindNull(46); } else { statement.bindString(46, _fieldMediaDarkCcSponsor32.getUriCc960x540()); }
                    if (_fieldMediaDarkCcSponsor32.getUriCc960x960() == null) { statement.bindNull(47); } else { statement.bindString(47, _fieldMediaDarkCcSponsor32.getUriCc960x960()); }
                    // Width at 48 is the last media column; the link columns follow at 49 and 50.
                    if (_fieldMediaDarkCcSponsor32.getWidth() == null) { statement.bindNull(48); } else { statement.bindString(48, _fieldMediaDarkCcSponsor32.getWidth()); }
                } else {
                    // Dark image absent: 33 to 48 are cleared. The light image columns, already
                    // bound, are left as they are.
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                }
            } else {
                // Sponsor media absent: all 33 columns from the media name at 16 through the dark
                // width at 48 are NULL, covering both image blocks.
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
                statement.bindNull(21);
                statement.bindNull(22);
                statement.bindNull(23);
                statement.bindNull(24);
                statement.bindNull(25);
                statement.bindNull(26);
                statement.bindNull(27);
                statement.bindNull(28);
                statement.bindNull(29);
                statement.bindNull(30);
                statement.bindNull(31);
                statement.bindNull(32);
                statement.bindNull(33);
                statement.bindNull(34);
                statement.bindNull(35);
                statement.bindNull(36);
                statement.bindNull(37);
                statement.bindNull(38);
                statement.bindNull(39);
                statement.bindNull(40);
                statement.bindNull(41);
                statement.bindNull(42);
                statement.bindNull(43);
                statement.bindNull(44);
                statement.bindNull(45);
                statement.bindNull(46);
                statement.bindNull(47);
                statement.bindNull(48);
            }
            // The sponsor's main link is stored as uri and title in columns 49 and 50.
            final FieldCcLink _fieldMainLink48 = _fieldCcSponsor10.getFieldMainLink();
            if (_fieldMainLink48 != null) {
                if (_fieldMainLink48.getUri() == null) { statement.bindNull(49); } else { statement.bindString(49, _fieldMainLink48.getUri()); }
                if (_fieldMainLink48.getTitle() == null) { statement.bindNull(50); } else { statement.bindString(50, _fieldMainLink48.getTitle()); }
            } else {
                // No link: both link columns are NULL; the other sponsor columns keep the values
                // bound above.
                statement.bindNull(49);
                statement.bindNull(50);
            }
        } else {
            // No sponsor: the full sponsor run, 11 to 50, is 40 NULL bindings, so the level,
            // media, images and link all read as absent.
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
        }
        // The status is stored as text at column 51, between the sponsor block and the targeting
        // result.
        if (value.getFieldCcStatus() == null) { statement.bindNull(51); } else { statement.bindString(51, value.getFieldCcStatus()); }
        // The targeting result maps to six columns, 52 to 57: three from its UiConfig, then
        // hasLock, locked and denied.
        final FieldCcTargetingResult _fieldCcTargetingResult51 = value.getFieldCcTargetingResult();
        if (_fieldCcTargetingResult51 != null) {
            final UiConfig _uiConfig51 = _fieldCcTargetingResult51.getUiConfig();
            if (_uiConfig51 != null) {
                // The UiConfig heading, body and badge class land in the ftrui columns 52 to 54.
                if (_uiConfig51.getHeading() == null) { statement.bindNull(52); } else { statement.bindString(52, _uiConfig51.getHeading()); }
                // The body is turned into JSON text by a new Gson on each call. A null body is
                // written by Gson as the text null, so while a UiConfig is present this column
                // gets that text and not SQL NULL.
                final String _s53 = new Gson().toJson(_uiConfig51.getBody());
                if (_s53 == null) { statement.bindNull(53); } else { statement.bindString(53, _s53); }
                if (_uiConfig51.getBadgeClass() == null) { statement.bindNull(54); } else { statement.bindString(54, _uiConfig51.getBadgeClass()); }
            } else {
                // UiConfig absent: heading, body and badge class are NULL, but the three lock
                // flags after them are still taken from the targeting result.
                statement.bindNull(52);
                statement.bindNull(53);
                statement.bindNull(54);
            }
            // The three targeting flags are Booleans stored as 1 or 0, each NULL when unset, so a
            // stored 0 means false, not missing.
            if (_fieldCcTargetingResult51.getHasLock() == null) { statement.bindNull(55); } else { statement.bindLong(55, (_fieldCcTargetingResult51.getHasLock() ? 1 : 0)); }
            if (_fieldCcTargetingResult51.getLocked() == null) { statement.bindNull(56); } else { statement.bindLong(56, (_fieldCcTargetingResult51.getLocked() ? 1 : 0)); }
            if (_fieldCcTargetingResult51.getDenied() == null) { statement.bindNull(57); } else { statement.bindLong(57, (_fieldCcTargetingResult51.getDenied() ? 1 : 0)); }
        } else {
            // Targeting result absent: all six columns 52 to 57 are NULL.
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
        }
        // Display title, CTA heading and summary are plain text in columns 58 to 60.
        if (value.getFieldDisplayTitle() == null) { statement.bindNull(58); } else { statement.bindString(58, value.getFieldDisplayTitle()); }
        if (value.getFieldCcCtaHeading() == null) { statement.bindNull(59); } else { statement.bindString(59, value.getFieldCcCtaHeading()); }
        if (value.getFieldSummary() == null) { statement.bindNull(60); } else { statement.bindString(60, value.getFieldSummary()); }
        // The category fills 61 to 64: tid and weight as longs, name and uuid as text.
        final FieldCategory _fieldCategory60 = value.getFieldCategory();
        if (_fieldCategory60 != null) {
            if (_fieldCategory60.getTid() == null) { statement.bindNull(61); } else { statement.bindLong(61, _fieldCategory60.getTid()); }
            if (_fieldCategory60.getName() == null) { statement.bindNull(62); } else { statement.bindString(62, _fieldCategory60.getName()); }
            if (_fieldCategory60.getUuid() == null) { statement.bindNull(63); } else { statement.bindString(63, _fieldCategory60.getUuid()); }
            if (_fieldCategory60.getWeight() == null) { statement.bindNull(64); } else { statement.bindLong(64, _fieldCategory60.getWeight()); }
        } else {
            // No category: its four columns are NULL.
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
        }
        // The CTA link is stored as uri and title in columns 65 and 66.
        final FieldCcCta _fieldCcCta64 = value.getFieldCcCta();
        if (_fieldCcCta64 != null) {
            if (_fieldCcCta64.getUri() == null) { statement.bindNull(65); } else { statement.bindString(65, _fieldCcCta64.getUri()); }
            if (_fieldCcCta64.getTitle() == null) { statement.bindNull(66); } else { statement.bindString(66, _fieldCcCta64.getTitle()); }
        } else {
            // No CTA: both columns NULL.
            statement.bindNull(65);
            statement.bindNull(66);
        }
        // The tag list is stored as one text column at 67 through FieldTagListConverter.
        final String _s67 = FieldTagListConverter.serialize(value.getFieldTags());
        if (_s67 == null) { statement.bindNull(67); } else { statement.bindString(67, _s67); }
        // The image object spans 39 columns, 68 to 106: a 19-column video entity, a 16-column
        // media image, a name, and a 3-column path.
        final FieldImage _fieldImage67 = value.getFieldImage();
        if (_fieldImage67 != null) {
            // The video entity takes 19 columns: entry id, a 16-column thumbnail image at 69 to
            // 84, name at 85, and duration at 86.
            final FieldMediaCcVideoEntity _fieldMediaCcVideoEntity67 = _fieldImage67.getFieldMediaCcVideoEntity();
            if (_fieldMediaCcVideoEntity67 != null) {
                // The entry id is bound as text, unlike the numeric ids elsewhere in this row.
                if (_fieldMediaCcVideoEntity67.getFieldCcEntryId() == null) { statement.bindNull(68); } else { statement.bindString(68, _fieldMediaCcVideoEntity67.getFieldCcEntryId()); }
                // The video thumbnail follows the common 16-column image layout starting at 69.
                final FieldMediaImage _fieldCcThumbnailImage68 = _fieldMediaCcVideoEntity67.getFieldCcThumbnailImage();
                if (_fieldCcThumbnailImage68 != null) {
                    if (_fieldCcThumbnailImage68.getHeight() == null) { statement.bindNull(69); } else { statement.bindString(69, _fieldCcThumbnailImage68.getHeight()); }
                    final FocalPoint _focalPoint69 = _fieldCcThumbnailImage68.getFocalPoint();
                    if (_focalPoint69 != null) {
                        if (_focalPoint69.getX() == null) { statement.bindNull(70); } else { statement.bindLong(70, _focalPoint69.getX()); }
                        if (_focalPoint69.getY() == null) { statement.bindNull(71); } else { statement.bindLong(71, _focalPoint69.getY()); }
                    } else {
                        statement.bindNull(70);
                        statement.bindNull(71);
                    }
                    // Thumbnail sizes go to 72, after height and the two focal point columns.
                    final String _s72 = SizeListConverter.serialize(_fieldCcThumbnailImage68.getSizes());
                    if (_s72 == null) { statement.bindNull(72); } else { statement.bindString(72, _s72); }
                    if (_fieldCcThumbnailImage68.getTitle() == null) { statement.bindNull(73); } else { statement.bindString(73, _fieldCcThumbnailImage68.getTitle()); }
                    if (_fieldCcThumbnailImage68.getUri() == null) { statement.bindNull(74); } else { statement.bindString(74, _fieldCcThumbnailImage68.getUri()); }
                    if (_fieldCcThumbnailImage68.getUriCc1280x1280() == null) { statement.bindNull(75); } else { statement.bindString(75, _fieldCcThumbnailImage68.getUriCc1280x1280()); }
                    if (_fieldCcThumbnailImage68.getUriCc1280x720() == null) { statement.bindNull(76); } else { statement.bindString(76, _fieldCcThumbnailImage68.getUriCc1280x720()); }
                    if (_fieldCcThumbnailImage68.getUriCc320x424() == null) { statement.bindNull(77); } else { statement.bindString(77, _fieldCcThumbnailImage68.getUriCc320x424()); }
                    if (_fieldCcThumbnailImage68.getUriCc640x360() == null) { statement.bindNull(78); } else { statement.bindString(78, _fieldCcThumbnailImage68.getUriCc640x360()); }
                    if (_fieldCcThumbnailImage68.getUriCc640x640() == null) { statement.bindNull(79); } else { statement.bindString(79, _fieldCcThumbnailImage68.getUriCc640x640()); }
                    if (_fieldCcThumbnailImage68.getUriCc640x852() == null) { statement.bindNull(80); } else { statement.bindString(80, _fieldCcThumbnailImage68.getUriCc640x852()); }
                    if (_fieldCcThumbnailImage68.getUriCc960x1280() == null) { statement.bindNull(81); } else { statement.bindString(81, _fieldCcThumbnailImage68.getUriCc960x1280()); }
                    if (_fieldCcThumbnailImage68.getUriCc960x540() == null) { statement.bindNull(82); } else { statement.bindString(82, _fieldCcThumbnailImage68.getUriCc960x540()); }
                    if (_fieldCcThumbnailImage68.getUriCc960x960() == null) { statement.bindNull(83); } else { statement.bindString(83, _fieldCcThumbnailImage68.getUriCc960x960()); }
                    if (_fieldCcThumbnailImage68.getWidth() == null) { statement.bindNull(84); } else { statement.bindString(84, _fieldCcThumbnailImage68.getWidth()); }
                } else {
                    // Thumbnail absent: 69 to 84 are NULL, while the entry id already bound at 68
                    // stays.
                    statement.bindNull(69);
                    statement.bindNull(70);
                    statement.bindNull(71);
                    statement.bindNull(72);
                    statement.bindNull(73);
                    statement.bindNull(74);
                    statement.bindNull(75);
                    statement.bindNull(76);
                    statement.bindNull(77);
                    statement.bindNull(78);
                    statement.bindNull(79);
                    statement.bindNull(80);
                    statement.bindNull(81);
                    statement.bindNull(82);
                    statement.bindNull(83);
                    statement.bindNull(84);
                }
                // Name and duration come after the thumbnail, so they are bound even when the
                // thumbnail was missing.
                if (_fieldMediaCcVideoEntity67.getName() == null) { statement.bindNull(85); } else { statement.bindString(85, _fieldMediaCcVideoEntity67.getName()); }
                if (_fieldMediaCcVideoEntity67.getDuration() == null) { statement.bindNull(86); } else { statement.bindLong(86, _fieldMediaCcVideoEntity67.getDuration()); }
            } else {
                // Video entity absent: all 19 columns from 68 to 86 are NULL.
                statement.bindNull(68);
                statement.bindNull(69);
                statement.bindNull(70);
                statement.bindNull(71);
                statement.bindNull(72);
                statement.bindNull(73);
                statement.bindNull(74);
                statement.bindNull(75);
                statement.bindNull(76);
                statement.bindNull(77);
                statement.bindNull(78);
                statement.bindNull(79);
                statement.bindNull(80);
                statement.bindNull(81);
                statement.bindNull(82);
                statement.bindNull(83);
                statement.bindNull(84);
                statement.bindNull(85);
                statement.bindNull(86);
            }
            // The image's own media image uses the 16-column layout at 87 to 102, independent of
            // the video entity above.
            final FieldMediaImage _fieldMediaImage86 = _fieldImage67.getFieldMediaImage();
            if (_fieldMediaImage86 != null) {
                // The layout matches every other media image block: height here, width at 102.
                if (_fieldMediaImage86.getHeight() == null) { statement.bindNull(87); } else { statement.bindString(87, _fieldMediaImage86.getHeight()); }
                final FocalPoint _focalPoint87 = _fieldMediaImage86.getFocalPoint();
                if (_focalPoint87 != null) {
                    if (_focalPoint87.getX() == null) { statement.bindNull(88); } else { statement.bindLong(88, _focalPoint87.getX()); }
                    if (_focalPoint87.getY() == null) { statement.bindNull(89); } else { statement.bindLong(89, _focalPoint87.getY()); }
                } else {
                    statement.bindNull(88);
                    statement.bindNull(89);
                }
                final String _s90 = SizeListConverter.serialize(_fieldMediaImage86.getSizes());
                if (_s90 == null) { statement.bindNull(90); } else { statement.bindString(90, _s90); }
                if (_fieldMediaImage86.getTitle() == null) { statement.bindNull(91); } else { statement.bindString(91, _fieldMediaImage86.getTitle()); }
                if (_fieldMediaImage86.getUri() == null) { statement.bindNull(92); } else { statement.bindString(92, _fieldMediaImage86.getUri()); }
                if (_fieldMediaImage86.getUriCc1280x1280() == null) { statement.bindNull(93); } else { statement.bindString(93, _fieldMediaImage86.getUriCc1280x1280()); }
                if (_fieldMediaImage86.getUriCc1280x720() == null) { statement.bindNull(94); } else { statement.bindString(94, _fieldMediaImage86.getUriCc1280x720()); }
                if (_fieldMediaImage86.getUriCc320x424() == null) { statement.bindNull(95); } else { statement.bindString(95, _fieldMediaImage86.getUriCc320x424()); }
                if (_fieldMediaImage86.getUriCc640x360() == null) { statement.bindNull(96); } else { statement.bindString(96, _fieldMediaImage86.getUriCc640x360()); }
                if (_fieldMediaImage86.getUriCc640x640() == null) { statement.bindNull(97); } else { statement.bindString(97, _fieldMediaImage86.getUriCc640x640()); }
                if (_fieldMediaImage86.getUriCc640x852() == null) { statement.bindNull(98); } else { statement.bindString(98, _fieldMediaImage86.getUriCc640x852()); }
                if (_fieldMediaImage86.getUriCc960x1280() == null) { statement.bindNull(99); } else { statement.bindString(99, _fieldMediaImage86.getUriCc960x1280()); }
                if (_fieldMediaImage86.getUriCc960x540() == null) { statement.bindNull(100); } else { statement.bindString(100, _fieldMediaImage86.getUriCc960x540()); }
                if (_fieldMediaImage86.getUriCc960x960() == null) { statement.bindNull(101); } else { statement.bindString(101, _fieldMediaImage86.getUriCc960x960()); }
                if (_fieldMediaImage86.getWidth() == null) { statement.bindNull(102); } else { statement.bindString(102, _fieldMediaImage86.getWidth()); }
            } else {
                // Media image absent: 87 to 102 are NULL; the video columns bound before are kept.
                statement.bindNull(87);
                statement.bindNull(88);
                statement.bindNull(89);
                statement.bindNull(90);
                statement.bindNull(91);
                statement.bindNull(92);
                statement.bindNull(93);
                statement.bindNull(94);
                statement.bindNull(95);
                statement.bindNull(96);
                statement.bindNull(97);
                statement.bindNull(98);
                statement.bindNull(99);
                statement.bindNull(100);
                statement.bindNull(101);
                statement.bindNull(102);
            }
            // The image name sits at 103, just before its path.
            if (_fieldImage67.getName() == null) { statement.bindNull(103); } else { statement.bindString(103, _fieldImage67.getName()); }
            // The image's path fills 104 to 106, using the same three-field layout as the
            // content's own path.
            final Path _path103 = _fieldImage67.getPath();
            if (_path103 != null) {
                if (_path103.getAlias() == null) { statement.bindNull(104); } else { statement.bindString(104, _path103.getAlias()); }
                if (_path103.getPid() == null) { statement.bindNull(105); } else { statement.bindLong(105, _path103.getPid()); }
                if (_path103.getLangcode() == null) { statement.bindNull(106); } else { statement.bindString(106, _path103.getLangcode()); }
            } else {
                // No path on the image: 104 to 106 NULL.
                statement.bindNull(104);
                statement.bindNull(105);
                statement.bindNull(106);
            }
        } else {
            // Image absent: the whole 39-column run, 68 to 106, is NULL, covering the video
            // entity, its thumbnail, the media image, name and path.
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
            statement.bindNull(71);
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
            statement.bindNull(77);
            statement.bindNull(78);
            statement.bindNull(79);
            statement.bindNull(80);
            statement.bindNull(81);
            statement.bindNull(82);
            statement.bindNull(83);
            statement.bindNull(84);
            statement.bindNull(85);
            statement.bindNull(86);
            statement.bindNull(87);
            statement.bindNull(88);
            statement.bindNull(89);
            statement.bindNull(90);
            statement.bindNull(91);
            statement.bindNull(92);
            statement.bindNull(93);
            statement.bindNull(94);
            statement.bindNull(95);
            statement.bindNull(96);
            statement.bindNull(97);
            statement.bindNull(98);
            statement.bindNull(99);
            statement.bindNull(100);
            statement.bindNull(101);
            statement.bindNull(102);
            statement.bindNull(103);
            statement.bindNull(104);
            statement.bindNull(105);
            statement.bindNull(106);
        }
        // The quiz thumbnail spans 38 columns, 107 to 144: a media image (16), name, a path (3),
        // status, a thumbnail image (16), and uuid.
        final FieldCcQuizThumbnail _fieldCcQuizThumbnail106 = value.getFieldCcQuizThumbnail();
        if (_fieldCcQuizThumbnail106 != null) {
            // Its media image is the first 16-column block, 107 to 122, stored in the
            // fieldCcQuizThumbnail__fmi_ columns.
            final FieldMediaImage _fieldMediaImage106 = _fieldCcQuizThumbnail106.getFieldMediaImage();
            if (_fieldMediaImage106 != null) {
                if (_fieldMediaImage106.getHeight() == null) { statement.bindNull(107); } else { statement.bindString(107, _fieldMediaImage106.getHeight()); }
                final FocalPoint _focalPoint107 = _fieldMediaImage106.getFocalPoint();
                if (_focalPoint107 != null) {
                    if (_focalPoint107.getX() == null) { statement.bindNull(108); } else { statement.bindLong(108, _focalPoint107.getX()); }
                    if (_focalPoint107.getY() == null) { statement.bindNull(109); } else { statement.bindLong(109, _focalPoint107.getY()); }
                } else {
                    statement.bindNull(108);
                    statement.bindNull(109);
                }
                // Sizes text for this image goes to 110.
                final String _s110 = SizeListConverter.serialize(_fieldMediaImage106.getSizes());
                if (_s110 == null) { statement.bindNull(110); } else { statement.bindString(110, _s110); }
                if (_fieldMediaImage106.getTitle() == null) { statement.bindNull(111); } else { statement.bindString(111, _fieldMediaImage106.getTitle()); }
                if (_fieldMediaImage106.getUri() == null) { statement.bindNull(112); } else { statement.bindString(112, _fieldMediaImage106.getUri()); }
                if (_fieldMediaImage106.getUriCc1280x1280() == null) { statement.bindNull(113); } else { statement.bindString(113, _fieldMediaImage106.getUriCc1280x1280()); }
                if (_fieldMediaImage106.getUriCc1280x720() == null) { statement.bindNull(114); } else { statement.bindString(114, _fieldMediaImage106.getUriCc1280x720()); }
                if (_fieldMediaImage106.getUriCc320x424() == null) { statement.bindNull(115); } else { statement.bindString(115, _fieldMediaImage106.getUriCc320x424()); }
                if (_fieldMediaImage106.getUriCc640x360() == null) { statement.bindNull(116); } else { statement.bindString(116, _fieldMediaImage106.getUriCc640x360()); }
                if (_fieldMediaImage106.getUriCc640x640() == null) { statement.bindNull(117); } else { statement.bindString(117, _fieldMediaImage106.getUriCc640x640()); }
                if (_fieldMediaImage106.getUriCc640x852() == null) { statement.bindNull(118); } else { statement.bindString(118, _fieldMediaImage106.getUriCc640x852()); }
                if (_fieldMediaImage106.getUriCc960x1280() == null) { statement.bindNull(119); } else { statement.bindString(119, _fieldMediaImage106.getUriCc960x1280()); }
                if (_fieldMediaImage106.getUriCc960x540() == null) { statement.bindNull(120); } else { statement.bindString(120, _fieldMediaImage106.getUriCc960x540()); }
                if (_fieldMediaImage106.getUriCc960x960() == null) { statement.bindNull(121); } else { statement.bindString(121, _fieldMediaImage106.getUriCc960x960()); }
                if (_fieldMediaImage106.getWidth() == null) { statement.bindNull(122); } else { statement.bindString(122, _fieldMediaImage106.getWidth()); }
            } else {
                // Media image absent: 107 to 122 are NULL; binding continues with the name at 123.
                statement.bindNull(107);
                statement.bindNull(108);
                statement.bindNull(109);
                statement.bindNull(110);
                statement.bindNull(111);
                statement.bindNull(112);
                statement.bindNull(113);
                statement.bindNull(114);
                statement.bindNull(115);
                statement.bindNull(116);
                statement.bindNull(117);
                statement.bindNull(118);
                statement.bindNull(119);
                statement.bindNull(120);
                statement.bindNull(121);
                statement.bindNull(122);
            }
            // Name at 123, between the media image and the path.
            if (_fieldCcQuizThumbnail106.getName() == null) { statement.bindNull(123); } else { statement.bindString(123, _fieldCcQuizThumbnail106.getName()); }
            // The quiz thumbnail path fills 124 to 126.
            final Path _path123 = _fieldCcQuizThumbnail106.getPath();
            if (_path123 != null) {
                if (_path123.getAlias() == null) { statement.bindNull(124); } else { statement.bindString(124, _path123.getAlias()); }
                if (_path123.getPid() == null) { statement.bindNull(125); } else { statement.bindLong(125, _path123.getPid()); }
                if (_path123.getLangcode() == null) { statement.bindNull(126); } else { statement.bindString(126, _path123.getLangcode()); }
            } else {
                // No path: those three columns are NULL.
                statement.bindNull(124);
                statement.bindNull(125);
                statement.bindNull(126);
            }
            // Status is a Boolean stored as 1 or 0 in column 127.
            if (_fieldCcQuizThumbnail106.getStatus() == null) { statement.bindNull(127); } else { statement.bindLong(127, (_fieldCcQuizThumbnail106.getStatus() ? 1 : 0)); }
            // A second image, the thumbnail of the quiz thumbnail, takes the next 16 columns, 128
            // to 143.
            final FieldMediaImage _thumbnail127 = _fieldCcQuizThumbnail106.getThumbnail();
            if (_thumbnail127 != null) {
                if (_thumbnail127.getHeight() == null) { statement.bindNull(128); } else { statement.bindString(128, _thumbnail127.getHeight()); }
                final FocalPoint _focalPoint128 = _thumbnail127.getFocalPoint();
                if (_focalPoint128 != null) {
                    if (_focalPoint128.getX() == null) { statement.bindNull(129); } else { statement.bindLong(129, _focalPoint128.getX()); }
                    if (_focalPoint128.getY() == null) { statement.bindNull(130); } else { statement.bindLong(130, _focalPoint128.getY()); }
                } else {
                    statement.bindNull(129);
                    statement.bindNull(130);
                }
                // Sizes of this inner thumbnail go to 131.
                final String _s131 = SizeListConverter.serialize(_thumbnail127.getSizes());
                if (_s131 == null) { statement.bindNull(131); } else { statement.bindString(131, _s131); }
                if (_thumbnail127.getTitle() == null) { statement.bindNull(132); } else { statement.bindString(132, _thumbnail127.getTitle()); }
                if (_thumbnail127.getUri() == null) { statement.bindNull(133); } else { statement.bindString(133, _thumbnail127.getUri()); }
                if (_thumbnail127.getUriCc1280x1280() == null) { statement.bindNull(134); } else { statement.bindString(134, _thumbnail127.getUriCc1280x1280()); }
                if (_thumbnail127.getUriCc1280x720() == null) { statement.bindNull(135); } else { statement.bindString(135, _thumbnail127.getUriCc1280x720()); }
                if (_thumbnail127.getUriCc320x424() == null) { statement.bindNull(136); } else { statement.bindString(136, _thumbnail127.getUriCc320x424()); }
                if (_thumbnail127.getUriCc640x360() == null) { statement.bindNull(137); } else { statement.bindString(137, _thumbnail127.getUriCc640x360()); }
                if (_thumbnail127.getUriCc640x640() == null) { statement.bindNull(138); } else { statement.bindString(138, _thumbnail127.getUriCc640x640()); }
                if (_thumbnail127.getUriCc640x852() == null) { statement.bindNull(139); } else { statement.bindString(139, _thumbnail127.getUriCc640x852()); }
                if (_thumbnail127.getUriCc960x1280() == null) { statement.bindNull(140); } else { statement.bindString(140, _thumbnail127.getUriCc960x1280()); }
                if (_thumbnail127.getUriCc960x540() == null) { statement.bindNull(141); } else { statement.bindString(141, _thumbnail127.getUriCc960x540()); }
                if (_thumbnail127.getUriCc960x960() == null) { statement.bindNull(142); } else { statement.bindString(142, _thumbnail127.getUriCc960x960()); }
                if (_thumbnail127.getWidth() == null) { statement.bindNull(143); } else { statement.bindString(143, _thumbnail127.getWidth()); }
            } else {
                // Inner thumbnail absent: 128 to 143 are NULL, and the uuid at 144 is still bound
                // from the outer object.
                statement.bindNull(128);
                statement.bindNull(129);
                statement.bindNull(130);
                statement.bindNull(131);
                statement.bindNull(132);
                statement.bindNull(133);
                statement.bindNull(134);
                statement.bindNull(135);
                statement.bindNull(136);
                statement.bindNull(137);
                statement.bindNull(138);
                statement.bindNull(139);
                statement.bindNull(140);
                statement.bindNull(141);
                statement.bindNull(142);
                statement.bindNull(143);
            }
            // The uuid closes the quiz thumbnail run at 144.
            if (_fieldCcQuizThumbnail106.getUuid() == null) { statement.bindNull(144); } else { statement.bindString(144, _fieldCcQuizThumbnail106.getUuid()); }
        } else {
            // Quiz thumbnail absent: all 38 columns, 107 to 144, are NULL, covering both nested
            // images and the path.
            statement.bindNull(107);
            statement.bindNull(108);
            statement.bindNull(109);
            statement.bindNull(110);
            statement.bindNull(111);
            statement.bindNull(112);
            statement.bindNull(113);
            statement.bindNull(114);
            statement.bindNull(115);
            statement.bindNull(116);
            statement.bindNull(117);
            statement.bindNull(118);
            statement.bindNull(119);
            statement.bindNull(120);
            statement.bindNull(121);
            statement.bindNull(122);
            statement.bindNull(123);
            statement.bindNull(124);
            statement.bindNull(125);
            statement.bindNull(126);
            statement.bindNull(127);
            statement.bindNull(128);
            statement.bindNull(129);
            statement.bindNull(130);
            statement.bindNull(131);
            statement.bindNull(132);
            statement.bindNull(133);
            statement.bindNull(134);
            statement.bindNull(135);
            statement.bindNull(136);
            statement.bindNull(137);
            statement.bindNull(138);
            statement.bindNull(139);
            statement.bindNull(140);
            statement.bindNull(141);
            statement.bindNull(142);
            statement.bindNull(143);
            statement.bindNull(144);
        }
        // The quiz sponsor repeats the 40-column sponsor layout of columns 11 to 50, shifted by
        // 134, so it fills 145 to 184 with the field_cc_quiz_sponsor_ columns.
        final Sponsor _fieldCcQuizSponsor144 = value.getFieldCcQuizSponsor();
        if (_fieldCcQuizSponsor144 != null) {
            // Quiz sponsor id and name at 145 and 146, in the same form as the main sponsor's id
            // and name.
            if (_fieldCcQuizSponsor144.getId() == null) { statement.bindNull(145); } else { statement.bindLong(145, _fieldCcQuizSponsor144.getId()); }
            if (_fieldCcQuizSponsor144.getName() == null) { statement.bindNull(146); } else { statement.bindString(146, _fieldCcQuizSponsor144.getName()); }
            // The level's tid, name and weight go to 147 to 149.
            final FieldCcSponsorLevel _fieldCcSponsorLevel146 = _fieldCcQuizSponsor144.getFieldCcSponsorLevel();
            if (_fieldCcSponsorLevel146 != null) {
                if (_fieldCcSponsorLevel146.getTid() == null) { statement.bindNull(147); } else { statement.bindLong(147, _fieldCcSponsorLevel146.getTid()); }
                if (_fieldCcSponsorLevel146.getName() == null) { statement.bindNull(148); } else { statement.bindString(148, _fieldCcSponsorLevel146.getName()); }
                if (_fieldCcSponsorLevel146.getWeight() == null) { statement.bindNull(149); } else { statement.bindLong(149, _fieldCcSponsorLevel146.getWeight()); }
            } else {
                // No level: 147 to 149 are NULL.
                statement.bindNull(147);
                statement.bindNull(148);
                statement.bindNull(149);
            }
            // Sponsor media covers 150 to 182: name at 150, light image at 151 to 166, dark image
            // at 167 to 182.
            final FieldCcSponsorMedia _fieldCcSponsorMedia149 = _fieldCcQuizSponsor144.getFieldCcSponsorMedia();
            if (_fieldCcSponsorMedia149 != null) {
                if (_fieldCcSponsorMedia149.getName() == null) { statement.bindNull(150); } else { statement.bindString(150, _fieldCcSponsorMedia149.getName()); }
                // The light image uses the 16-column image layout at 151.
                final FieldMediaImage _fieldMediaCcSponsor150 = _fieldCcSponsorMedia149.getFieldMediaCcSponsor();
                if (_fieldMediaCcSponsor150 != null) {
                    if (_fieldMediaCcSponsor150.getHeight() == null) { statement.bindNull(151); } else { statement.bindString(151, _fieldMediaCcSponsor150.getHeight()); }
                    final FocalPoint _focalPoint151 = _fieldMediaCcSponsor150.getFocalPoint();
                    if (_focalPoint151 != null) {
                        if (_focalPoint151.getX() == null) { statement.bindNull(152); } else { statement.bindLong(152, _focalPoint151.getX()); }
                        if (_focalPoint151.getY() == null) { statement.bindNull(153); } else { statement.bindLong(153, _focalPoint151.getY()); }
                    } else {
                        statement.bindNull(152);
                        statement.bindNull(153);
                    }
                    // Light image sizes go to 154.
                    final String _s154 = SizeListConverter.serialize(_fieldMediaCcSponsor150.getSizes());
                    if (_s154 == null) { statement.bindNull(154); } else { statement.bindString(154, _s154); }
                    if (_fieldMediaCcSponsor150.getTitle() == null) { statement.bindNull(155); } else { statement.bindString(155, _fieldMediaCcSponsor150.getTitle()); }
                    if (_fieldMediaCcSponsor150.getUri() == null) { statement.bindNull(156); } else { statement.bindString(156, _fieldMediaCcSponsor150.getUri()); }
                    if (_fieldMediaCcSponsor150.getUriCc1280x1280() == null) { statement.bindNull(157); } else { statement.bindString(157, _fieldMediaCcSponsor150.getUriCc1280x1280()); }
                    if (_fieldMediaCcSponsor150.getUriCc1280x720() == null) { statement.bindNull(158); } else { statement.bindString(158, _fieldMediaCcSponsor150.getUriCc1280x720()); }
                    if (_fieldMediaCcSponsor150.getUriCc320x424() == null) { statement.bindNull(159); } else { statement.bindString(159, _fieldMediaCcSponsor150.getUriCc320x424()); }
                    if (_fieldMediaCcSponsor150.getUriCc640x360() == null) { statement.bindNull(160); } else { statement.bindString(160, _fieldMediaCcSponsor150.getUriCc640x360()); }
                    if (_fieldMediaCcSponsor150.getUriCc640x640() == null) { statement.bindNull(161); } else { statement.bindString(161, _fieldMediaCcSponsor150.getUriCc640x640()); }
                    if (_fieldMediaCcSponsor150.getUriCc640x852() == null) { statement.bindNull(162); } else { statement.bindString(162, _fieldMediaCcSponsor150.getUriCc640x852()); }
                    if (_fieldMediaCcSponsor150.getUriCc960x1280() == null) { statement.bindNull(163); } else { statement.bindString(163, _fieldMediaCcSponsor150.getUriCc960x1280()); }
                    if (_fieldMediaCcSponsor150.getUriCc960x540() == null) { statement.bindNull(164); } else { statement.bindString(164, _fieldMediaCcSponsor150.getUriCc960x540()); }
                    if (_fieldMediaCcSponsor150.getUriCc960x960() == null) { statement.bindNull(165); } else { statement.bindString(165, _fieldMediaCcSponsor150.getUriCc960x960()); }
                    if (_fieldMediaCcSponsor150.getWidth() == null) { statement.bindNull(166); } else { statement.bindString(166, _fieldMediaCcSponsor150.getWidth()); }
                } else {
                    // Light image absent: 151 to 166 NULL.
                    statement.bindNull(151);
                    statement.bindNull(152);
                    statement.bindNull(153);
                    statement.bindNull(154);
                    statement.bindNull(155);
                    statement.bindNull(156);
                    statement.bindNull(157);
                    statement.bindNull(158);
                    statement.bindNull(159);
                    statement.bindNull(160);
                    statement.bindNull(161);
                    statement.bindNull(162);
                    statement.bindNull(163);
                    statement.bindNull(164);
                    statement.bindNull(165);
                    statement.bindNull(166);
                }
                // The dark image takes 167 to 182, the light block's layout shifted by 16.
                final FieldMediaImage _fieldMediaDarkCcSponsor166 = _fieldCcSponsorMedia149.getFieldMediaDarkCcSponsor();
                if (_fieldMediaDarkCcSponsor166 != null) {
                    if (_fieldMediaDarkCcSponsor166.getHeight() == null) { statement.bindNull(167); } else { statement.bindString(167, _fieldMediaDarkCcSponsor166.getHeight()); }
                    final FocalPoint _focalPoint167 = _fieldMediaDarkCcSponsor166.getFocalPoint();
                    if (_focalPoint167 != null) {
                        if (_focalPoint167.getX() == null) { statement.bindNull(168); } else { statement.bindLong(168, _focalPoint167.getX()); }
                        if (_focalPoint167.getY() == null) { statement.bindNull(169); } else { statement.bindLong(169, _focalPoint167.getY()); }
                    } else {
                        statement.bindNull(168);
                        statement.bindNull(169);
                    }
                    // Dark image sizes go to 170.
                    final String _s170 = SizeListConverter.serialize(_fieldMediaDarkCcSponsor166.getSizes());
                    if (_s170 == null) { statement.bindNull(170); } else { statement.bindString(170, _s170); }
                    if (_fieldMediaDarkCcSponsor166.getTitle() == null) { statement.bindNull(171); } else { statement.bindString(171, _fieldMediaDarkCcSponsor166.getTitle()); }
                    if (_fieldMediaDarkCcSponsor166.getUri() == null) { statement.bindNull(172); } else { statement.bindString(172, _fieldMediaDarkCcSponsor166.getUri()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc1280x1280() == null) { statement.bindNull(173); } else { statement.bindString(173, _fieldMediaDarkCcSponsor166.getUriCc1280x1280()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc1280x720() == null) { statement.bindNull(174); } else { statement.bindString(174, _fieldMediaDarkCcSponsor166.getUriCc1280x720()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc320x424() == null) { statement.bindNull(175); } else { statement.bindString(175, _fieldMediaDarkCcSponsor166.getUriCc320x424()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc640x360() == null) { statement.bindNull(176); } else { statement.bindString(176, _fieldMediaDarkCcSponsor166.getUriCc640x360()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc640x640() == null) { statement.bindNull(177); } else { statement.bindString(177, _fieldMediaDarkCcSponsor166.getUriCc640x640()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc640x852() == null) { statement.bindNull(178); } else { statement.bindString(178, _fieldMediaDarkCcSponsor166.getUriCc640x852()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc960x1280() == null) { statement.bindNull(179); } else { statement.bindString(179, _fieldMediaDarkCcSponsor166.getUriCc960x1280()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc960x540() == null) { statement.bindNull(180); } else { statement.bindString(180, _fieldMediaDarkCcSponsor166.getUriCc960x540()); }
                    if (_fieldMediaDarkCcSponsor166.getUriCc960x960() == null) { statement.bindNull(181); } else { statement.bindString(181, _fieldMediaDarkCcSponsor166.getUriCc960x960()); }
                    if (_fieldMediaDarkCcSponsor166.getWidth() == null) { statement.bindNull(182); } else { statement.bindString(182, _fieldMediaDarkCcSponsor166.getWidth()); }
                } else {
                    // Dark image absent: 167 to 182 NULL.
                    statement.bindNull(167);
                    statement.bindNull(168);
                    statement.bindNull(169);
                    statement.bindNull(170);
                    statement.bindNull(171);
                    statement.bindNull(172);
                    statement.bindNull(173);
                    statement.bindNull(174);
                    statement.bindNull(175);
                    statement.bindNull(176);
                    statement.bindNull(177);
                    statement.bindNull(178);
                    statement.bindNull(179);
                    statement.bindNull(180);
                    statement.bindNull(181);
                    statement.bindNull(182);
                }
            } else {
                // Quiz sponsor media absent: 33 columns, 150 to 182, are NULL.
                statement.bindNull(150);
                statement.bindNull(151);
                statement.bindNull(152);
                statement.bindNull(153);
                statement.bindNull(154);
                statement.bindNull(155);
                statement.bindNull(156);
                statement.bindNull(157);
                statement.bindNull(158);
                statement.bindNull(159);
                statement.bindNull(160);
                statement.bindNull(161);
                statement.bindNull(162);
                statement.bindNull(163);
                statement.bindNull(164);
                statement.bindNull(165);
                statement.bindNull(166);
                statement.bindNull(167);
                statement.bindNull(168);
                statement.bindNull(169);
                statement.bindNull(170);
                statement.bindNull(171);
                statement.bindNull(172);
                statement.bindNull(173);
                statement.bindNull(174);
                statement.bindNull(175);
                statement.bindNull(176);
                statement.bindNull(177);
                statement.bindNull(178);
                statement.bindNull(179);
                statement.bindNull(180);
                statement.bindNull(181);
                statement.bindNull(182);
            }
            // The main link fills 183 and 184.
            final FieldCcLink _fieldMainLink182 = _fieldCcQuizSponsor144.getFieldMainLink();
            if (_fieldMainLink182 != null) {
                if (_fieldMainLink182.getUri() == null) { statement.bindNull(183); } else { statement.bindString(183, _fieldMainLink182.getUri()); }
                if (_fieldMainLink182.getTitle() == null) { statement.bindNull(184); } else { statement.bindString(184, _fieldMainLink182.getTitle()); }
            } else {
                // No link: both NULL.
                statement.bindNull(183);
                statement.bindNull(184);
            }
        } else {
            // Quiz sponsor absent: the full 40-column run, 145 to 184, is NULL.
            statement.bindNull(145);
            statement.bindNull(146);
            statement.bindNull(147);
            statement.bindNull(148);
            statement.bindNull(149);
            statement.bindNull(150);
            statement.bindNull(151);
            statement.bindNull(152);
            statement.bindNull(153);
            statement.bindNull(154);
            statement.bindNull(155);
            statement.bindNull(156);
            statement.bindNull(157);
            statement.bindNull(158);
            statement.bindNull(159);
            statement.bindNull(160);
            statement.bindNull(161);
            statement.bindNull(162);
            statement.bindNull(163);
            statement.bindNull(164);
            statement.bindNull(165);
            statement.bindNull(166);
            statement.bindNull(167);
            statement.bindNull(168);
            statement.bindNull(169);
            statement.bindNull(170);
            statement.bindNull(171);
            statement.bindNull(172);
            statement.bindNull(173);
            statement.bindNull(174);
            statement.bindNull(175);
            statement.bindNull(176);
            statement.bindNull(177);
            statement.bindNull(178);
            statement.bindNull(179);
            statement.bindNull(180);
            statement.bindNull(181);
            statement.bindNull(182);
            statement.bindNull(183);
            statement.bindNull(184);
        }
        // The quiz hero has the same 38-column shape as the quiz thumbnail, placed at 185 to 222:
        // media image, name, path, status, thumbnail image, uuid.
        final FieldCcQuizHero _fieldCcQuizHero184 = value.getFieldCcQuizHero();
        if (_fieldCcQuizHero184 != null) {
            // Its media image fills the fieldCcQuizHero_fmi_ columns, 185 to 200.
            final FieldMediaImage _fieldMediaImage184 = _fieldCcQuizHero184.getFieldMediaImage();
            if (_fieldMediaImage184 != null) {
                if (_fieldMediaImage184.getHeight() == null) { statement.bindNull(185); } else { statement.bindString(185, _fieldMediaImage184.getHeight()); }
                final FocalPoint _focalPoint185 = _fieldMediaImage184.getFocalPoint();
                if (_focalPoint185 != null) {
                    if (_focalPoint185.getX() == null) { statement.bindNull(186); } else { statement.bindLong(186, _focalPoint185.getX()); }
                    if (_focalPoint185.getY() == null) { statement.bindNull(187); } else { statement.bindLong(187, _focalPoint185.getY()); }
                } else {
                    statement.bindNull(186);
                    statement.bindNull(187);
                }
                // Sizes go to 188.
                final String _s188 = SizeListConverter.serialize(_fieldMediaImage184.getSizes());
                if (_s188 == null) { statement.bindNull(188); } else { statement.bindString(188, _s188); }
                if (_fieldMediaImage184.getTitle() == null) { statement.bindNull(189); } else { statement.bindString(189, _fieldMediaImage184.getTitle()); }
                if (_fieldMediaImage184.getUri() == null) { statement.bindNull(190); } else { statement.bindString(190, _fieldMediaImage184.getUri()); }
                if (_fieldMediaImage184.getUriCc1280x1280() == null) { statement.bindNull(191); } else { statement.bindString(191, _fieldMediaImage184.getUriCc1280x1280()); }
                if (_fieldMediaImage184.getUriCc1280x720() == null) { statement.bindNull(192); } else { statement.bindString(192, _fieldMediaImage184.getUriCc1280x720()); }
                if (_fieldMediaImage184.getUriCc320x424() == null) { statement.bindNull(193); } else { statement.bindString(193, _fieldMediaImage184.getUriCc320x424()); }
                if (_fieldMediaImage184.getUriCc640x360() == null) { statement.bindNull(194); } else { statement.bindString(194, _fieldMediaImage184.getUriCc640x360()); }
                if (_fieldMediaImage184.getUriCc640x640() == null) { statement.bindNull(195); } else { statement.bindString(195, _fieldMediaImage184.getUriCc640x640()); }
                if (_fieldMediaImage184.getUriCc640x852() == null) { statement.bindNull(196); } else { statement.bindString(196, _fieldMediaImage184.getUriCc640x852()); }
                if (_fieldMediaImage184.getUriCc960x1280() == null) { statement.bindNull(197); } else { statement.bindString(197, _fieldMediaImage184.getUriCc960x1280()); }
                if (_fieldMediaImage184.getUriCc960x540() == null) { statement.bindNull(198); } else { statement.bindString(198, _fieldMediaImage184.getUriCc960x540()); }
                if (_fieldMediaImage184.getUriCc960x960() == null) { statement.bindNull(199); } else { statement.bindString(199, _fieldMediaImage184.getUriCc960x960()); }
                if (_fieldMediaImage184.getWidth() == null) { statement.bindNull(200); } else { statement.bindString(200, _fieldMediaImage184.getWidth()); }
            } else {
                // Media image absent: 185 to 200 NULL.
                statement.bindNull(185);
                statement.bindNull(186);
                statement.bindNull(187);
                statement.bindNull(188);
                statement.bindNull(189);
                statement.bindNull(190);
                statement.bindNull(191);
                statement.bindNull(192);
                statement.bindNull(193);
                statement.bindNull(194);
                statement.bindNull(195);
                statement.bindNull(196);
                statement.bindNull(197);
                statement.bindNull(198);
                statement.bindNull(199);
                statement.bindNull(200);
            }
            // Name at 201.
            if (_fieldCcQuizHero184.getName() == null) { statement.bindNull(201); } else { statement.bindString(201, _fieldCcQuizHero184.getName()); }
            // The hero path fills 202 to 204.
            final Path _path201 = _fieldCcQuizHero184.getPath();
            if (_path201 != null) {
                if (_path201.getAlias() == null) { statement.bindNull(202); } else { statement.bindString(202, _path201.getAlias()); }
                if (_path201.getPid() == null) { statement.bindNull(203); } else { statement.bindLong(203, _path201.getPid()); }
                if (_path201.getLangcode() == null) { statement.bindNull(204); } else { statement.bindString(204, _path201.getLangcode()); }
            } else {
                // No path: 202 to 204 NULL.
                statement.bindNull(202);
                statement.bindNull(203);
                statement.bindNull(204);
            }
            // Status stored as 1 or 0 at 205.
            if (_fieldCcQuizHero184.getStatus() == null) { statement.bindNull(205); } else { statement.bindLong(205, (_fieldCcQuizHero184.getStatus() ? 1 : 0)); }
            // The hero's thumbnail image takes 206 to 221.
            final FieldMediaImage _thumbnail205 = _fieldCcQuizHero184.getThumbnail();
            if (_thumbnail205 != null) {
                if (_thumbnail205.getHeight() == null) { statement.bindNull(206); } else { statement.bindString(206, _thumbnail205.getHeight()); }
                final FocalPoint _focalPoint206 = _thumbnail205.getFocalPoint();
                if (_focalPoint206 != null) {
                    if (_focalPoint206.getX() == null) { statement.bindNull(207); } else { statement.bindLong(207, _focalPoint206.getX()); }
                    if (_focalPoint206.getY() == null) { statement.bindNull(208); } else { statement.bindLong(208, _focalPoint206.getY()); }
                } else {
                    statement.bindNull(207);
                    statement.bindNull(208);
                }
                // Thumbnail sizes go to 209.
                final String _s209 = SizeListConverter.serialize(_thumbnail205.getSizes());
                if (_s209 == null) { statement.bindNull(209); } else { statement.bindString(209, _s209); }
                if (_thumbnail205.getTitle() == null) { statement.bindNull(210); } else { statement.bindString(210, _thumbnail205.getTitle()); }
                if (_thumbnail205.getUri() == null) { statement.bindNull(211); } else { statement.bindString(211, _thumbnail205.getUri()); }
                if (_thumbnail205.getUriCc1280x1280() == null) { statement.bindNull(212); } else { statement.bindString(212, _thumbnail205.getUriCc1280x1280()); }
                if (_thumbnail205.getUriCc1280x720() == null) { statement.bindNull(213); } else { statement.bindString(213, _thumbnail205.getUriCc1280x720()); }
                if (_thumbnail205.getUriCc320x424() == null) { statement.bindNull(214); } else { statement.bindString(214, _thumbnail205.getUriCc320x424()); }
                if (_thumbnail205.getUriCc640x360() == null) { statement.bindNull(215); } else { statement.bindString(215, _thumbnail205.getUriCc640x360()); }
                if (_thumbnail205.getUriCc640x640() == null) { statement.bindNull(216); } else { statement.bindString(216, _thumbnail205.getUriCc640x640()); }
                if (_thumbnail205.getUriCc640x852() == null) { statement.bindNull(217); } else { statement.bindString(217, _thumbnail205.getUriCc640x852()); }
                if (_thumbnail205.getUriCc960x1280() == null) { statement.bindNull(218); } else { statement.bindString(218, _thumbnail205.getUriCc960x1280()); }
                if (_thumbnail205.getUriCc960x540() == null) { statement.bindNull(219); } else { statement.bindString(219, _thumbnail205.getUriCc960x540()); }
                if (_thumbnail205.getUriCc960x960() == null) { statement.bindNull(220); } else { statement.bindString(220, _thumbnail205.getUriCc960x960()); }
                if (_thumbnail205.getWidth() == null) { statement.bindNull(221); } else { statement.bindString(221, _thumbnail205.getWidth()); }
            } else {
                // Thumbnail absent: 206 to 221 NULL.
                statement.bindNull(206);
                statement.bindNull(207);
                statement.bindNull(208);
                statement.bindNull(209);
                statement.bindNull(210);
                statement.bindNull(211);
                statement.bindNull(212);
                statement.bindNull(213);
                statement.bindNull(214);
                statement.bindNull(215);
                statement.bindNull(216);
                statement.bindNull(217);
                statement.bindNull(218);
                statement.bindNull(219);
                statement.bindNull(220);
                statement.bindNull(221);
            }
            // The uuid at 222 ends the quiz hero run.
            if (_fieldCcQuizHero184.getUuid() == null) { statement.bindNull(222); } else { statement.bindString(222, _fieldCcQuizHero184.getUuid()); }
        } else {
            // Quiz hero absent: 38 columns, 185 to 222, are NULL.
            statement.bindNull(185);
            statement.bindNull(186);
            statement.bindNull(187);
            statement.bindNull(188);
            statement.bindNull(189);
            statement.bindNull(190);
            statement.bindNull(191);
            statement.bindNull(192);
            statement.bindNull(193);
            statement.bindNull(194);
            statement.bindNull(195);
            statement.bindNull(196);
            statement.bindNull(197);
            statement.bindNull(198);
            statement.bindNull(199);
            statement.bindNull(200);
            statement.bindNull(201);
            statement.bindNull(202);
            statement.bindNull(203);
            statement.bindNull(204);
            statement.bindNull(205);
            statement.bindNull(206);
            statement.bindNull(207);
            statement.bindNull(208);
            statement.bindNull(209);
            statement.bindNull(210);
            statement.bindNull(211);
            statement.bindNull(212);
            statement.bindNull(213);
            statement.bindNull(214);
            statement.bindNull(215);
            statement.bindNull(216);
            statement.bindNull(217);
            statement.bindNull(218);
            statement.bindNull(219);
            statement.bindNull(220);
            statement.bindNull(221);
            statement.bindNull(222);
        }
        // Poll choices are stored as one text value at 223 through ChoicesConverter.
        final String _s223 = ChoicesConverter.serialize(value.getFieldCcPollsChoices());
        if (_s223 == null) { statement.bindNull(223); } else { statement.bindString(223, _s223); }
        // The news date is bound as a long at 224.
        if (value.getFieldNewsDate() == null) { statement.bindNull(224); } else { statement.bindLong(224, value.getFieldNewsDate()); }
        // The editorial thumbnail goes through FixtureListPresenter.serialize and is stored as
        // text at 225, NULL when that returns null.
        final String _s225 = FixtureListPresenter.serialize(value.getFieldEditorialThumbnail());
        if (_s225 == null) { statement.bindNull(225); } else { statement.bindString(225, _s225); }
        // The hero is the largest block: 106 columns, 226 to 331. It holds created, a 38-column
        // hero image, a 63-column hero media, and id, status, type and uuid at the end.
        final FieldHero _fieldHero225 = value.getFieldHero();
        if (_fieldHero225 != null) {
            // created at 226 comes before both nested objects.
            if (_fieldHero225.getCreated() == null) { statement.bindNull(226); } else { statement.bindLong(226, _fieldHero225.getCreated()); }
            // The hero image follows the 38-column shape used for the quiz thumbnail and quiz
            // hero, at 227 to 264.
            final FieldHeroImage _fieldHeroImage226 = _fieldHero225.getFieldHeroImage();
            if (_fieldHeroImage226 != null) {
                // Its media image fills the fh_fh_fmi_ columns, 227 to 242.
                final FieldMediaImage _fieldMediaImage226 = _fieldHeroImage226.getFieldMediaImage();
                if (_fieldMediaImage226 != null) {
                    if (_fieldMediaImage226.getHeight() == null) { statement.bindNull(227); } else { statement.bindString(227, _fieldMediaImage226.getHeight()); }
                    final FocalPoint _focalPoint227 = _fieldMediaImage226.getFocalPoint();
                    if (_focalPoint227 != null) {
                        if (_focalPoint227.getX() == null) { statement.bindNull(228); } else { statement.bindLong(228, _focalPoint227.getX()); }
                        if (_focalPoint227.getY() == null) { statement.bindNull(229); } else { statement.bindLong(229, _focalPoint227.getY()); }
                    } else {
                        statement.bindNull(228);
                        statement.bindNull(229);
                    }
                    // Sizes go to 230.
                    final String _s230 = SizeListConverter.serialize(_fieldMediaImage226.getSizes());
                    if (_s230 == null) { statement.bindNull(230); } else { statement.bindString(230, _s230); }
                    if (_fieldMediaImage226.getTitle() == null) { statement.bindNull(231); } else { statement.bindString(231, _fieldMediaImage226.getTitle()); }
                    if (_fieldMediaImage226.getUri() == null) { statement.bindNull(232); } else { statement.bindString(232, _fieldMediaImage226.getUri()); }
                    if (_fieldMediaImage226.getUriCc1280x1280() == null) { statement.bindNull(233); } else { statement.bindString(233, _fieldMediaImage226.getUriCc1280x1280()); }
                    if (_fieldMediaImage226.getUriCc1280x720() == null) { statement.bindNull(234); } else { statement.bindString(234, _fieldMediaImage226.getUriCc1280x720()); }
                    if (_fieldMediaImage226.getUriCc320x424() == null) { statement.bindNull(235); } else { statement.bindString(235, _fieldMediaImage226.getUriCc320x424()); }
                    if (_fieldMediaImage226.getUriCc640x360() == null) { statement.bindNull(236); } else { statement.bindString(236, _fieldMediaImage226.getUriCc640x360()); }
                    if (_fieldMediaImage226.getUriCc640x640() == null) { statement.bindNull(237); } else { statement.bindString(237, _fieldMediaImage226.getUriCc640x640()); }
                    if (_fieldMediaImage226.getUriCc640x852() == null) { statement.bindNull(238); } else { statement.bindString(238, _fieldMediaImage226.getUriCc640x852()); }
                    if (_fieldMediaImage226.getUriCc960x1280() == null) { statement.bindNull(239); } else { statement.bindString(239, _fieldMediaImage226.getUriCc960x1280()); }
                    if (_fieldMediaImage226.getUriCc960x540() == null) { statement.bindNull(240); } else { statement.bindString(240, _fieldMediaImage226.getUriCc960x540()); }
                    if (_fieldMediaImage226.getUriCc960x960() == null) { statement.bindNull(241); } else { statement.bindString(241, _fieldMediaImage226.getUriCc960x960()); }
                    if (_fieldMediaImage226.getWidth() == null) { statement.bindNull(242); } else { statement.bindString(242, _fieldMediaImage226.getWidth()); }
                } else {
                    // Media image absent: 227 to 242 NULL.
                    statement.bindNull(227);
                    statement.bindNull(228);
                    statement.bindNull(229);
                    statement.bindNull(230);
                    statement.bindNull(231);
                    statement.bindNull(232);
                    statement.bindNull(233);
                    statement.bindNull(234);
                    statement.bindNull(235);
                    statement.bindNull(236);
                    statement.bindNull(237);
                    statement.bindNull(238);
                    statement.bindNull(239);
                    statement.bindNull(240);
                    statement.bindNull(241);
                    statement.bindNull(242);
                }
                // Hero image name at 243.
                if (_fieldHeroImage226.getName() == null) { statement.bindNull(243); } else { statement.bindString(243, _fieldHeroImage226.getName()); }
                // The hero image path fills 244 to 246.
                final Path _path243 = _fieldHeroImage226.getPath();
                if (_path243 != null) {
                    if (_path243.getAlias() == null) { statement.bindNull(244); } else { statement.bindString(244, _path243.getAlias()); }
                    if (_path243.getPid() == null) { statement.bindNull(245); } else { statement.bindLong(245, _path243.getPid()); }
                    if (_path243.getLangcode() == null) { statement.bindNull(246); } else { statement.bindString(246, _path243.getLangcode()); }
                } else {
                    // No path: 244 to 246 NULL.
                    statement.bindNull(244);
                    statement.bindNull(245);
                    statement.bindNull(246);
                }
                // Status is stored as 1 or 0 at 247.
                if (_fieldHeroImage226.getStatus() == null) { statement.bindNull(247); } else { statement.bindLong(247, (_fieldHeroImage226.getStatus() ? 1 : 0)); }
                // The hero image's thumbnail takes 248 to 263.
                final FieldMediaImage _thumbnail247 = _fieldHeroImage226.getThumbnail();
                if (_thumbnail247 != null) {
                    if (_thumbnail247.getHeight() == null) { statement.bindNull(248); } else { statement.bindString(248, _thumbnail247.getHeight()); }
                    final FocalPoint _focalPoint248 = _thumbnail247.getFocalPoint();
                    if (_focalPoint248 != null) {
                        if (_focalPoint248.getX() == null) { statement.bindNull(249); } else { statement.bindLong(249, _focalPoint248.getX()); }
                        if (_focalPoint248.getY() == null) { statement.bindNull(250); } else { statement.bindLong(250, _focalPoint248.getY()); }
                    } else {
                        statement.bindNull(249);
                        statement.bindNull(250);
                    }
                    // Thumbnail sizes go to 251.
                    final String _s251 = SizeListConverter.serialize(_thumbnail247.getSizes());
                    if (_s251 == null) { statement.bindNull(251); } else { statement.bindString(251, _s251); }
                    if (_thumbnail247.getTitle() == null) { statement.bindNull(252); } else { statement.bindString(252, _thumbnail247.getTitle()); }
                    if (_thumbnail247.getUri() == null) { statement.bindNull(253); } else { statement.bindString(253, _thumbnail247.getUri()); }
                    if (_thumbnail247.getUriCc1280x1280() == null) { statement.bindNull(254); } else { statement.bindString(254, _thumbnail247.getUriCc1280x1280()); }
                    if (_thumbnail247.getUriCc1280x720() == null) { statement.bindNull(255); } else { statement.bindString(255, _thumbnail247.getUriCc1280x720()); }
                    if (_thumbnail247.getUriCc320x424() == null) { statement.bindNull(256); } else { statement.bindString(256, _thumbnail247.getUriCc320x424()); }
                    if (_thumbnail247.getUriCc640x360() == null) { statement.bindNull(257); } else { statement.bindString(257, _thumbnail247.getUriCc640x360()); }
                    if (_thumbnail247.getUriCc640x640() == null) { statement.bindNull(258); } else { statement.bindString(258, _thumbnail247.getUriCc640x640()); }
                    if (_thumbnail247.getUriCc640x852() == null) { statement.bindNull(259); } else { statement.bindString(259, _thumbnail247.getUriCc640x852()); }
                    if (_thumbnail247.getUriCc960x1280() == null) { statement.bindNull(260); } else { statement.bindString(260, _thumbnail247.getUriCc960x1280()); }
                    if (_thumbnail247.getUriCc960x540() == null) { statement.bindNull(261); } else { statement.bindString(261, _thumbnail247.getUriCc960x540()); }
                    if (_thumbnail247.getUriCc960x960() == null) { statement.bindNull(262); } else { statement.bindString(262, _thumbnail247.getUriCc960x960()); }
                    if (_thumbnail247.getWidth() == null) { statement.bindNull(263); } else { statement.bindString(263, _thumbnail247.getWidth()); }
                } else {
                    // Thumbnail absent: 248 to 263 NULL.
                    statement.bindNull(248);
                    statement.bindNull(249);
                    statement.bindNull(250);
                    statement.bindNull(251);
                    statement.bindNull(252);
                    statement.bindNull(253);
                    statement.bindNull(254);
                    statement.bindNull(255);
                    statement.bindNull(256);
                    statement.bindNull(257);
                    statement.bindNull(258);
                    statement.bindNull(259);
                    statement.bindNull(260);
                    statement.bindNull(261);
                    statement.bindNull(262);
                    statement.bindNull(263);
                }
                // uuid at 264 closes the hero image run.
                if (_fieldHeroImage226.getUuid() == null) { statement.bindNull(264); } else { statement.bindString(264, _fieldHeroImage226.getUuid()); }
            } else {
                // Hero image absent: all 38 columns, 227 to 264, are NULL.
                statement.bindNull(227);
                statement.bindNull(228);
                statement.bindNull(229);
                statement.bindNull(230);
                statement.bindNull(231);
                statement.bindNull(232);
                statement.bindNull(233);
                statement.bindNull(234);
                statement.bindNull(235);
                statement.bindNull(236);
                statement.bindNull(237);
                statement.bindNull(238);
                statement.bindNull(239);
                statement.bindNull(240);
                statement.bindNull(241);
                statement.bindNull(242);
                statement.bindNull(243);
                statement.bindNull(244);
                statement.bindNull(245);
                statement.bindNull(246);
                statement.bindNull(247);
                statement.bindNull(248);
                statement.bindNull(249);
                statement.bindNull(250);
                statement.bindNull(251);
                statement.bindNull(252);
                statement.bindNull(253);
                statement.bindNull(254);
                statement.bindNull(255);
                statement.bindNull(256);
                statement.bindNull(257);
                statement.bindNull(258);
                statement.bindNull(259);
                statement.bindNull(260);
                statement.bindNull(261);
                statement.bindNull(262);
                statement.bindNull(263);
                statement.bindNull(264);
            }
            // Hero media takes 63 columns, 265 to 327: four scalars, a 19-column video entity, a
            // 16-column image, two text columns, a 12-column video, and nine trailing fields
            // including a path.
            final FieldHeroMedia _fieldHeroMedia264 = _fieldHero225.getFieldHeroMedia();
            if (_fieldHeroMedia264 != null) {
                // bundle is text at 265; changed and created are longs at 266 and 267.
                if (_fieldHeroMedia264.getBundle() == null) { statement.bindNull(265); } else { statement.bindString(265, _fieldHeroMedia264.getBundle()); }
                if (_fieldHeroMedia264.getChanged() == null) { statement.bindNull(266); } else { statement.bindLong(266, _fieldHeroMedia264.getChanged()); }
                if (_fieldHeroMedia264.getCreated() == null) { statement.bindNull(267); } else { statement.bindLong(267, _fieldHeroMedia264.getCreated()); }
                // defaultLangcode is a Boolean here, stored as 1 or 0 at 268 rather than as a
                // language code text.
                if (_fieldHeroMedia264.getDefaultLangcode() == null) { statement.bindNull(268); } else { statement.bindLong(268, (_fieldHeroMedia264.getDefaultLangcode() ? 1 : 0)); }
                // The hero media's video entity repeats the 19-column layout used inside the image
                // object, here at 269 to 287.
                final FieldMediaCcVideoEntity _fieldMediaCcVideoEntity268 = _fieldHeroMedia264.getFieldMediaCcVideoEntity();
                if (_fieldMediaCcVideoEntity268 != null) {
                    // Entry id text at 269.
                    if (_fieldMediaCcVideoEntity268.getFieldCcEntryId() == null) { statement.bindNull(269); } else { statement.bindString(269, _fieldMediaCcVideoEntity268.getFieldCcEntryId()); }
                    // Its thumbnail fills 270 to 285.
                    final FieldMediaImage _fieldCcThumbnailImage269 = _fieldMediaCcVideoEntity268.getFieldCcThumbnailImage();
                    if (_fieldCcThumbnailImage269 != null) {
                        if (_fieldCcThumbnailImage269.getHeight() == null) { statement.bindNull(270); } else { statement.bindString(270, _fieldCcThumbnailImage269.getHeight()); }
                        final FocalPoint _focalPoint270 = _fieldCcThumbnailImage269.getFocalPoint();
                        if (_focalPoint270 != null) {
                            if (_focalPoint270.getX() == null) { statement.bindNull(271); } else { statement.bindLong(271, _focalPoint270.getX()); }
                            if (_focalPoint270.getY() == null) { statement.bindNull(272); } else { statement.bindLong(272, _focalPoint270.getY()); }
                        } else {
                            statement.bindNull(271);
                            statement.bindNull(272);
                        }
                        // Sizes go to 273.
                        final String _s273 = SizeListConverter.serialize(_fieldCcThumbnailImage269.getSizes());
                        if (_s273 == null) { statement.bindNull(273); } else { statement.bindString(273, _s273); }
                        if (_fieldCcThumbnailImage269.getTitle() == null) { statement.bindNull(274); } else { statement.bindString(274, _fieldCcThumbnailImage269.getTitle()); }
                        if (_fieldCcThumbnailImage269.getUri() == null) { statement.bindNull(275); } else { statement.bindString(275, _fieldCcThumbnailImage269.getUri()); }
                        if (_fieldCcThumbnailImage269.getUriCc1280x1280() == null) { statement.bindNull(276); } else { statement.bindString(276, _fieldCcThumbnailImage269.getUriCc1280x1280()); }
                        if (_fieldCcThumbnailImage269.getUriCc1280x720() == null) { statement.bindNull(277); } else { statement.bindString(277, _fieldCcThumbnailImage269.getUriCc1280x720()); }
                        if (_fieldCcThumbnailImage269.getUriCc320x424() == null) { statement.bindNull(278); } else { statement.bindString(278, _fieldCcThumbnailImage269.getUriCc320x424()); }
                        if (_fieldCcThumbnailImage269.getUriCc640x360() == null) { statement.bindNull(279); } else { statement.bindString(279, _fieldCcThumbnailImage269.getUriCc640x360()); }
                        if (_fieldCcThumbnailImage269.getUriCc640x640() == null) { statement.bindNull(280); } else { statement.bindString(280, _fieldCcThumbnailImage269.getUriCc640x640()); }
                        if (_fieldCcThumbnailImage269.getUriCc640x852() == null) { statement.bindNull(281); } else { statement.bindString(281, _fieldCcThumbnailImage269.getUriCc640x852()); }
                        if (_fieldCcThumbnailImage269.getUriCc960x1280() == null) { statement.bindNull(282); } else { statement.bindString(282, _fieldCcThumbnailImage269.getUriCc960x1280()); }
                        if (_fieldCcThumbnailImage269.getUriCc960x540() == null) { statement.bindNull(283); } else { statement.bindString(283, _fieldCcThumbnailImage269.getUriCc960x540()); }
                        if (_fieldCcThumbnailImage269.getUriCc960x960() == null) { statement.bindNull(284); } else { statement.bindString(284, _fieldCcThumbnailImage269.getUriCc960x960()); }
                        if (_fieldCcThumbnailImage269.getWidth() == null) { statement.bindNull(285); } else { statement.bindString(285, _fieldCcThumbnailImage269.getWidth()); }
                    } else {
                        // Thumbnail absent: 270 to 285 NULL.
                        statement.bindNull(270);
                        statement.bindNull(271);
                        statement.bindNull(272);
                        statement.bindNull(273);
                        statement.bindNull(274);
                        statement.bindNull(275);
                        statement.bindNull(276);
                        statement.bindNull(277);
                        statement.bindNull(278);
                        statement.bindNull(279);
                        statement.bindNull(280);
                        statement.bindNull(281);
                        statement.bindNull(282);
                        statement.bindNull(283);
                        statement.bindNull(284);
                        statement.bindNull(285);
                    }
                    // Name and duration at 286 and 287 are bound whether or not the thumbnail was
                    // present.
                    if (_fieldMediaCcVideoEntity268.getName() == null) { statement.bindNull(286); } else { statement.bindString(286, _fieldMediaCcVideoEntity268.getName()); }
                    if (_fieldMediaCcVideoEntity268.getDuration() == null) { statement.bindNull(287); } else { statement.bindLong(287, _fieldMediaCcVideoEntity268.getDuration()); }
                } else {
                    // Video entity absent: 19 columns, 269 to 287, are NULL.
                    statement.bindNull(269);
                    statement.bindNull(270);
                    statement.bindNull(271);
                    statement.bindNull(272);
                    statement.bindNull(273);
                    statement.bindNull(274);
                    statement.bindNull(275);
                    statement.bindNull(276);
                    statement.bindNull(277);
                    statement.bindNull(278);
                    statement.bindNull(279);
                    statement.bindNull(280);
                    statement.bindNull(281);
                    statement.bindNull(282);
                    statement.bindNull(283);
                    statement.bindNull(284);
                    statement.bindNull(285);
                    statement.bindNull(286);
                    statement.bindNull(287);
                }
                // The hero media image uses the 16-column layout at 288 to 303.
                final FieldMediaImage _fieldMediaImage287 = _fieldHeroMedia264.getFieldMediaImage();
                if (_fieldMediaImage287 != null) {
                    if (_fieldMediaImage287.getHeight() == null) { statement.bindNull(288); } else { statement.bindString(288, _fieldMediaImage287.getHeight()); }
                    final FocalPoint _focalPoint288 = _fieldMediaImage287.getFocalPoint();
                    if (_focalPoint288 != null) {
                        if (_focalPoint288.getX() == null) { statement.bindNull(289); } else { statement.bindLong(289, _focalPoint288.getX()); }
                        if (_focalPoint288.getY() == null) { statement.bindNull(290); } else { statement.bindLong(290, _focalPoint288.getY()); }
                    } else {
                        statement.bindNull(289);
                        statement.bindNull(290);
                    }
                    // Sizes go to 291.
                    final String _s291 = SizeListConverter.serialize(_fieldMediaImage287.getSizes());
                    if (_s291 == null) { statement.bindNull(291); } else { statement.bindString(291, _s291); }
                    if (_fieldMediaImage287.getTitle() == null) { statement.bindNull(292); } else { statement.bindString(292, _fieldMediaImage287.getTitle()); }
                    if (_fieldMediaImage287.getUri() == null) { statement.bindNull(293); } else { statement.bindString(293, _fieldMediaImage287.getUri()); }
                    if (_fieldMediaImage287.getUriCc1280x1280() == null) { statement.bindNull(294); } else { statement.bindString(294, _fieldMediaImage287.getUriCc1280x1280()); }
                    if (_fieldMediaImage287.getUriCc1280x720() == null) { statement.bindNull(295); } else { statement.bindString(295, _fieldMediaImage287.getUriCc1280x720()); }
                    if (_fieldMediaImage287.getUriCc320x424() == null) { statement.bindNull(296); } else { statement.bindString(296, _fieldMediaImage287.getUriCc320x424()); }
                    if (_fieldMediaImage287.getUriCc640x360() == null) { statement.bindNull(297); } else { statement.bindString(297, _fieldMediaImage287.getUriCc640x360()); }
                    if (_fieldMediaImage287.getUriCc640x640() == null) { statement.bindNull(298); } else { statement.bindString(298, _fieldMediaImage287.getUriCc640x640()); }
                    if (_fieldMediaImage287.getUriCc640x852() == null) { statement.bindNull(299); } else { statement.bindString(299, _fieldMediaImage287.getUriCc640x852()); }
                    if (_fieldMediaImage287.getUriCc960x1280() == null) { statement.bindNull(300); } else { statement.bindString(300, _fieldMediaImage287.getUriCc960x1280()); }
                    if (_fieldMediaImage287.getUriCc960x540() == null) { statement.bindNull(301); } else { statement.bindString(301, _fieldMediaImage287.getUriCc960x540()); }
                    if (_fieldMediaImage287.getUriCc960x960() == null) { statement.bindNull(302); } else { statement.bindString(302, _fieldMediaImage287.getUriCc960x960()); }
                    if (_fieldMediaImage287.getWidth() == null) { statement.bindNull(303); } else { statement.bindString(303, _fieldMediaImage287.getWidth()); }
                } else {
                    // Image absent: 288 to 303 NULL.
                    statement.bindNull(288);
                    statement.bindNull(289);
                    statement.bindNull(290);
                    statement.bindNull(291);
                    statement.bindNull(292);
                    statement.bindNull(293);
                    statement.bindNull(294);
                    statement.bindNull(295);
                    statement.bindNull(296);
                    statement.bindNull(297);
                    statement.bindNull(298);
                    statement.bindNull(299);
                    statement.bindNull(300);
                    statement.bindNull(301);
                    statement.bindNull(302);
                    statement.bindNull(303);
                }
                // The image list is stored as text through EmptySerializableB.serialize, or NULL
                // when that returns null.
                final String _s304 = EmptySerializableB.serialize(_fieldHeroMedia264.getFieldMediaImageList());
                if (_s304 == null) { statement.bindNull(304); } else { statement.bindString(304, _s304); }
                // The oembed video value is plain text at 305.
                if (_fieldHeroMedia264.getFieldMediaOembedVideo() == null) { statement.bindNull(305); } else { statement.bindString(305, _fieldHeroMedia264.getFieldMediaOembedVideo()); }
                // The field video covers 12 columns, 306 to 317: id, name, a 3-column thumbnail
                // URL, vodid, and a 6-column targeting result.
                final FieldVideo _fieldVideo305 = _fieldHeroMedia264.getFieldVideo();
                if (_fieldVideo305 != null) {
                    if (_fieldVideo305.getId() == null) { statement.bindNull(306); } else { statement.bindLong(306, _fieldVideo305.getId()); }
                    if (_fieldVideo305.getName() == null) { statement.bindNull(307); } else { statement.bindString(307, _fieldVideo305.getName()); }
                    // The thumbnail URL keeps url as text and width and height as longs, at 308 to
                    // 310.
                    final ThumbnailUrl _thumbnailUrl307 = _fieldVideo305.getThumbnailUrl();
                    if (_thumbnailUrl307 != null) {
                        if (_thumbnailUrl307.getUrl() == null) { statement.bindNull(308); } else { statement.bindString(308, _thumbnailUrl307.getUrl()); }
                        if (_thumbnailUrl307.getWidth() == null) { statement.bindNull(309); } else { statement.bindLong(309, _thumbnailUrl307.getWidth()); }
                        if (_thumbnailUrl307.getHeight() == null) { statement.bindNull(310); } else { statement.bindLong(310, _thumbnailUrl307.getHeight()); }
                    } else {
                        // No thumbnail URL: 308 to 310 NULL.
                        statement.bindNull(308);
                        statement.bindNull(309);
                        statement.bindNull(310);
                    }
                    // vodid is a long at 311.
                    if (_fieldVideo305.getVodid() == null) { statement.bindNull(311); } else { statement.bindLong(311, _fieldVideo305.getVodid()); }
                    // This targeting result uses the same six-column layout as the one at 52 to
                    // 57, here at 312 to 317.
                    final FieldCcTargetingResult _fieldCcTargetingResult311 = _fieldVideo305.getFieldCcTargetingResult();
                    if (_fieldCcTargetingResult311 != null) {
                        final UiConfig _uiConfig311 = _fieldCcTargetingResult311.getUiConfig();
                        if (_uiConfig311 != null) {
                            if (_uiConfig311.getHeading() == null) { statement.bindNull(312); } else { statement.bindString(312, _uiConfig311.getHeading()); }
                            // As at column 53, Gson writes a null body as the text null, so column
                            // 313 is NULL only when the UiConfig itself is absent.
                            final String _s313 = new Gson().toJson(_uiConfig311.getBody());
                            if (_s313 == null) { statement.bindNull(313); } else { statement.bindString(313, _s313); }
                            if (_uiConfig311.getBadgeClass() == null) { statement.bindNull(314); } else { statement.bindString(314, _uiConfig311.getBadgeClass()); }
                        } else {
                            // UiConfig absent: 312 to 314 NULL; the lock flags are still read
                            // below.
                            statement.bindNull(312);
                            statement.bindNull(313);
                            statement.bindNull(314);
                        }
                        // hasLock, locked and denied are stored as 1, 0 or NULL.
                        if (_fieldCcTargetingResult311.getHasLock() == null) { statement.bindNull(315); } else { statement.bindLong(315, (_fieldCcTargetingResult311.getHasLock() ? 1 : 0)); }
                        if (_fieldCcTargetingResult311.getLocked() == null) { statement.bindNull(316); } else { statement.bindLong(316, (_fieldCcTargetingResult311.getLocked() ? 1 : 0)); }
                        if (_fieldCcTargetingResult311.getDenied() == null) { statement.bindNull(317); } else { statement.bindLong(317, (_fieldCcTargetingResult311.getDenied() ? 1 : 0)); }
                    } else {
                        // Targeting result absent: 312 to 317 NULL.
                        statement.bindNull(312);
                        statement.bindNull(313);
                        statement.bindNull(314);
                        statement.bindNull(315);
                        statement.bindNull(316);
                        statement.bindNull(317);
                    }
                } else {
                    // Field video absent: all 12 columns, 306 to 317, are NULL.
                    statement.bindNull(306);
                    statement.bindNull(307);
                    statement.bindNull(308);
                    statement.bindNull(309);
                    statement.bindNull(310);
                    statement.bindNull(311);
                    statement.bindNull(312);
                    statement.bindNull(313);
                    statement.bindNull(314);
                    statement.bindNull(315);
                    statement.bindNull(316);
                    statement.bindNull(317);
                }
                // langcode text, mid as a long, and name text fill 318 to 320.
                if (_fieldHeroMedia264.getLangcode() == null) { statement.bindNull(318); } else { statement.bindString(318, _fieldHeroMedia264.getLangcode()); }
                if (_fieldHeroMedia264.getMid() == null) { statement.bindNull(319); } else { statement.bindLong(319, _fieldHeroMedia264.getMid()); }
                if (_fieldHeroMedia264.getName() == null) { statement.bindNull(320); } else { statement.bindString(320, _fieldHeroMedia264.getName()); }
                // The hero media path fills 321 to 323.
                final Path _path320 = _fieldHeroMedia264.getPath();
                if (_path320 != null) {
                    if (_path320.getAlias() == null) { statement.bindNull(321); } else { statement.bindString(321, _path320.getAlias()); }
                    if (_path320.getPid() == null) { statement.bindNull(322); } else { statement.bindLong(322, _path320.getPid()); }
                    if (_path320.getLangcode() == null) { statement.bindNull(323); } else { statement.bindString(323, _path320.getLangcode()); }
                } else {
                    // No path: 321 to 323 NULL.
                    statement.bindNull(321);
                    statement.bindNull(322);
                    statement.bindNull(323);
                }
                // source_code is text at 324; status is stored as 1 or 0 at 325.
                if (_fieldHeroMedia264.getSource_code() == null) { statement.bindNull(324); } else { statement.bindString(324, _fieldHeroMedia264.getSource_code()); }
                if (_fieldHeroMedia264.getStatus() == null) { statement.bindNull(325); } else { statement.bindLong(325, (_fieldHeroMedia264.getStatus() ? 1 : 0)); }
                if (_fieldHeroMedia264.getUuid() == null) { statement.bindNull(326); } else { statement.bindString(326, _fieldHeroMedia264.getUuid()); }
                // vid at 327 is the last hero media column.
                if (_fieldHeroMedia264.getVid() == null) { statement.bindNull(327); } else { statement.bindLong(327, _fieldHeroMedia264.getVid()); }
            } else {
                // Hero media absent: all 63 columns, 265 to 327, are NULL, including its video
                // entity, image, field video and path.
                statement.bindNull(265);
                statement.bindNull(266);
                statement.bindNull(267);
                statement.bindNull(268);
                statement.bindNull(269);
                statement.bindNull(270);
                statement.bindNull(271);
                statement.bindNull(272);
                statement.bindNull(273);
                statement.bindNull(274);
                statement.bindNull(275);
                statement.bindNull(276);
                statement.bindNull(277);
                statement.bindNull(278);
                statement.bindNull(279);
                statement.bindNull(280);
                statement.bindNull(281);
                statement.bindNull(282);
                statement.bindNull(283);
                statement.bindNull(284);
                statement.bindNull(285);
                statement.bindNull(286);
                statement.bindNull(287);
                statement.bindNull(288);
                statement.bindNull(289);
                statement.bindNull(290);
                statement.bindNull(291);
                statement.bindNull(292);
                statement.bindNull(293);
                statement.bindNull(294);
                statement.bindNull(295);
                statement.bindNull(296);
                statement.bindNull(297);
                statement.bindNull(298);
                statement.bindNull(299);
                statement.bindNull(300);
                statement.bindNull(301);
                statement.bindNull(302);
                statement.bindNull(303);
                statement.bindNull(304);
                statement.bindNull(305);
                statement.bindNull(306);
                statement.bindNull(307);
                statement.bindNull(308);
                statement.bindNull(309);
                statement.bindNull(310);
                statement.bindNull(311);
                statement.bindNull(312);
                statement.bindNull(313);
                statement.bindNull(314);
                statement.bindNull(315);
                statement.bindNull(316);
                statement.bindNull(317);
                statement.bindNull(318);
                statement.bindNull(319);
                statement.bindNull(320);
                statement.bindNull(321);
                statement.bindNull(322);
                statement.bindNull(323);
                statement.bindNull(324);
                statement.bindNull(325);
                statement.bindNull(326);
                statement.bindNull(327);
            }
            // The hero's own id, status, type and uuid come after both nested objects, at 328 to
            // 331.
            if (_fieldHero225.getId() == null) { statement.bindNull(328); } else { statement.bindLong(328, _fieldHero225.getId()); }
            if (_fieldHero225.getStatus() == null) { statement.bindNull(329); } else { statement.bindLong(329, (_fieldHero225.getStatus() ? 1 : 0)); }
            if (_fieldHero225.getType() == null) { statement.bindNull(330); } else { statement.bindString(330, _fieldHero225.getType()); }
            if (_fieldHero225.getUuid() == null) { statement.bindNull(331); } else { statement.bindString(331, _fieldHero225.getUuid()); }
        } else {
            // Hero absent: the whole 106-column run, 226 to 331, is NULL, the largest single
            // clearing in this method.
            statement.bindNull(226);
            statement.bindNull(227);
            statement.bindNull(228);
            statement.bindNull(229);
            statement.bindNull(230);
            statement.bindNull(231);
            statement.bindNull(232);
            statement.bindNull(233);
            statement.bindNull(234);
            statement.bindNull(235);
            statement.bindNull(236);
            statement.bindNull(237);
            statement.bindNull(238);
            statement.bindNull(239);
            statement.bindNull(240);
            statement.bindNull(241);
            statement.bindNull(242);
            statement.bindNull(243);
            statement.bindNull(244);
            statement.bindNull(245);
            statement.bindNull(246);
            statement.bindNull(247);
            statement.bindNull(248);
            statement.bindNull(249);
            statement.bindNull(250);
            statement.bindNull(251);
            statement.bindNull(252);
            statement.bindNull(253);
            statement.bindNull(254);
            statement.bindNull(255);
            statement.bindNull(256);
            statement.bindNull(257);
            statement.bindNull(258);
            statement.bindNull(259);
            statement.bindNull(260);
            statement.bindNull(261);
            statement.bindNull(262);
            statement.bindNull(263);
            statement.bindNull(264);
            statement.bindNull(265);
            statement.bindNull(266);
            statement.bindNull(267);
            statement.bindNull(268);
            statement.bindNull(269);
            statement.bindNull(270);
            statement.bindNull(271);
            statement.bindNull(272);
            statement.bindNull(273);
            statement.bindNull(274);
            statement.bindNull(275);
            statement.bindNull(276);
            statement.bindNull(277);
            statement.bindNull(278);
            statement.bindNull(279);
            statement.bindNull(280);
            statement.bindNull(281);
            statement.bindNull(282);
            statement.bindNull(283);
            statement.bindNull(284);
            statement.bindNull(285);
            statement.bindNull(286);
            statement.bindNull(287);
            statement.bindNull(288);
            statement.bindNull(289);
            statement.bindNull(290);
            statement.bindNull(291);
            statement.bindNull(292);
            statement.bindNull(293);
            statement.bindNull(294);
            statement.bindNull(295);
            statement.bindNull(296);
            statement.bindNull(297);
            statement.bindNull(298);
            statement.bindNull(299);
            statement.bindNull(300);
            statement.bindNull(301);
            statement.bindNull(302);
            statement.bindNull(303);
            statement.bindNull(304);
            statement.bindNull(305);
            statement.bindNull(306);
            statement.bindNull(307);
            statement.bindNull(308);
            statement.bindNull(309);
            statement.bindNull(310);
            statement.bindNull(311);
            statement.bindNull(312);
            statement.bindNull(313);
            statement.bindNull(314);
            statement.bindNull(315);
            statement.bindNull(316);
            statement.bindNull(317);
            statement.bindNull(318);
            statement.bindNull(319);
            statement.bindNull(320);
            statement.bindNull(321);
            statement.bindNull(322);
            statement.bindNull(323);
            statement.bindNull(324);
            statement.bindNull(325);
            statement.bindNull(326);
            statement.bindNull(327);
            statement.bindNull(328);
            statement.bindNull(329);
            statement.bindNull(330);
            statement.bindNull(331);
        }
        // Four display flags, 332 to 335, are Booleans stored as 1 or 0.
        if (value.getFieldPromoteOnApp() == null) { statement.bindNull(332); } else { statement.bindLong(332, (value.getFieldPromoteOnApp() ? 1 : 0)); }
        if (value.getFieldShowRelatedNews() == null) { statement.bindNull(333); } else { statement.bindLong(333, (value.getFieldShowRelatedNews() ? 1 : 0)); }
        if (value.getFieldShowRelatedCisu() == null) { statement.bindNull(334); } else { statement.bindLong(334, (value.getFieldShowRelatedCisu() ? 1 : 0)); }
        if (value.getFieldShowSocialShareBlock() == null) { statement.bindNull(335); } else { statement.bindLong(335, (value.getFieldShowSocialShareBlock() ? 1 : 0)); }
        // The CTA summary is text at 336.
        if (value.getFieldCcCtaSummary() == null) { statement.bindNull(336); } else { statement.bindString(336, value.getFieldCcCtaSummary()); }
        // The poll expiry time is a long at 337.
        if (value.getFieldCcPollsExpireTime() == null) { statement.bindNull(337); } else { statement.bindLong(337, value.getFieldCcPollsExpireTime()); }
        // The question list is stored as one text value at 338 through
        // FieldCcQuestionListConverter.
        final String _s338 = FieldCcQuestionListConverter.serialize(value.getFieldCcQuestions());
        if (_s338 == null) { statement.bindNull(338); } else { statement.bindString(338, _s338); }
        // The submission form's id, title and uuid go to 339 to 341; its id is text, not a number.
        final SubmissionForm _submissionForm338 = value.getSubmissionForm();
        if (_submissionForm338 != null) {
            if (_submissionForm338.getId() == null) { statement.bindNull(339); } else { statement.bindString(339, _submissionForm338.getId()); }
            if (_submissionForm338.getTitle() == null) { statement.bindNull(340); } else { statement.bindString(340, _submissionForm338.getTitle()); }
            if (_submissionForm338.getUuid() == null) { statement.bindNull(341); } else { statement.bindString(341, _submissionForm338.getUuid()); }
        } else {
            // No submission form: 339 to 341 NULL.
            statement.bindNull(339);
            statement.bindNull(340);
            statement.bindNull(341);
        }
        // Submission subtext is text at 342.
        if (value.getFieldCcSubmissionSubtext() == null) { statement.bindNull(342); } else { statement.bindString(342, value.getFieldCcSubmissionSubtext()); }
        // This second form object stores only target id and title, at 343 and 344.
        final FieldCcSubmissionForm _fieldCcSubmissionForm342 = value.getFieldCcSubmissionForm();
        if (_fieldCcSubmissionForm342 != null) {
            if (_fieldCcSubmissionForm342.getTargetId() == null) { statement.bindNull(343); } else { statement.bindString(343, _fieldCcSubmissionForm342.getTargetId()); }
            if (_fieldCcSubmissionForm342.getTitle() == null) { statement.bindNull(344); } else { statement.bindString(344, _fieldCcSubmissionForm342.getTitle()); }
        } else {
            // Absent: both columns NULL.
            statement.bindNull(343);
            statement.bindNull(344);
        }
        // Poll results are stored as text at 345 through PollResultListConverter.
        final String _s345 = PollResultListConverter.serialize(value.getPollResults());
        if (_s345 == null) { statement.bindNull(345); } else { statement.bindString(345, _s345); }
        // Submission title and CTA text fill 346 and 347.
        if (value.getFieldCcSubmissionTitle() == null) { statement.bindNull(346); } else { statement.bindString(346, value.getFieldCcSubmissionTitle()); }
        if (value.getFieldCcSubmissionCta() == null) { statement.bindNull(347); } else { statement.bindString(347, value.getFieldCcSubmissionCta()); }
        // The fixture id list is the last placeholder, 348, and must stay last to match the column
        // list in createQuery.
        final String _s348 = StringListConverter.serialize(value.getFixture_id_List());
        if (_s348 == null) { statement.bindNull(348); } else { statement.bindString(348, _s348); }
    }
}
