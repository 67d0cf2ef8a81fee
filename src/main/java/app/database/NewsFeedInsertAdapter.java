/*
 * Writes NewsFeed objects into the wide NewsFeed table through Room's insertion adapter.
 * createQuery lists 208 columns in a fixed order, and bind fills positions 1 to 208 in that same
 * order, walking the article's nested objects depth first: each object's own fields take the next
 * positions, and each nested object's fields are spread into columns named with the parent's
 * prefix. Whenever a nested object is null, every position that object and its children would fill
 * is bound to NULL, so each call binds all 208 positions. Lists and some objects become text
 * through converters or Gson; Boolean fields become 1 or 0.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.EmptySerializableB;
import app.fixtures2.SizeListConverter;
import com.google.gson.Gson;
import converters.FieldContentListConverter;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.UiConfig;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldCategory;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldEditorialThumbnail;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHero;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHeroImage;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHeroMedia;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldMainText;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldEditorialCtaLink;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldExternalUrl;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldMediaCcVideoEntity;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldVideo;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.ThumbnailUrl;

/**
 * Binds one NewsFeed (the article and the news item fields it extends, embedded objects flattened
 * into prefixed columns) to the insert statement below; a row with the same id is replaced.
 */
public final class NewsFeedInsertAdapter extends EntityInsertionAdapter<NewsFeed> {
    /**
     * Room compiles the statement from createQuery against this database and uses it again for
     * each entity passed to one insert call.
     */
    public NewsFeedInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `NewsFeed` (`changed`,`created`,`defaultLangcode`,`fieldAppearInNewsFeeds`,`fieldDisplayTitle`,`fi_fieldMediaCcVideoEntity_fieldCcEntryId`,`fi_fieldMediaCcVideoEntity_thumb_height`,`fi_fieldMediaCcVideoEntity_thumb_fc_x`,`fi_fieldMediaCcVideoEntity_thumb_fc_y`,`fi_fieldMediaCcVideoEntity_thumb_sizes`,`fi_fieldMediaCcVideoEntity_thumb_title`,`fi_fieldMediaCcVideoEntity_thumb_uri`,`fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280`,`fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720`,`fi_fieldMediaCcVideoEntity_thumb_uriCc320x424`,`fi_fieldMediaCcVideoEntity_thumb_uriCc640x360`,`fi_fieldMediaCcVideoEntity_thumb_uriCc640x640`,`fi_fieldMediaCcVideoEntity_thumb_uriCc640x852`,`fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280`,`fi_fieldMediaCcVideoEntity_thumb_uriCc960x540`,`fi_fieldMediaCcVideoEntity_thumb_uriCc960x960`,`fi_fieldMediaCcVideoEntity_thumb_width`,`fi_fieldMediaCcVideoEntity_name`,`fi_fieldMediaCcVideoEntity_duration`,`fi_fieldMediaImage_height`,`fi_fieldMediaImage_fc_x`,`fi_fieldMediaImage_fc_y`,`fi_fieldMediaImage_sizes`,`fi_fieldMediaImage_title`,`fi_fieldMediaImage_uri`,`fi_fieldMediaImage_uriCc1280x1280`,`fi_fieldMediaImage_uriCc1280x720`,`fi_fieldMediaImage_uriCc320x424`,`fi_fieldMediaImage_uriCc640x360`,`fi_fieldMediaImage_uriCc640x640`,`fi_fieldMediaImage_uriCc640x852`,`fi_fieldMediaImage_uriCc960x1280`,`fi_fieldMediaImage_uriCc960x540`,`fi_fieldMediaImage_uriCc960x960`,`fi_fieldMediaImage_width`,`fi_name`,`fi_path_alias`,`fi_path_pid`,`fi_path_langcode`,`fh_created`,`fh_fh_fmi_height`,`fh_fh_fmi_fc_x`,`fh_fh_fmi_fc_y`,`fh_fh_fmi_sizes`,`fh_fh_fmi_title`,`fh_fh_fmi_uri`,`fh_fh_fmi_uriCc1280x1280`,`fh_fh_fmi_uriCc1280x720`,`fh_fh_fmi_uriCc320x424`,`fh_fh_fmi_uriCc640x360`,`fh_fh_fmi_uriCc640x640`,`fh_fh_fmi_uriCc640x852`,`fh_fh_fmi_uriCc960x1280`,`fh_fh_fmi_uriCc960x540`,`fh_fh_fmi_uriCc960x960`,`fh_fh_fmi_width`,`fh_fh_name`,`fh_fh_path_alias`,`fh_fh_path_pid`,`fh_fh_path_langcode`,`fh_fh_status`,`fh_fh_th_height`,`fh_fh_th_fc_x`,`fh_fh_th_fc_y`,`fh_fh_th_sizes`,`fh_fh_th_title`,`fh_fh_th_uri`,`fh_fh_th_uriCc1280x1280`,`fh_fh_th_uriCc1280x720`,`fh_fh_th_uriCc320x424`,`fh_fh_th_uriCc640x360`,`fh_fh_th_uriCc640x640`,`fh_fh_th_uriCc640x852`,`fh_fh_th_uriCc960x1280`,`fh_fh_th_uriCc960x540`,`fh_fh_th_uriCc960x960`,`fh_fh_th_width`,`fh_fh_uuid`,`fh_fhm_bundle`,`fh_fhm_changed`,`fh_fhm_created`,`fh_fhm_defaultLangcode`,`fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId`,`fh_fhm_fieldMediaCcVideoEntity_thumb_height`,`fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x`,`fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y`,`fh_fhm_fieldMediaCcVideoEntity_thumb_sizes`,`fh_fhm_fieldMediaCcVideoEntity_thumb_title`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uri`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540`,`fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960`,`fh_fhm_fieldMediaCcVideoEntity_thumb_width`,`fh_fhm_fieldMediaCcVideoEntity_name`,`fh_fhm_fieldMediaCcVideoEntity_duration`,`fh_fhm_fieldMediaImage_height`,`fh_fhm_fieldMediaImage_fc_x`,`fh_fhm_fieldMediaImage_fc_y`,`fh_fhm_fieldMediaImage_sizes`,`fh_fhm_fieldMediaImage_title`,`fh_fhm_fieldMediaImage_uri`,`fh_fhm_fieldMediaImage_uriCc1280x1280`,`fh_fhm_fieldMediaImage_uriCc1280x720`,`fh_fhm_fieldMediaImage_uriCc320x424`,`fh_fhm_fieldMediaImage_uriCc640x360`,`fh_fhm_fieldMediaImage_uriCc640x640`,`fh_fhm_fieldMediaImage_uriCc640x852`,`fh_fhm_fieldMediaImage_uriCc960x1280`,`fh_fhm_fieldMediaImage_uriCc960x540`,`fh_fhm_fieldMediaImage_uriCc960x960`,`fh_fhm_fieldMediaImage_width`,`fh_fhm_fieldMediaImageList`,`fh_fhm_fieldMediaOembedVideo`,`fh_fhm_field_video_id`,`fh_fhm_field_video_name`,`fh_fhm_field_video_thumbnailUrl_url`,`fh_fhm_field_video_thumbnailUrl_width`,`fh_fhm_field_video_thumbnailUrl_height`,`fh_fhm_field_video_vodid`,`fh_fhm_field_video_ftruiheading`,`fh_fhm_field_video_ftruibody`,`fh_fhm_field_video_ftruibadgeClass`,`fh_fhm_field_video_ftrhasLock`,`fh_fhm_field_video_ftrlocked`,`fh_fhm_field_video_ftrdenied`,`fh_fhm_langcode`,`fh_fhm_mid`,`fh_fhm_name`,`fh_fhm_path_alias`,`fh_fhm_path_pid`,`fh_fhm_path_langcode`,`fh_fhm_source_code`,`fh_fhm_status`,`fh_fhm_uuid`,`fh_fhm_vid`,`fh_id`,`fh_status`,`fh_type`,`fh_uuid`,`fieldNewsDate`,`fieldShowRelatedNews`,`fieldSummary`,`category_id`,`langcode`,`nid`,`p_alias`,`p_pid`,`p_langcode`,`promote`,`status`,`sticky`,`title`,`type`,`uuid`,`vid`,`fxuri`,`fxtitle`,`fet_bundle`,`fet_changed`,`fet_created`,`fet_field_media_image_height`,`fet_field_media_image_fc_x`,`fet_field_media_image_fc_y`,`fet_field_media_image_sizes`,`fet_field_media_image_title`,`fet_field_media_image_uri`,`fet_field_media_image_uriCc1280x1280`,`fet_field_media_image_uriCc1280x720`,`fet_field_media_image_uriCc320x424`,`fet_field_media_image_uriCc640x360`,`fet_field_media_image_uriCc640x640`,`fet_field_media_image_uriCc640x852`,`fet_field_media_image_uriCc960x1280`,`fet_field_media_image_uriCc960x540`,`fet_field_media_image_uriCc960x960`,`fet_field_media_image_width`,`fet_mid`,`fet_name`,`fet_status`,`fet_uuid`,`fet_vid`,`ftruiheading`,`ftruibody`,`ftruibadgeClass`,`ftrhasLock`,`ftrlocked`,`ftrdenied`,`fct_uri`,`fct_title`,`field_promote_on_app`,`fieldCategory_tid`,`fieldCategory_name`,`fieldCategory_uuid`,`fieldCategory_weight`,`id`,`fieldContent`,`html`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every branch binds each index in its range exactly once, either from a value or as NULL.
     * Binding NULL explicitly matters because the compiled statement is shared between inserts, so
     * a skipped index could otherwise keep the previous article's value for this row. A nested
     * object that is present but has only null fields stores exactly the same columns as a missing
     * one, so the stored row cannot tell those two cases apart.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, NewsFeed value) {
        // Nullable numeric timestamps go in as integers; null becomes NULL.
        if (value.getChanged() == null) { statement.bindNull(1); } else { statement.bindLong(1, value.getChanged()); }
        if (value.getCreated() == null) { statement.bindNull(2); } else { statement.bindLong(2, value.getCreated()); }
        // Boolean fields are stored as 1 for true and 0 for false, with NULL for an unset value,
        // giving three distinct states; Boolean.FALSE becomes 0, not NULL.
        if (value.getDefaultLangcode() == null) { statement.bindNull(3); } else { statement.bindLong(3, (value.getDefaultLangcode() ? 1 : 0)); }
        if (value.getFieldAppearInNewsFeeds() == null) { statement.bindNull(4); } else { statement.bindLong(4, (value.getFieldAppearInNewsFeeds() ? 1 : 0)); }
        // The display title is text and is copied as is.
        if (value.getFieldDisplayTitle() == null) { statement.bindNull(5); } else { statement.bindString(5, value.getFieldDisplayTitle()); }
        // fieldImage owns positions 6 to 44: its video entity (6 to 24), its media image (25 to
        // 40), its name (41) and its path (42 to 44). Each nested object below can be null on its
        // own, and only its own slice then turns NULL.
        final FieldImage _fieldImage5 = value.getFieldImage();
        if (_fieldImage5 != null) {
            // Video entity columns 6 to 24: entry id, a sixteen-column thumbnail image at 7 to 22,
            // then name and duration. Example: a video entity without a thumbnail writes 6, NULL
            // for 7 to 22, then 23 and 24.
            final FieldMediaCcVideoEntity _fieldMediaCcVideoEntity5 = _fieldImage5.getFieldMediaCcVideoEntity();
            if (_fieldMediaCcVideoEntity5 != null) {
                if (_fieldMediaCcVideoEntity5.getFieldCcEntryId() == null) { statement.bindNull(6); } else { statement.bindString(6, _fieldMediaCcVideoEntity5.getFieldCcEntryId()); }
                // Sixteen columns per media image, always in this order: height, focal x, focal y,
                // sizes, title, uri, nine uriCc variants, width. The same layout repeats at 25,
                // 46, 67, 89, 107 and 172, so an image at start s puts its uri at s+5 and its
                // width at s+15; here 7+5 gives 12 and 7+15 gives 22.
                final FieldMediaImage _fieldCcThumbnailImage6 = _fieldMediaCcVideoEntity5.getFieldCcThumbnailImage();
                if (_fieldCcThumbnailImage6 != null) {
                    // Height and width are bound as text, not numbers, unlike the focal point
                    // coordinates just after.
                    if (_fieldCcThumbnailImage6.getHeight() == null) { statement.bindNull(7); } else { statement.bindString(7, _fieldCcThumbnailImage6.getHeight()); }
                    // A missing focal point leaves only its two coordinate columns NULL; the rest
                    // of the image is still written.
                    final FocalPoint _focalPoint7 = _fieldCcThumbnailImage6.getFocalPoint();
                    if (_focalPoint7 != null) {
                        // Focal coordinates are nullable numbers stored as integers, each checked
                        // on its own, so x can be stored while y is NULL.
                        if (_focalPoint7.getX() == null) { statement.bindNull(8); } else { statement.bindLong(8, _focalPoint7.getX()); }
                        if (_focalPoint7.getY() == null) { statement.bindNull(9); } else { statement.bindLong(9, _focalPoint7.getY()); }
                    } else {
                        statement.bindNull(8);
                        statement.bindNull(9);
                    }
                    // The sizes list is flattened into one text column by SizeListConverter; a
                    // null result from the converter is stored as NULL.
                    final String _s10 = SizeListConverter.serialize(_fieldCcThumbnailImage6.getSizes());
                    if (_s10 == null) { statement.bindNull(10); } else { statement.bindString(10, _s10); }
                    // Title and plain uri follow the sizes at 11 and 12, each as text or NULL.
                    if (_fieldCcThumbnailImage6.getTitle() == null) { statement.bindNull(11); } else { statement.bindString(11, _fieldCcThumbnailImage6.getTitle()); }
                    if (_fieldCcThumbnailImage6.getUri() == null) { statement.bindNull(12); } else { statement.bindString(12, _fieldCcThumbnailImage6.getUri()); }
                    // Nine size-specific uri columns follow the plain uri, here at 13 to 21; each
                    // is copied as is or NULL, and their order matches the uriCc columns of the
                    // statement.
                    if (_fieldCcThumbnailImage6.getUriCc1280x1280() == null) { statement.bindNull(13); } else { statement.bindString(13, _fieldCcThumbnailImage6.getUriCc1280x1280()); }
                    if (_fieldCcThumbnailImage6.getUriCc1280x720() == null) { statement.bindNull(14); } else { statement.bindString(14, _fieldCcThumbnailImage6.getUriCc1280x720()); }
                    if (_fieldCcThumbnailImage6.getUriCc320x424() == null) { statement.bindNull(15); } else { statement.bindString(15, _fieldCcThumbnailImage6.getUriCc320x424()); }
                    if (_fieldCcThumbnailImage6.getUriCc640x360() == null) { statement.bindNull(16); } else { statement.bindString(16, _fieldCcThumbnailImage6.getUriCc640x360()); }
                    if (_fieldCcThumbnailImage6.getUriCc640x640() == null) { statement.bindNull(17); } else { statement.bindString(17, _fieldCcThumbnailImage6.getUriCc640x640()); }
                    if (_fieldCcThumbnailImage6.getUriCc640x852() == null) { statement.bindNull(18); } else { statement.bindString(18, _fieldCcThumbnailImage6.getUriCc640x852()); }
                    if (_fieldCcThumbnailImage6.getUriCc960x1280() == null) { statement.bindNull(19); } else { statement.bindString(19, _fieldCcThumbnailImage6.getUriCc960x1280()); }
                    if (_fieldCcThumbnailImage6.getUriCc960x540() == null) { statement.bindNull(20); } else { statement.bindString(20, _fieldCcThumbnailImage6.getUriCc960x540()); }
                    if (_fieldCcThumbnailImage6.getUriCc960x960() == null) { statement.bindNull(21); } else { statement.bindString(21, _fieldCcThumbnailImage6.getUriCc960x960()); }
                    // Width closes the sixteen-column image block at 22.
                    if (_fieldCcThumbnailImage6.getWidth() == null) { statement.bindNull(22); } else { statement.bindString(22, _fieldCcThumbnailImage6.getWidth()); }
                } else {
                    // No thumbnail: its sixteen columns, 7 to 22, are all NULL, while entry id,
                    // name and duration still come from the video entity.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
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
                }
                // Name and duration come after the thumbnail block, at 23 and 24; duration is an
                // integer column and name is text.
                if (_fieldMediaCcVideoEntity5.getName() == null) { statement.bindNull(23); } else { statement.bindString(23, _fieldMediaCcVideoEntity5.getName()); }
                if (_fieldMediaCcVideoEntity5.getDuration() == null) { statement.bindNull(24); } else { statement.bindLong(24, _fieldMediaCcVideoEntity5.getDuration()); }
            } else {
                // No video entity: all nineteen of its columns, 6 to 24, are NULL, including the
                // nested thumbnail's sixteen, so the media image still starts at 25.
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
                statement.bindNull(9);
                statement.bindNull(10);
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
            }
            // The image's own media image fills 25 to 40, the same sixteen-column layout as the
            // thumbnail moved up by 18 positions.
            final FieldMediaImage _fieldMediaImage24 = _fieldImage5.getFieldMediaImage();
            if (_fieldMediaImage24 != null) {
                if (_fieldMediaImage24.getHeight() == null) { statement.bindNull(25); } else { statement.bindString(25, _fieldMediaImage24.getHeight()); }
                final FocalPoint _focalPoint25 = _fieldMediaImage24.getFocalPoint();
                if (_focalPoint25 != null) {
                    // Coordinates of this image's focal point at 26 and 27, as integers or NULL.
                    if (_focalPoint25.getX() == null) { statement.bindNull(26); } else { statement.bindLong(26, _focalPoint25.getX()); }
                    if (_focalPoint25.getY() == null) { statement.bindNull(27); } else { statement.bindLong(27, _focalPoint25.getY()); }
                } else {
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // Sizes of this image at 28, converted to one text value like the thumbnail's at
                // 10.
                final String _s28 = SizeListConverter.serialize(_fieldMediaImage24.getSizes());
                if (_s28 == null) { statement.bindNull(28); } else { statement.bindString(28, _s28); }
                if (_fieldMediaImage24.getTitle() == null) { statement.bindNull(29); } else { statement.bindString(29, _fieldMediaImage24.getTitle()); }
                if (_fieldMediaImage24.getUri() == null) { statement.bindNull(30); } else { statement.bindString(30, _fieldMediaImage24.getUri()); }
                // The nine uriCc columns of this image run 31 to 39.
                if (_fieldMediaImage24.getUriCc1280x1280() == null) { statement.bindNull(31); } else { statement.bindString(31, _fieldMediaImage24.getUriCc1280x1280()); }
                if (_fieldMediaImage24.getUriCc1280x720() == null) { statement.bindNull(32); } else { statement.bindString(32, _fieldMediaImage24.getUriCc1280x720()); }
                if (_fieldMediaImage24.getUriCc320x424() == null) { statement.bindNull(33); } else { statement.bindString(33, _fieldMediaImage24.getUriCc320x424()); }
                if (_fieldMediaImage24.getUriCc640x360() == null) { statement.bindNull(34); } else { statement.bindString(34, _fieldMediaImage24.getUriCc640x360()); }
                if (_fieldMediaImage24.getUriCc640x640() == null) { statement.bindNull(35); } else { statement.bindString(35, _fieldMediaImage24.getUriCc640x640()); }
                if (_fieldMediaImage24.getUriCc640x852() == null) { statement.bindNull(36); } else { statement.bindString(36, _fieldMediaImage24.getUriCc640x852()); }
                if (_fieldMediaImage24.getUriCc960x1280() == null) { statement.bindNull(37); } else { statement.bindString(37, _fieldMediaImage24.getUriCc960x1280()); }
                if (_fieldMediaImage24.getUriCc960x540() == null) { statement.bindNull(38); } else { statement.bindString(38, _fieldMediaImage24.getUriCc960x540()); }
                if (_fieldMediaImage24.getUriCc960x960() == null) { statement.bindNull(39); } else { statement.bindString(39, _fieldMediaImage24.getUriCc960x960()); }
                if (_fieldMediaImage24.getWidth() == null) { statement.bindNull(40); } else { statement.bindString(40, _fieldMediaImage24.getWidth()); }
            } else {
                // A null media image clears 25 to 40 only; name and path below are still bound
                // from fieldImage.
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
            }
            // The image's name sits after both nested blocks, at 41.
            if (_fieldImage5.getName() == null) { statement.bindNull(41); } else { statement.bindString(41, _fieldImage5.getName()); }
            // A path is three columns, alias, pid and langcode; pid is an integer and the other
            // two are text. The same trio appears at 63, 140 and 157, and a null path clears just
            // those three.
            final Path _path41 = _fieldImage5.getPath();
            if (_path41 != null) {
                if (_path41.getAlias() == null) { statement.bindNull(42); } else { statement.bindString(42, _path41.getAlias()); }
                if (_path41.getPid() == null) { statement.bindNull(43); } else { statement.bindLong(43, _path41.getPid()); }
                if (_path41.getLangcode() == null) { statement.bindNull(44); } else { statement.bindString(44, _path41.getLangcode()); }
            } else {
                statement.bindNull(42);
                statement.bindNull(43);
                statement.bindNull(44);
            }
        } else {
            // No fieldImage at all: thirty-nine NULLs cover 6 to 44, every column of the video
            // entity, the media image, name and path.
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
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
        }
        // fieldHero owns the largest range, 45 to 150: created, the hero image (46 to 83), the
        // hero media (84 to 146) and the hero's own id, status, type and uuid (147 to 150).
        final FieldHero _fieldHero44 = value.getFieldHero();
        if (_fieldHero44 != null) {
            // The hero's created value goes in first, at 45, as an integer or NULL.
            if (_fieldHero44.getCreated() == null) { statement.bindNull(45); } else { statement.bindLong(45, _fieldHero44.getCreated()); }
            // The hero image spans 46 to 83: a media image, name, path, status, a thumbnail image
            // and uuid, in that order.
            final FieldHeroImage _fieldHeroImage45 = _fieldHero44.getFieldHeroImage();
            if (_fieldHeroImage45 != null) {
                // fh_fh_fmi columns 46 to 61, the sixteen-column image layout starting 39
                // positions after the thumbnail at 7.
                final FieldMediaImage _fieldMediaImage45 = _fieldHeroImage45.getFieldMediaImage();
                if (_fieldMediaImage45 != null) {
                    // Height here at 46, width at 61, both as text.
                    if (_fieldMediaImage45.getHeight() == null) { statement.bindNull(46); } else { statement.bindString(46, _fieldMediaImage45.getHeight()); }
                    final FocalPoint _focalPoint46 = _fieldMediaImage45.getFocalPoint();
                    if (_focalPoint46 != null) {
                        if (_focalPoint46.getX() == null) { statement.bindNull(47); } else { statement.bindLong(47, _focalPoint46.getX()); }
                        if (_focalPoint46.getY() == null) { statement.bindNull(48); } else { statement.bindLong(48, _focalPoint46.getY()); }
                    } else {
                        statement.bindNull(47);
                        statement.bindNull(48);
                    }
                    final String _s49 = SizeListConverter.serialize(_fieldMediaImage45.getSizes());
                    if (_s49 == null) { statement.bindNull(49); } else { statement.bindString(49, _s49); }
                    if (_fieldMediaImage45.getTitle() == null) { statement.bindNull(50); } else { statement.bindString(50, _fieldMediaImage45.getTitle()); }
                    if (_fieldMediaImage45.getUri() == null) { statement.bindNull(51); } else { statement.bindString(51, _fieldMediaImage45.getUri()); }
                    if (_fieldMediaImage45.getUriCc1280x1280() == null) { statement.bindNull(52); } else { statement.bindString(52, _fieldMediaImage45.getUriCc1280x1280()); }
                    if (_fieldMediaImage45.getUriCc1280x720() == null) { statement.bindNull(53); } else { statement.bindString(53, _fieldMediaImage45.getUriCc1280x720()); }
                    if (_fieldMediaImage45.getUriCc320x424() == null) { statement.bindNull(54); } else { statement.bindString(54, _fieldMediaImage45.getUriCc320x424()); }
                    if (_fieldMediaImage45.getUriCc640x360() == null) { statement.bindNull(55); } else { statement.bindString(55, _fieldMediaImage45.getUriCc640x360()); }
                    if (_fieldMediaImage45.getUriCc640x640() == null) { statement.bindNull(56); } else { statement.bindString(56, _fieldMediaImage45.getUriCc640x640()); }
                    if (_fieldMediaImage45.getUriCc640x852() == null) { statement.bindNull(57); } else { statement.bindString(57, _fieldMediaImage45.getUriCc640x852()); }
                    if (_fieldMediaImage45.getUriCc960x1280() == null) { statement.bindNull(58); } else { statement.bindString(58, _fieldMediaImage45.getUriCc960x1280()); }
                    if (_fieldMediaImage45.getUriCc960x540() == null) { statement.bindNull(59); } else { statement.bindString(59, _fieldMediaImage45.getUriCc960x540()); }
                    if (_fieldMediaImage45.getUriCc960x960() == null) { statement.bindNull(60); } else { statement.bindString(60, _fieldMediaImage45.getUriCc960x960()); }
                    if (_fieldMediaImage45.getWidth() == null) { statement.bindNull(61); } else { statement.bindString(61, _fieldMediaImage45.getWidth()); }
                } else {
                    // Missing media image: 46 to 61 are NULL, and the hero image's name and path
                    // continue at 62.
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                }
                // Hero image name at 62, then its path at 63 to 65.
                if (_fieldHeroImage45.getName() == null) { statement.bindNull(62); } else { statement.bindString(62, _fieldHeroImage45.getName()); }
                final Path _path62 = _fieldHeroImage45.getPath();
                if (_path62 != null) {
                    if (_path62.getAlias() == null) { statement.bindNull(63); } else { statement.bindString(63, _path62.getAlias()); }
                    if (_path62.getPid() == null) { statement.bindNull(64); } else { statement.bindLong(64, _path62.getPid()); }
                    if (_path62.getLangcode() == null) { statement.bindNull(65); } else { statement.bindString(65, _path62.getLangcode()); }
                } else {
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                }
                // Status is a Boolean stored as 1, 0 or NULL at 66.
                if (_fieldHeroImage45.getStatus() == null) { statement.bindNull(66); } else { statement.bindLong(66, (_fieldHeroImage45.getStatus() ? 1 : 0)); }
                // A second full image block, the thumbnail, at 67 to 82; it is read independently
                // of the media image above, so either can be missing alone.
                final FieldMediaImage _thumbnail66 = _fieldHeroImage45.getThumbnail();
                if (_thumbnail66 != null) {
                    if (_thumbnail66.getHeight() == null) { statement.bindNull(67); } else { statement.bindString(67, _thumbnail66.getHeight()); }
                    final FocalPoint _focalPoint67 = _thumbnail66.getFocalPoint();
                    if (_focalPoint67 != null) {
                        if (_focalPoint67.getX() == null) { statement.bindNull(68); } else { statement.bindLong(68, _focalPoint67.getX()); }
                        if (_focalPoint67.getY() == null) { statement.bindNull(69); } else { statement.bindLong(69, _focalPoint67.getY()); }
                    } else {
                        statement.bindNull(68);
                        statement.bindNull(69);
                    }
                    // Thumbnail sizes at 70, again one text value from SizeListConverter.
                    final String _s70 = SizeListConverter.serialize(_thumbnail66.getSizes());
                    if (_s70 == null) { statement.bindNull(70); } else { statement.bindString(70, _s70); }
                    if (_thumbnail66.getTitle() == null) { statement.bindNull(71); } else { statement.bindString(71, _thumbnail66.getTitle()); }
                    if (_thumbnail66.getUri() == null) { statement.bindNull(72); } else { statement.bindString(72, _thumbnail66.getUri()); }
                    if (_thumbnail66.getUriCc1280x1280() == null) { statement.bindNull(73); } else { statement.bindString(73, _thumbnail66.getUriCc1280x1280()); }
                    if (_thumbnail66.getUriCc1280x720() == null) { statement.bindNull(74); } else { statement.bindString(74, _thumbnail66.getUriCc1280x720()); }
                    if (_thumbnail66.getUriCc320x424() == null) { statement.bindNull(75); } else { statement.bindString(75, _thumbnail66.getUriCc320x424()); }
                    if (_thumbnail66.getUriCc640x360() == null) { statement.bindNull(76); } else { statement.bindString(76, _thumbnail66.getUriCc640x360()); }
                    if (_thumbnail66.getUriCc640x640() == null) { statement.bindNull(77); } else { statement.bindString(77, _thumbnail66.getUriCc640x640()); }
                    if (_thumbnail66.getUriCc640x852() == null) { statement.bindNull(78); } else { statement.bindString(78, _thumbnail66.getUriCc640x852()); }
                    if (_thumbnail66.getUriCc960x1280() == null) { statement.bindNull(79); } else { statement.bindString(79, _thumbnail66.getUriCc960x1280()); }
                    if (_thumbnail66.getUriCc960x540() == null) { statement.bindNull(80); } else { statement.bindString(80, _thumbnail66.getUriCc960x540()); }
                    if (_thumbnail66.getUriCc960x960() == null) { statement.bindNull(81); } else { statement.bindString(81, _thumbnail66.getUriCc960x960()); }
                    if (_thumbnail66.getWidth() == null) { statement.bindNull(82); } else { statement.bindString(82, _thumbnail66.getWidth()); }
                } else {
                    // Missing thumbnail clears 67 to 82; the uuid at 83 is still written.
                    statement.bindNull(67);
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
                }
                // The uuid closes the hero image range at 83.
                if (_fieldHeroImage45.getUuid() == null) { statement.bindNull(83); } else { statement.bindString(83, _fieldHeroImage45.getUuid()); }
            } else {
                // No hero image: thirty-eight NULLs for 46 to 83, so the hero media still starts
                // at 84.
                statement.bindNull(46);
                statement.bindNull(47);
                statement.bindNull(48);
                statement.bindNull(49);
                statement.bindNull(50);
                statement.bindNull(51);
                statement.bindNull(52);
                statement.bindNull(53);
                statement.bindNull(54);
                statement.bindNull(55);
                statement.bindNull(56);
                statement.bindNull(57);
                statement.bindNull(58);
                statement.bindNull(59);
                statement.bindNull(60);
                statement.bindNull(61);
                statement.bindNull(62);
                statement.bindNull(63);
                statement.bindNull(64);
                statement.bindNull(65);
                statement.bindNull(66);
                statement.bindNull(67);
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
            }
            // The hero media fills 84 to 146 in the order bundle, changed, created,
            // defaultLangcode, video entity, media image, image list, oembed video, field video,
            // langcode, mid, name, path, source code, status, uuid and vid.
            final FieldHeroMedia _fieldHeroMedia83 = _fieldHero44.getFieldHeroMedia();
            if (_fieldHeroMedia83 != null) {
                // Bundle is text; changed and created at 85 and 86 are integers.
                if (_fieldHeroMedia83.getBundle() == null) { statement.bindNull(84); } else { statement.bindString(84, _fieldHeroMedia83.getBundle()); }
                if (_fieldHeroMedia83.getChanged() == null) { statement.bindNull(85); } else { statement.bindLong(85, _fieldHeroMedia83.getChanged()); }
                if (_fieldHeroMedia83.getCreated() == null) { statement.bindNull(86); } else { statement.bindLong(86, _fieldHeroMedia83.getCreated()); }
                // defaultLangcode is a Boolean flag stored as 1, 0 or NULL at 87.
                if (_fieldHeroMedia83.getDefaultLangcode() == null) { statement.bindNull(87); } else { statement.bindLong(87, (_fieldHeroMedia83.getDefaultLangcode() ? 1 : 0)); }
                // Its video entity takes 88 to 106, the same nineteen-column layout as the one at
                // 6 to 24, moved up by 82; its thumbnail therefore sits at 89 to 104.
                final FieldMediaCcVideoEntity _fieldMediaCcVideoEntity87 = _fieldHeroMedia83.getFieldMediaCcVideoEntity();
                if (_fieldMediaCcVideoEntity87 != null) {
                    if (_fieldMediaCcVideoEntity87.getFieldCcEntryId() == null) { statement.bindNull(88); } else { statement.bindString(88, _fieldMediaCcVideoEntity87.getFieldCcEntryId()); }
                    final FieldMediaImage _fieldCcThumbnailImage88 = _fieldMediaCcVideoEntity87.getFieldCcThumbnailImage();
                    if (_fieldCcThumbnailImage88 != null) {
                        if (_fieldCcThumbnailImage88.getHeight() == null) { statement.bindNull(89); } else { statement.bindString(89, _fieldCcThumbnailImage88.getHeight()); }
                        final FocalPoint _focalPoint89 = _fieldCcThumbnailImage88.getFocalPoint();
                        if (_focalPoint89 != null) {
                            if (_focalPoint89.getX() == null) { statement.bindNull(90); } else { statement.bindLong(90, _focalPoint89.getX()); }
                            if (_focalPoint89.getY() == null) { statement.bindNull(91); } else { statement.bindLong(91, _focalPoint89.getY()); }
                        } else {
                            statement.bindNull(90);
                            statement.bindNull(91);
                        }
                        // Sizes of the video thumbnail at 92.
                        final String _s92 = SizeListConverter.serialize(_fieldCcThumbnailImage88.getSizes());
                        if (_s92 == null) { statement.bindNull(92); } else { statement.bindString(92, _s92); }
                        if (_fieldCcThumbnailImage88.getTitle() == null) { statement.bindNull(93); } else { statement.bindString(93, _fieldCcThumbnailImage88.getTitle()); }
                        if (_fieldCcThumbnailImage88.getUri() == null) { statement.bindNull(94); } else { statement.bindString(94, _fieldCcThumbnailImage88.getUri()); }
                        if (_fieldCcThumbnailImage88.getUriCc1280x1280() == null) { statement.bindNull(95); } else { statement.bindString(95, _fieldCcThumbnailImage88.getUriCc1280x1280()); }
                        if (_fieldCcThumbnailImage88.getUriCc1280x720() == null) { statement.bindNull(96); } else { statement.bindString(96, _fieldCcThumbnailImage88.getUriCc1280x720()); }
                        if (_fieldCcThumbnailImage88.getUriCc320x424() == null) { statement.bindNull(97); } else { statement.bindString(97, _fieldCcThumbnailImage88.getUriCc320x424()); }
                        if (_fieldCcThumbnailImage88.getUriCc640x360() == null) { statement.bindNull(98); } else { statement.bindString(98, _fieldCcThumbnailImage88.getUriCc640x360()); }
                        if (_fieldCcThumbnailImage88.getUriCc640x640() == null) { statement.bindNull(99); } else { statement.bindString(99, _fieldCcThumbnailImage88.getUriCc640x640()); }
                        if (_fieldCcThumbnailImage88.getUriCc640x852() == null) { statement.bindNull(100); } else { statement.bindString(100, _fieldCcThumbnailImage88.getUriCc640x852()); }
                        if (_fieldCcThumbnailImage88.getUriCc960x1280() == null) { statement.bindNull(101); } else { statement.bindString(101, _fieldCcThumbnailImage88.getUriCc960x1280()); }
                        if (_fieldCcThumbnailImage88.getUriCc960x540() == null) { statement.bindNull(102); } else { statement.bindString(102, _fieldCcThumbnailImage88.getUriCc960x540()); }
                        if (_fieldCcThumbnailImage88.getUriCc960x960() == null) { statement.bindNull(103); } else { statement.bindString(103, _fieldCcThumbnailImage88.getUriCc960x960()); }
                        if (_fieldCcThumbnailImage88.getWidth() == null) { statement.bindNull(104); } else { statement.bindString(104, _fieldCcThumbnailImage88.getWidth()); }
                    } else {
                        // Missing thumbnail here: 89 to 104 are NULL; name and duration still go
                        // to 105 and 106.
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
                    }
                    // Name and duration of the hero media's video entity, text and integer.
                    if (_fieldMediaCcVideoEntity87.getName() == null) { statement.bindNull(105); } else { statement.bindString(105, _fieldMediaCcVideoEntity87.getName()); }
                    if (_fieldMediaCcVideoEntity87.getDuration() == null) { statement.bindNull(106); } else { statement.bindLong(106, _fieldMediaCcVideoEntity87.getDuration()); }
                } else {
                    // Missing video entity: nineteen NULLs, 88 to 106.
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
                // Media image at 107 to 122, again the sixteen-column layout, 82 positions after
                // the one at 25.
                final FieldMediaImage _fieldMediaImage106 = _fieldHeroMedia83.getFieldMediaImage();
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
                    // A null media image leaves 107 to 122 NULL and moves on to the image list at
                    // 123.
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
                // The image list goes into one text column through EmptySerializableB; a null from
                // it becomes NULL.
                final String _s123 = EmptySerializableB.serialize(_fieldHeroMedia83.getFieldMediaImageList());
                if (_s123 == null) { statement.bindNull(123); } else { statement.bindString(123, _s123); }
                // The oembed video is a plain string copied into 124.
                if (_fieldHeroMedia83.getFieldMediaOembedVideo() == null) { statement.bindNull(124); } else { statement.bindString(124, _fieldHeroMedia83.getFieldMediaOembedVideo()); }
                // The field video spans 125 to 136: id, name, a three-column thumbnail url, vodid
                // and six targeting columns.
                final FieldVideo _fieldVideo124 = _fieldHeroMedia83.getFieldVideo();
                if (_fieldVideo124 != null) {
                    // The video id is an integer column; its name is text.
                    if (_fieldVideo124.getId() == null) { statement.bindNull(125); } else { statement.bindLong(125, _fieldVideo124.getId()); }
                    if (_fieldVideo124.getName() == null) { statement.bindNull(126); } else { statement.bindString(126, _fieldVideo124.getName()); }
                    // Here width and height are integers, unlike the text height and width of the
                    // media image blocks; a null thumbnail url clears 127 to 129.
                    final ThumbnailUrl _thumbnailUrl126 = _fieldVideo124.getThumbnailUrl();
                    if (_thumbnailUrl126 != null) {
                        if (_thumbnailUrl126.getUrl() == null) { statement.bindNull(127); } else { statement.bindString(127, _thumbnailUrl126.getUrl()); }
                        if (_thumbnailUrl126.getWidth() == null) { statement.bindNull(128); } else { statement.bindLong(128, _thumbnailUrl126.getWidth()); }
                        if (_thumbnailUrl126.getHeight() == null) { statement.bindNull(129); } else { statement.bindLong(129, _thumbnailUrl126.getHeight()); }
                    } else {
                        statement.bindNull(127);
                        statement.bindNull(128);
                        statement.bindNull(129);
                    }
                    // vodid is an integer at 130, bound before the targeting columns.
                    if (_fieldVideo124.getVodid() == null) { statement.bindNull(130); } else { statement.bindLong(130, _fieldVideo124.getVodid()); }
                    // Targeting result: ui config heading, body and badge class at 131 to 133,
                    // then the hasLock, locked and denied flags at 134 to 136. The article itself
                    // carries the same six columns at 193 to 198.
                    final FieldCcTargetingResult _fieldCcTargetingResult130 = _fieldVideo124.getFieldCcTargetingResult();
                    if (_fieldCcTargetingResult130 != null) {
                        final UiConfig _uiConfig130 = _fieldCcTargetingResult130.getUiConfig();
                        if (_uiConfig130 != null) {
                            if (_uiConfig130.getHeading() == null) { statement.bindNull(131); } else { statement.bindString(131, _uiConfig130.getHeading()); }
                            // The body is turned into JSON text by a new Gson instance so it fits
                            // one text column, whatever its Java type.
                            final String _s132 = new Gson().toJson(_uiConfig130.getBody());
                            if (_s132 == null) { statement.bindNull(132); } else { statement.bindString(132, _s132); }
                            if (_uiConfig130.getBadgeClass() == null) { statement.bindNull(133); } else { statement.bindString(133, _uiConfig130.getBadgeClass()); }
                        } else {
                            // No ui config clears the three text columns, but the lock flags below
                            // are still bound.
                            statement.bindNull(131);
                            statement.bindNull(132);
                            statement.bindNull(133);
                        }
                        // Each lock flag is a Boolean stored as 1, 0 or NULL; a false flag is
                        // stored as 0, so it stays apart from an unset one.
                        if (_fieldCcTargetingResult130.getHasLock() == null) { statement.bindNull(134); } else { statement.bindLong(134, (_fieldCcTargetingResult130.getHasLock() ? 1 : 0)); }
                        if (_fieldCcTargetingResult130.getLocked() == null) { statement.bindNull(135); } else { statement.bindLong(135, (_fieldCcTargetingResult130.getLocked() ? 1 : 0)); }
                        if (_fieldCcTargetingResult130.getDenied() == null) { statement.bindNull(136); } else { statement.bindLong(136, (_fieldCcTargetingResult130.getDenied() ? 1 : 0)); }
                    } else {
                        // No targeting result: six NULLs, 131 to 136.
                        statement.bindNull(131);
                        statement.bindNull(132);
                        statement.bindNull(133);
                        statement.bindNull(134);
                        statement.bindNull(135);
                        statement.bindNull(136);
                    }
                } else {
                    // No field video: twelve NULLs, 125 to 136, including the thumbnail url and
                    // targeting columns.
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
                }
                // After the video, langcode, mid and name of the hero media follow at 137 to 139,
                // with mid as an integer.
                if (_fieldHeroMedia83.getLangcode() == null) { statement.bindNull(137); } else { statement.bindString(137, _fieldHeroMedia83.getLangcode()); }
                if (_fieldHeroMedia83.getMid() == null) { statement.bindNull(138); } else { statement.bindLong(138, _fieldHeroMedia83.getMid()); }
                if (_fieldHeroMedia83.getName() == null) { statement.bindNull(139); } else { statement.bindString(139, _fieldHeroMedia83.getName()); }
                // Path of the hero media, 140 to 142, same alias, pid and langcode trio.
                final Path _path139 = _fieldHeroMedia83.getPath();
                if (_path139 != null) {
                    if (_path139.getAlias() == null) { statement.bindNull(140); } else { statement.bindString(140, _path139.getAlias()); }
                    if (_path139.getPid() == null) { statement.bindNull(141); } else { statement.bindLong(141, _path139.getPid()); }
                    if (_path139.getLangcode() == null) { statement.bindNull(142); } else { statement.bindString(142, _path139.getLangcode()); }
                } else {
                    statement.bindNull(140);
                    statement.bindNull(141);
                    statement.bindNull(142);
                }
                // Source code, status, uuid and vid close the hero media range at 143 to 146;
                // status is a 1, 0 or NULL flag and vid an integer.
                if (_fieldHeroMedia83.getSource_code() == null) { statement.bindNull(143); } else { statement.bindString(143, _fieldHeroMedia83.getSource_code()); }
                if (_fieldHeroMedia83.getStatus() == null) { statement.bindNull(144); } else { statement.bindLong(144, (_fieldHeroMedia83.getStatus() ? 1 : 0)); }
                if (_fieldHeroMedia83.getUuid() == null) { statement.bindNull(145); } else { statement.bindString(145, _fieldHeroMedia83.getUuid()); }
                if (_fieldHeroMedia83.getVid() == null) { statement.bindNull(146); } else { statement.bindLong(146, _fieldHeroMedia83.getVid()); }
            } else {
                // No hero media: sixty-three NULLs cover 84 to 146, everything from bundle to vid.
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
                statement.bindNull(145);
                statement.bindNull(146);
            }
            // The hero's own fields come last in its range, 147 to 150, after both nested blocks:
            // id as an integer, status as a flag, type and uuid as text.
            if (_fieldHero44.getId() == null) { statement.bindNull(147); } else { statement.bindLong(147, _fieldHero44.getId()); }
            if (_fieldHero44.getStatus() == null) { statement.bindNull(148); } else { statement.bindLong(148, (_fieldHero44.getStatus() ? 1 : 0)); }
            if (_fieldHero44.getType() == null) { statement.bindNull(149); } else { statement.bindString(149, _fieldHero44.getType()); }
            if (_fieldHero44.getUuid() == null) { statement.bindNull(150); } else { statement.bindString(150, _fieldHero44.getUuid()); }
        } else {
            // No hero at all: one hundred and six NULLs, 45 to 150, so the article's own fields
            // can resume at 151.
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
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
            statement.bindNull(145);
            statement.bindNull(146);
            statement.bindNull(147);
            statement.bindNull(148);
            statement.bindNull(149);
            statement.bindNull(150);
        }
        // Back on the article: the news date as an integer, the related-news flag as 1, 0 or NULL,
        // then summary, category id and langcode as text.
        if (value.getFieldNewsDate() == null) { statement.bindNull(151); } else { statement.bindLong(151, value.getFieldNewsDate()); }
        if (value.getFieldShowRelatedNews() == null) { statement.bindNull(152); } else { statement.bindLong(152, (value.getFieldShowRelatedNews() ? 1 : 0)); }
        if (value.getFieldSummary() == null) { statement.bindNull(153); } else { statement.bindString(153, value.getFieldSummary()); }
        if (value.getCategory_id() == null) { statement.bindNull(154); } else { statement.bindString(154, value.getCategory_id()); }
        if (value.getLangcode() == null) { statement.bindNull(155); } else { statement.bindString(155, value.getLangcode()); }
        // nid is an integer column at 156.
        if (value.getNid() == null) { statement.bindNull(156); } else { statement.bindLong(156, value.getNid()); }
        // Article path at 157 to 159, the p_ columns.
        final Path _path156 = value.getPath();
        if (_path156 != null) {
            if (_path156.getAlias() == null) { statement.bindNull(157); } else { statement.bindString(157, _path156.getAlias()); }
            if (_path156.getPid() == null) { statement.bindNull(158); } else { statement.bindLong(158, _path156.getPid()); }
            if (_path156.getLangcode() == null) { statement.bindNull(159); } else { statement.bindString(159, _path156.getLangcode()); }
        } else {
            statement.bindNull(157);
            statement.bindNull(158);
            statement.bindNull(159);
        }
        // promote, status and sticky are Boolean flags stored as 1, 0 or NULL.
        if (value.getPromote() == null) { statement.bindNull(160); } else { statement.bindLong(160, (value.getPromote() ? 1 : 0)); }
        if (value.getStatus() == null) { statement.bindNull(161); } else { statement.bindLong(161, (value.getStatus() ? 1 : 0)); }
        if (value.getSticky() == null) { statement.bindNull(162); } else { statement.bindLong(162, (value.getSticky() ? 1 : 0)); }
        // Title, type and uuid are text; vid at 166 is an integer.
        if (value.getTitle() == null) { statement.bindNull(163); } else { statement.bindString(163, value.getTitle()); }
        if (value.getType() == null) { statement.bindNull(164); } else { statement.bindString(164, value.getType()); }
        if (value.getUuid() == null) { statement.bindNull(165); } else { statement.bindString(165, value.getUuid()); }
        if (value.getVid() == null) { statement.bindNull(166); } else { statement.bindLong(166, value.getVid()); }
        // External url: uri and title at 167 and 168; a null object clears both.
        final FieldExternalUrl _fieldExternalUrl166 = value.getFieldExternalUrl();
        if (_fieldExternalUrl166 != null) {
            if (_fieldExternalUrl166.getUri() == null) { statement.bindNull(167); } else { statement.bindString(167, _fieldExternalUrl166.getUri()); }
            if (_fieldExternalUrl166.getTitle() == null) { statement.bindNull(168); } else { statement.bindString(168, _fieldExternalUrl166.getTitle()); }
        } else {
            statement.bindNull(167);
            statement.bindNull(168);
        }
        // The editorial thumbnail spans 169 to 192: bundle, changed, created, a media image at 172
        // to 187, then mid, name, status, uuid and vid.
        final FieldEditorialThumbnail _fieldEditorialThumbnail168 = value.getFieldEditorialThumbnail();
        if (_fieldEditorialThumbnail168 != null) {
            if (_fieldEditorialThumbnail168.getBundle() == null) { statement.bindNull(169); } else { statement.bindString(169, _fieldEditorialThumbnail168.getBundle()); }
            if (_fieldEditorialThumbnail168.getChanged() == null) { statement.bindNull(170); } else { statement.bindLong(170, _fieldEditorialThumbnail168.getChanged()); }
            if (_fieldEditorialThumbnail168.getCreated() == null) { statement.bindNull(171); } else { statement.bindLong(171, _fieldEditorialThumbnail168.getCreated()); }
            // The thumbnail's media image, the sixteen-column layout moved to 172; its sizes land
            // at 175 and its width at 187.
            final FieldMediaImage _fieldMediaImage171 = _fieldEditorialThumbnail168.getFieldMediaImage();
            if (_fieldMediaImage171 != null) {
                if (_fieldMediaImage171.getHeight() == null) { statement.bindNull(172); } else { statement.bindString(172, _fieldMediaImage171.getHeight()); }
                final FocalPoint _focalPoint172 = _fieldMediaImage171.getFocalPoint();
                if (_focalPoint172 != null) {
                    if (_focalPoint172.getX() == null) { statement.bindNull(173); } else { statement.bindLong(173, _focalPoint172.getX()); }
                    if (_focalPoint172.getY() == null) { statement.bindNull(174); } else { statement.bindLong(174, _focalPoint172.getY()); }
                } else {
                    statement.bindNull(173);
                    statement.bindNull(174);
                }
                final String _s175 = SizeListConverter.serialize(_fieldMediaImage171.getSizes());
                if (_s175 == null) { statement.bindNull(175); } else { statement.bindString(175, _s175); }
                if (_fieldMediaImage171.getTitle() == null) { statement.bindNull(176); } else { statement.bindString(176, _fieldMediaImage171.getTitle()); }
                if (_fieldMediaImage171.getUri() == null) { statement.bindNull(177); } else { statement.bindString(177, _fieldMediaImage171.getUri()); }
                if (_fieldMediaImage171.getUriCc1280x1280() == null) { statement.bindNull(178); } else { statement.bindString(178, _fieldMediaImage171.getUriCc1280x1280()); }
                if (_fieldMediaImage171.getUriCc1280x720() == null) { statement.bindNull(179); } else { statement.bindString(179, _fieldMediaImage171.getUriCc1280x720()); }
                if (_fieldMediaImage171.getUriCc320x424() == null) { statement.bindNull(180); } else { statement.bindString(180, _fieldMediaImage171.getUriCc320x424()); }
                if (_fieldMediaImage171.getUriCc640x360() == null) { statement.bindNull(181); } else { statement.bindString(181, _fieldMediaImage171.getUriCc640x360()); }
                if (_fieldMediaImage171.getUriCc640x640() == null) { statement.bindNull(182); } else { statement.bindString(182, _fieldMediaImage171.getUriCc640x640()); }
                if (_fieldMediaImage171.getUriCc640x852() == null) { statement.bindNull(183); } else { statement.bindString(183, _fieldMediaImage171.getUriCc640x852()); }
                if (_fieldMediaImage171.getUriCc960x1280() == null) { statement.bindNull(184); } else { statement.bindString(184, _fieldMediaImage171.getUriCc960x1280()); }
                if (_fieldMediaImage171.getUriCc960x540() == null) { statement.bindNull(185); } else { statement.bindString(185, _fieldMediaImage171.getUriCc960x540()); }
                if (_fieldMediaImage171.getUriCc960x960() == null) { statement.bindNull(186); } else { statement.bindString(186, _fieldMediaImage171.getUriCc960x960()); }
                if (_fieldMediaImage171.getWidth() == null) { statement.bindNull(187); } else { statement.bindString(187, _fieldMediaImage171.getWidth()); }
            } else {
                // A missing media image clears 172 to 187; mid to vid below are still bound.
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
                statement.bindNull(185);
                statement.bindNull(186);
                statement.bindNull(187);
            }
            // mid and vid are integers, status is a Boolean flag, name and uuid are text.
            if (_fieldEditorialThumbnail168.getMid() == null) { statement.bindNull(188); } else { statement.bindLong(188, _fieldEditorialThumbnail168.getMid()); }
            if (_fieldEditorialThumbnail168.getName() == null) { statement.bindNull(189); } else { statement.bindString(189, _fieldEditorialThumbnail168.getName()); }
            if (_fieldEditorialThumbnail168.getStatus() == null) { statement.bindNull(190); } else { statement.bindLong(190, (_fieldEditorialThumbnail168.getStatus() ? 1 : 0)); }
            if (_fieldEditorialThumbnail168.getUuid() == null) { statement.bindNull(191); } else { statement.bindString(191, _fieldEditorialThumbnail168.getUuid()); }
            if (_fieldEditorialThumbnail168.getVid() == null) { statement.bindNull(192); } else { statement.bindLong(192, _fieldEditorialThumbnail168.getVid()); }
        } else {
            // No editorial thumbnail: twenty-four NULLs, 169 to 192.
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
            statement.bindNull(185);
            statement.bindNull(186);
            statement.bindNull(187);
            statement.bindNull(188);
            statement.bindNull(189);
            statement.bindNull(190);
            statement.bindNull(191);
            statement.bindNull(192);
        }
        // The article's own targeting result, laid out exactly like the field video's at 131 to
        // 136 but at 193 to 198.
        final FieldCcTargetingResult _fieldCcTargetingResult192 = value.getFieldCcTargetingResult();
        if (_fieldCcTargetingResult192 != null) {
            final UiConfig _uiConfig192 = _fieldCcTargetingResult192.getUiConfig();
            if (_uiConfig192 != null) {
                if (_uiConfig192.getHeading() == null) { statement.bindNull(193); } else { statement.bindString(193, _uiConfig192.getHeading()); }
                // The body is again serialized to JSON text with Gson.
                final String _s194 = new Gson().toJson(_uiConfig192.getBody());
                if (_s194 == null) { statement.bindNull(194); } else { statement.bindString(194, _s194); }
                if (_uiConfig192.getBadgeClass() == null) { statement.bindNull(195); } else { statement.bindString(195, _uiConfig192.getBadgeClass()); }
            } else {
                statement.bindNull(193);
                statement.bindNull(194);
                statement.bindNull(195);
            }
            // Lock flags at 196 to 198, each 1, 0 or NULL.
            if (_fieldCcTargetingResult192.getHasLock() == null) { statement.bindNull(196); } else { statement.bindLong(196, (_fieldCcTargetingResult192.getHasLock() ? 1 : 0)); }
            if (_fieldCcTargetingResult192.getLocked() == null) { statement.bindNull(197); } else { statement.bindLong(197, (_fieldCcTargetingResult192.getLocked() ? 1 : 0)); }
            if (_fieldCcTargetingResult192.getDenied() == null) { statement.bindNull(198); } else { statement.bindLong(198, (_fieldCcTargetingResult192.getDenied() ? 1 : 0)); }
        } else {
            // No targeting result: 193 to 198 are NULL.
            statement.bindNull(193);
            statement.bindNull(194);
            statement.bindNull(195);
            statement.bindNull(196);
            statement.bindNull(197);
            statement.bindNull(198);
        }
        // The editorial Cta link: uri and title at 199 and 200, both NULL when the link is
        // missing.
        final FieldEditorialCtaLink _fieldEditorialCtaLink198 = value.getFieldEditorialCtaLink();
        if (_fieldEditorialCtaLink198 != null) {
            if (_fieldEditorialCtaLink198.getUri() == null) { statement.bindNull(199); } else { statement.bindString(199, _fieldEditorialCtaLink198.getUri()); }
            if (_fieldEditorialCtaLink198.getTitle() == null) { statement.bindNull(200); } else { statement.bindString(200, _fieldEditorialCtaLink198.getTitle()); }
        } else {
            statement.bindNull(199);
            statement.bindNull(200);
        }
        // No null branch here: the flag read by isField_promote_on_app is written straight as 1 or
        // 0.
        statement.bindLong(201, (value.isField_promote_on_app() ? 1 : 0));
        // Category at 202 to 205: tid and weight as integers, name and uuid as text.
        final FieldCategory _fieldCategory201 = value.getFieldCategory();
        if (_fieldCategory201 != null) {
            if (_fieldCategory201.getTid() == null) { statement.bindNull(202); } else { statement.bindLong(202, _fieldCategory201.getTid()); }
            if (_fieldCategory201.getName() == null) { statement.bindNull(203); } else { statement.bindString(203, _fieldCategory201.getName()); }
            if (_fieldCategory201.getUuid() == null) { statement.bindNull(204); } else { statement.bindString(204, _fieldCategory201.getUuid()); }
            if (_fieldCategory201.getWeight() == null) { statement.bindNull(205); } else { statement.bindLong(205, _fieldCategory201.getWeight()); }
        } else {
            statement.bindNull(202);
            statement.bindNull(203);
            statement.bindNull(204);
            statement.bindNull(205);
        }
        // The id is bound near the end, at 206; its place follows the column list, not its role in
        // deciding which row is replaced.
        if (value.getId() == null) { statement.bindNull(206); } else { statement.bindString(206, value.getId()); }
        // fieldContent is stored as one text column through FieldContentListConverter; a null
        // result becomes NULL.
        final String _s207 = FieldContentListConverter.serialize(value.getFieldContent());
        if (_s207 == null) { statement.bindNull(207); } else { statement.bindString(207, _s207); }
        // html is the last placeholder, 208; the statement has no more slots after it.
        if (value.getHtml() == null) { statement.bindNull(208); } else { statement.bindString(208, value.getHtml()); }
    }
}
