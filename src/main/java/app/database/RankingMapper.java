/*
 * Runs a Room query against the database owned by a ContentReferenceDaoImpl and builds one
 * FieldCcContentReference per cursor row, rebuilding nested sponsor, image, quiz, hero, video and
 * submission objects from flat, prefixed columns. call() first resolves all 348 column indexes by
 * name, then walks the rows and reads each value by index. A nested object is created only when at
 * least one of its columns is non-null. Text columns holding lists go through the app.fixtures2
 * converters, and targeting body text goes through Gson. The cursor is closed on every exit, while
 * the query object lives across calls until finalize() hands it back.
 */
package app.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.fixtures2.ChoicesConverter;
import app.fixtures2.EmptySerializableB;
import app.fixtures2.FieldCcQuestionListConverter;
import app.fixtures2.FieldTagListConverter;
import app.fixtures2.FixtureListPresenter;
import app.fixtures2.PollResultListConverter;
import app.fixtures2.SizeListConverter;
import app.fixtures2.StringListConverter;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.concurrent.Callable;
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
 * Maps every row of the query to a FieldCcContentReference (kind 2, the quiz list) and returns an empty list, never null, when nothing matches.
 */
public final class RankingMapper implements Callable<Object> {
    /**
     * Must be a ContentReferenceDaoImpl by the time call() runs, because call() casts it and reads
     * its database field. Any other type fails with ClassCastException before a query is issued.
     * The field is typed Object, so the constructor accepts anything and a wrong owner only shows
     * up when call() executes, not when the callable is built.
     */
    public final Object owner;
    /**
     * The bound query that every call() passes to DBUtil.query. It is not released after a call,
     * only in finalize(), so its bound arguments are reused each time call() runs. If it were
     * released elsewhere while this callable can still run, call() would execute a query object
     * that Room's pool may already have handed to another caller.
     */
    public final RoomSQLiteQuery query;
    /**
     * Read only by the switch in call(). That switch has just a default label, so every value,
     * whether 0, 2 or any other number, selects the same mapping code and produces the same list.
     */
    public final int kind;

    /**
     * Stores the three arguments exactly as given, with no checks and no copying. A wrong owner
     * type or a null query is not detected here; it surfaces only later, when call() or finalize()
     * first uses the value.
     */
    public RankingMapper(Object owner, RoomSQLiteQuery query, int kind) {
        // The owner reference is kept rather than the database itself, so call() looks up the
        // database afresh from the DAO each time it runs.
        this.owner = owner;
        // The same query instance is shared by every later call() on this object and is released
        // by finalize().
        this.query = query;
        this.kind = kind;
    }

    /**
     * Executes the query and maps its rows. The declared return type is Object, but the value is
     * an ArrayList of FieldCcContentReference, so callers cast it. An exception from the query, a
     * missing column, a converter or Gson propagates out of call() unchanged, after the cursor, if
     * one was opened, has been closed. Nothing is cached between calls: each call re-queries and
     * builds new objects.
     */
    @Override
    public final Object call() throws Exception {
        // The double cast requires owner to be a ContentReferenceDaoImpl and its database field to
        // hold a RoomDatabase; a mismatch in either throws ClassCastException here, before any SQL
        // runs, so no cursor needs closing.
        final RoomDatabase database = (RoomDatabase) ((ContentReferenceDaoImpl) this.owner).database;
        // Only a default branch exists, so control reaches the mapping for every value of kind.
        // The braces around the default body give the cursor and the 348 index locals their own
        // block scope.
        switch (this.kind) {
        default: {
            // The false argument asks DBUtil not to copy the result into an in-memory cursor, and
            // the null argument supplies no cancellation signal, so the query cannot be cancelled
            // from here. This call sits outside the try: if it throws, there is no cursor yet and
            // nothing to close.
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            // Everything that touches the cursor runs inside this try. The finally block then
            // closes the cursor whether the rows map cleanly, a column lookup throws, or a
            // converter fails partway through a row.
            try {
                // Indexes are looked up once, before the loop, so that the name search is not
                // repeated for every column of every row. Each lookup throws if its column is
                // absent from the result, so a query whose projection lacks any one of these names
                // fails before a single row is read, and no partial list is returned.
                final int _c_nid = CursorUtil.getColumnIndexOrThrow(cursor, "nid");
                // uuid, type and title are plain text columns on the item; their indexes are only
                // used inside the row loop, and each is read with getString after an isNull check.
                final int _c_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _c_type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _c_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                // promote is later read with getInt and turned into a Boolean, so the column is
                // expected to hold integers, where any non-zero value means true.
                final int _c_promote = CursorUtil.getColumnIndexOrThrow(cursor, "promote");
                // created and changed are read with getLong into Long fields on the item, unlike
                // the hero's created column further down, which is read with getInt into an
                // Integer.
                final int _c_created = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                final int _c_changed = CursorUtil.getColumnIndexOrThrow(cursor, "changed");
                // The three path_ columns belong to the item's own Path. Other groups have their
                // own path columns under the fi_, fieldCcQuizThumbnail__, fieldCcQuizHero_, fh_fh_
                // and fh_fhm_ prefixes, and the prefix alone tells them apart.
                final int _c_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "path_alias");
                // pid is the only numeric member of a Path and is read as an Integer; alias and
                // langcode are text.
                final int _c_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "path_pid");
                final int _c_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "path_langcode");
                // The forty field_cc_sponsor_ columns starting here feed the item's Sponsor: id
                // and name, three level columns, thirty-three media columns (one name plus sixteen
                // light and sixteen dark image columns), and two link columns. All forty appear in
                // the test that decides whether a Sponsor is built at all.
                final int _c_field_cc_sponsor_id = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_id");
                final int _c_field_cc_sponsor_name = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_name");
                // tid, name and weight together make one FieldCcSponsorLevel; tid and weight are
                // read as Integers, name as text.
                final int _c_field_cc_sponsor_level_tid = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_level_tid");
                final int _c_field_cc_sponsor_level_name = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_level_name");
                final int _c_field_cc_sponsor_level_weight = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_level_weight");
                // The media name belongs to FieldCcSponsorMedia itself, not to either image, so a
                // row with only this column set still creates a media object whose light and dark
                // images are both null.
                final int _c_field_cc_sponsor_media_name = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_name");
                // Each image is stored as sixteen columns: height, focal point x and y, sizes,
                // title, uri, nine uriCc variants whose names carry dimension suffixes such as
                // 640x360, and width. The same sixteen-column shape repeats for every
                // FieldMediaImage read in this method.
                final int _c_field_cc_sponsor_media_light_height = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_height");
                // fc_x and fc_y are the only two columns a FocalPoint uses, and both are read as
                // Integers.
                final int _c_field_cc_sponsor_media_light_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_fc_x");
                final int _c_field_cc_sponsor_media_light_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_fc_y");
                // sizes is a single text column, decoded later by SizeListConverter, rather than a
                // set of columns.
                final int _c_field_cc_sponsor_media_light_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_sizes");
                final int _c_field_cc_sponsor_media_light_title = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_title");
                final int _c_field_cc_sponsor_media_light_uri = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uri");
                final int _c_field_cc_sponsor_media_light_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc1280x1280");
                final int _c_field_cc_sponsor_media_light_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc1280x720");
                final int _c_field_cc_sponsor_media_light_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc320x424");
                final int _c_field_cc_sponsor_media_light_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc640x360");
                final int _c_field_cc_sponsor_media_light_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc640x640");
                final int _c_field_cc_sponsor_media_light_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc640x852");
                final int _c_field_cc_sponsor_media_light_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc960x1280");
                final int _c_field_cc_sponsor_media_light_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc960x540");
                final int _c_field_cc_sponsor_media_light_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_uriCc960x960");
                final int _c_field_cc_sponsor_media_light_width = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_light_width");
                // The dark variant mirrors the light columns one for one, with dark_ in place of
                // light_; it maps to a second FieldMediaImage on the same FieldCcSponsorMedia.
                final int _c_field_cc_sponsor_media_dark_height = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_height");
                final int _c_field_cc_sponsor_media_dark_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_fc_x");
                final int _c_field_cc_sponsor_media_dark_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_fc_y");
                final int _c_field_cc_sponsor_media_dark_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_sizes");
                final int _c_field_cc_sponsor_media_dark_title = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_title");
                final int _c_field_cc_sponsor_media_dark_uri = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uri");
                final int _c_field_cc_sponsor_media_dark_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc1280x1280");
                final int _c_field_cc_sponsor_media_dark_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc1280x720");
                final int _c_field_cc_sponsor_media_dark_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc320x424");
                final int _c_field_cc_sponsor_media_dark_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc640x360");
                final int _c_field_cc_sponsor_media_dark_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc640x640");
                final int _c_field_cc_sponsor_media_dark_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc640x852");
                final int _c_field_cc_sponsor_media_dark_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc960x1280");
                final int _c_field_cc_sponsor_media_dark_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc960x540");
                final int _c_field_cc_sponsor_media_dark_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_uriCc960x960");
                final int _c_field_cc_sponsor_media_dark_width = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_media_dark_width");
                // The two link columns are read into a FieldCcLink that becomes the sponsor's main
                // link.
                final int _c_field_cc_sponsor_link_uri = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_link_uri");
                final int _c_field_cc_sponsor_link_title = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_sponsor_link_title");
                // fieldCcStatus is copied as text straight onto the item; no check is made on its
                // value.
                final int _c_fieldCcStatus = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcStatus");
                // The six ftr columns hold a flattened FieldCcTargetingResult: three ftrui columns
                // for its UiConfig (heading, body and badge class) and three integer flags
                // (hasLock, locked and denied).
                final int _c_ftruiheading = CursorUtil.getColumnIndexOrThrow(cursor, "ftruiheading");
                final int _c_ftruibody = CursorUtil.getColumnIndexOrThrow(cursor, "ftruibody");
                final int _c_ftruibadgeClass = CursorUtil.getColumnIndexOrThrow(cursor, "ftruibadgeClass");
                // hasLock, locked and denied are each read as integers and turned into Booleans,
                // so each keeps three states: true, false or null.
                final int _c_ftrhasLock = CursorUtil.getColumnIndexOrThrow(cursor, "ftrhasLock");
                final int _c_ftrlocked = CursorUtil.getColumnIndexOrThrow(cursor, "ftrlocked");
                final int _c_ftrdenied = CursorUtil.getColumnIndexOrThrow(cursor, "ftrdenied");
                // fieldDisplayTitle, fieldCcCtaHeading and fieldSummary are nullable text copied
                // as they are.
                final int _c_fieldDisplayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "fieldDisplayTitle");
                final int _c_fieldCcCtaHeading = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcCtaHeading");
                final int _c_fieldSummary = CursorUtil.getColumnIndexOrThrow(cursor, "fieldSummary");
                // Four fieldCategory_ columns make one FieldCategory: tid and weight are integers,
                // name and uuid are text.
                final int _c_fieldCategory_tid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_tid");
                final int _c_fieldCategory_name = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_name");
                final int _c_fieldCategory_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_uuid");
                final int _c_fieldCategory_weight = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_weight");
                // Two fieldCcCta_ columns make the item's FieldCcCta. These are distinct from the
                // sponsor link columns, even though both carry a uri and a title.
                final int _c_fieldCcCta_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcCta_uri");
                final int _c_fieldCcCta_title = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcCta_title");
                // fieldTags holds a serialized list as text; it is not split here but passed whole
                // to FieldTagListConverter.deserialize.
                final int _c_fieldTags = CursorUtil.getColumnIndexOrThrow(cursor, "fieldTags");
                // The thirty-nine fi_ columns rebuild the item's FieldImage: nineteen for a
                // FieldMediaCcVideoEntity (entry id, a sixteen-column thumbnail image, name and
                // duration), sixteen for a FieldMediaImage, then name and three path columns.
                final int _c_fi_fieldMediaCcVideoEntity_fieldCcEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_fieldCcEntryId");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_height = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_height");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_fc_x");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_fc_y");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_sizes");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_title = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_title");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uri");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc320x424");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc640x360");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc640x640");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc640x852");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc960x540");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uriCc960x960");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_width = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_width");
                // The video entity's name is text and its duration an integer; both sit beside the
                // thumbnail image on the same entity.
                final int _c_fi_fieldMediaCcVideoEntity_name = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_name");
                final int _c_fi_fieldMediaCcVideoEntity_duration = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_duration");
                // These sixteen fi_fieldMediaImage_ columns belong to FieldImage's direct image
                // and are unrelated to the video thumbnail columns just above.
                final int _c_fi_fieldMediaImage_height = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_height");
                final int _c_fi_fieldMediaImage_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_fc_x");
                final int _c_fi_fieldMediaImage_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_fc_y");
                final int _c_fi_fieldMediaImage_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_sizes");
                final int _c_fi_fieldMediaImage_title = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_title");
                final int _c_fi_fieldMediaImage_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uri");
                final int _c_fi_fieldMediaImage_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc1280x1280");
                final int _c_fi_fieldMediaImage_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc1280x720");
                final int _c_fi_fieldMediaImage_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc320x424");
                final int _c_fi_fieldMediaImage_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc640x360");
                final int _c_fi_fieldMediaImage_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc640x640");
                final int _c_fi_fieldMediaImage_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc640x852");
                final int _c_fi_fieldMediaImage_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc960x1280");
                final int _c_fi_fieldMediaImage_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc960x540");
                final int _c_fi_fieldMediaImage_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_uriCc960x960");
                final int _c_fi_fieldMediaImage_width = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaImage_width");
                // fi_name and the fi_path_ columns sit directly on FieldImage, outside both nested
                // media objects. They alone can therefore produce a FieldImage whose video and
                // image members are null.
                final int _c_fi_name = CursorUtil.getColumnIndexOrThrow(cursor, "fi_name");
                final int _c_fi_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fi_path_alias");
                final int _c_fi_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fi_path_pid");
                final int _c_fi_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fi_path_langcode");
                // The thirty-eight fieldCcQuizThumbnail__ columns use a double underscore before
                // each member name. They hold an fmi image, name, path, a status flag, a th
                // thumbnail image and a uuid. fieldCcQuizHero_ below has the same members with a
                // single underscore, so each prefix must match the query's aliases exactly.
                final int _c_fieldCcQuizThumbnail__fmi_height = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_height");
                final int _c_fieldCcQuizThumbnail__fmi_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_fc_x");
                final int _c_fieldCcQuizThumbnail__fmi_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_fc_y");
                final int _c_fieldCcQuizThumbnail__fmi_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_sizes");
                final int _c_fieldCcQuizThumbnail__fmi_title = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_title");
                final int _c_fieldCcQuizThumbnail__fmi_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uri");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc1280x1280");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc1280x720");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc320x424");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc640x360");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc640x640");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc640x852");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc960x1280");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc960x540");
                final int _c_fieldCcQuizThumbnail__fmi_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_uriCc960x960");
                final int _c_fieldCcQuizThumbnail__fmi_width = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__fmi_width");
                final int _c_fieldCcQuizThumbnail__name = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__name");
                final int _c_fieldCcQuizThumbnail__path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__path_alias");
                final int _c_fieldCcQuizThumbnail__path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__path_pid");
                final int _c_fieldCcQuizThumbnail__path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__path_langcode");
                // status here is an integer flag that becomes a Boolean when read.
                final int _c_fieldCcQuizThumbnail__status = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__status");
                // The th_ columns are a second full sixteen-column image on the quiz thumbnail,
                // separate from the fmi_ image.
                final int _c_fieldCcQuizThumbnail__th_height = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_height");
                final int _c_fieldCcQuizThumbnail__th_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_fc_x");
                final int _c_fieldCcQuizThumbnail__th_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_fc_y");
                final int _c_fieldCcQuizThumbnail__th_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_sizes");
                final int _c_fieldCcQuizThumbnail__th_title = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_title");
                final int _c_fieldCcQuizThumbnail__th_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uri");
                final int _c_fieldCcQuizThumbnail__th_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc1280x1280");
                final int _c_fieldCcQuizThumbnail__th_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc1280x720");
                final int _c_fieldCcQuizThumbnail__th_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc320x424");
                final int _c_fieldCcQuizThumbnail__th_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc640x360");
                final int _c_fieldCcQuizThumbnail__th_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc640x640");
                final int _c_fieldCcQuizThumbnail__th_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc640x852");
                final int _c_fieldCcQuizThumbnail__th_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc960x1280");
                final int _c_fieldCcQuizThumbnail__th_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc960x540");
                final int _c_fieldCcQuizThumbnail__th_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_uriCc960x960");
                final int _c_fieldCcQuizThumbnail__th_width = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__th_width");
                final int _c_fieldCcQuizThumbnail__uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizThumbnail__uuid");
                // field_cc_quiz_sponsor_ repeats the forty-column sponsor layout under a second
                // prefix and is mapped into a separate Sponsor instance, so an item can carry two
                // independent sponsors.
                final int _c_field_cc_quiz_sponsor_id = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_id");
                final int _c_field_cc_quiz_sponsor_name = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_name");
                final int _c_field_cc_quiz_sponsor_level_tid = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_level_tid");
                final int _c_field_cc_quiz_sponsor_level_name = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_level_name");
                final int _c_field_cc_quiz_sponsor_level_weight = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_level_weight");
                final int _c_field_cc_quiz_sponsor_media_name = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_name");
                final int _c_field_cc_quiz_sponsor_media_light_height = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_height");
                final int _c_field_cc_quiz_sponsor_media_light_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_fc_x");
                final int _c_field_cc_quiz_sponsor_media_light_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_fc_y");
                final int _c_field_cc_quiz_sponsor_media_light_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_sizes");
                final int _c_field_cc_quiz_sponsor_media_light_title = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_title");
                final int _c_field_cc_quiz_sponsor_media_light_uri = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uri");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc1280x1280");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc1280x720");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc320x424");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc640x360");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc640x640");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc640x852");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc960x1280");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc960x540");
                final int _c_field_cc_quiz_sponsor_media_light_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_uriCc960x960");
                final int _c_field_cc_quiz_sponsor_media_light_width = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_light_width");
                final int _c_field_cc_quiz_sponsor_media_dark_height = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_height");
                final int _c_field_cc_quiz_sponsor_media_dark_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_fc_x");
                final int _c_field_cc_quiz_sponsor_media_dark_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_fc_y");
                final int _c_field_cc_quiz_sponsor_media_dark_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_sizes");
                final int _c_field_cc_quiz_sponsor_media_dark_title = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_title");
                final int _c_field_cc_quiz_sponsor_media_dark_uri = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uri");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc1280x1280");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc1280x720");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc320x424");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc640x360");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc640x640");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc640x852");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc960x1280");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc960x540");
                final int _c_field_cc_quiz_sponsor_media_dark_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_uriCc960x960");
                final int _c_field_cc_quiz_sponsor_media_dark_width = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_media_dark_width");
                final int _c_field_cc_quiz_sponsor_link_uri = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_link_uri");
                final int _c_field_cc_quiz_sponsor_link_title = CursorUtil.getColumnIndexOrThrow(cursor, "field_cc_quiz_sponsor_link_title");
                // fieldCcQuizHero_ repeats the thirty-eight-column layout of the quiz thumbnail
                // group and fills a FieldCcQuizHero.
                final int _c_fieldCcQuizHero_fmi_height = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_height");
                final int _c_fieldCcQuizHero_fmi_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_fc_x");
                final int _c_fieldCcQuizHero_fmi_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_fc_y");
                final int _c_fieldCcQuizHero_fmi_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_sizes");
                final int _c_fieldCcQuizHero_fmi_title = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_title");
                final int _c_fieldCcQuizHero_fmi_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uri");
                final int _c_fieldCcQuizHero_fmi_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc1280x1280");
                final int _c_fieldCcQuizHero_fmi_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc1280x720");
                final int _c_fieldCcQuizHero_fmi_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc320x424");
                final int _c_fieldCcQuizHero_fmi_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc640x360");
                final int _c_fieldCcQuizHero_fmi_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc640x640");
                final int _c_fieldCcQuizHero_fmi_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc640x852");
                final int _c_fieldCcQuizHero_fmi_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc960x1280");
                final int _c_fieldCcQuizHero_fmi_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc960x540");
                final int _c_fieldCcQuizHero_fmi_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_uriCc960x960");
                final int _c_fieldCcQuizHero_fmi_width = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_fmi_width");
                final int _c_fieldCcQuizHero_name = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_name");
                final int _c_fieldCcQuizHero_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_path_alias");
                final int _c_fieldCcQuizHero_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_path_pid");
                final int _c_fieldCcQuizHero_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_path_langcode");
                final int _c_fieldCcQuizHero_status = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_status");
                final int _c_fieldCcQuizHero_th_height = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_height");
                final int _c_fieldCcQuizHero_th_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_fc_x");
                final int _c_fieldCcQuizHero_th_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_fc_y");
                final int _c_fieldCcQuizHero_th_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_sizes");
                final int _c_fieldCcQuizHero_th_title = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_title");
                final int _c_fieldCcQuizHero_th_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uri");
                final int _c_fieldCcQuizHero_th_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc1280x1280");
                final int _c_fieldCcQuizHero_th_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc1280x720");
                final int _c_fieldCcQuizHero_th_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc320x424");
                final int _c_fieldCcQuizHero_th_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc640x360");
                final int _c_fieldCcQuizHero_th_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc640x640");
                final int _c_fieldCcQuizHero_th_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc640x852");
                final int _c_fieldCcQuizHero_th_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc960x1280");
                final int _c_fieldCcQuizHero_th_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc960x540");
                final int _c_fieldCcQuizHero_th_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_uriCc960x960");
                final int _c_fieldCcQuizHero_th_width = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_th_width");
                final int _c_fieldCcQuizHero_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuizHero_uuid");
                // fieldCcPollsChoices is a single text column handed to
                // ChoicesConverter.deserialize for each row.
                final int _c_fieldCcPollsChoices = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcPollsChoices");
                // fieldNewsDate is read as a Long with getLong, the same as the item's created and
                // changed.
                final int _c_fieldNewsDate = CursorUtil.getColumnIndexOrThrow(cursor, "fieldNewsDate");
                // fieldEditorialThumbnail text goes through FixtureListPresenter.deserialize, so
                // what the item ends up holding is decided by that method, not here.
                final int _c_fieldEditorialThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "fieldEditorialThumbnail");
                // The hundred and six fh_ columns build a FieldHero: fh_created, thirty-eight
                // fh_fh_ columns for its FieldHeroImage (same layout as the quiz thumbnail),
                // sixty-three fh_fhm_ columns for its FieldHeroMedia, and fh_id, fh_status,
                // fh_type and fh_uuid.
                final int _c_fh_created = CursorUtil.getColumnIndexOrThrow(cursor, "fh_created");
                final int _c_fh_fh_fmi_height = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_height");
                final int _c_fh_fh_fmi_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_fc_x");
                final int _c_fh_fh_fmi_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_fc_y");
                final int _c_fh_fh_fmi_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_sizes");
                final int _c_fh_fh_fmi_title = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_title");
                final int _c_fh_fh_fmi_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uri");
                final int _c_fh_fh_fmi_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc1280x1280");
                final int _c_fh_fh_fmi_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc1280x720");
                final int _c_fh_fh_fmi_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc320x424");
                final int _c_fh_fh_fmi_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc640x360");
                final int _c_fh_fh_fmi_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc640x640");
                final int _c_fh_fh_fmi_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc640x852");
                final int _c_fh_fh_fmi_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc960x1280");
                final int _c_fh_fh_fmi_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc960x540");
                final int _c_fh_fh_fmi_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_uriCc960x960");
                final int _c_fh_fh_fmi_width = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_fmi_width");
                // fh_fh_name, the three fh_fh_path_ columns, fh_fh_status and fh_fh_uuid are
                // scalars of FieldHeroImage that sit between its two images.
                final int _c_fh_fh_name = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_name");
                final int _c_fh_fh_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_path_alias");
                final int _c_fh_fh_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_path_pid");
                final int _c_fh_fh_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_path_langcode");
                final int _c_fh_fh_status = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_status");
                final int _c_fh_fh_th_height = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_height");
                final int _c_fh_fh_th_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_fc_x");
                final int _c_fh_fh_th_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_fc_y");
                final int _c_fh_fh_th_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_sizes");
                final int _c_fh_fh_th_title = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_title");
                final int _c_fh_fh_th_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uri");
                final int _c_fh_fh_th_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc1280x1280");
                final int _c_fh_fh_th_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc1280x720");
                final int _c_fh_fh_th_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc320x424");
                final int _c_fh_fh_th_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc640x360");
                final int _c_fh_fh_th_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc640x640");
                final int _c_fh_fh_th_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc640x852");
                final int _c_fh_fh_th_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc960x1280");
                final int _c_fh_fh_th_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc960x540");
                final int _c_fh_fh_th_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_uriCc960x960");
                final int _c_fh_fh_th_width = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_th_width");
                final int _c_fh_fh_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_uuid");
                // The sixty-three fh_fhm_ columns cover FieldHeroMedia: bundle, changed, created
                // and defaultLangcode; a nineteen-column video entity; a sixteen-column image;
                // image list and oembed text; twelve field_video columns; then langcode, mid,
                // name, three path columns, source_code, status, uuid and vid.
                final int _c_fh_fhm_bundle = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_bundle");
                final int _c_fh_fhm_changed = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_changed");
                final int _c_fh_fhm_created = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_created");
                final int _c_fh_fhm_defaultLangcode = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_defaultLangcode");
                // This video entity block has the same nineteen-column layout as the fi_ one, but
                // it belongs to the hero media, not to the item's FieldImage.
                final int _c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_height = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_height");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_sizes");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_title = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_title");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uri");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_thumb_width = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_thumb_width");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_name = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_name");
                final int _c_fh_fhm_fieldMediaCcVideoEntity_duration = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaCcVideoEntity_duration");
                final int _c_fh_fhm_fieldMediaImage_height = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_height");
                final int _c_fh_fhm_fieldMediaImage_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_fc_x");
                final int _c_fh_fhm_fieldMediaImage_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_fc_y");
                final int _c_fh_fhm_fieldMediaImage_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_sizes");
                final int _c_fh_fhm_fieldMediaImage_title = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_title");
                final int _c_fh_fhm_fieldMediaImage_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uri");
                final int _c_fh_fhm_fieldMediaImage_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc1280x1280");
                final int _c_fh_fhm_fieldMediaImage_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc1280x720");
                final int _c_fh_fhm_fieldMediaImage_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc320x424");
                final int _c_fh_fhm_fieldMediaImage_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc640x360");
                final int _c_fh_fhm_fieldMediaImage_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc640x640");
                final int _c_fh_fhm_fieldMediaImage_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc640x852");
                final int _c_fh_fhm_fieldMediaImage_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc960x1280");
                final int _c_fh_fhm_fieldMediaImage_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc960x540");
                final int _c_fh_fhm_fieldMediaImage_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_uriCc960x960");
                final int _c_fh_fhm_fieldMediaImage_width = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImage_width");
                // fieldMediaImageList is one text column decoded by EmptySerializableB, unlike the
                // sixteen-column single image above it.
                final int _c_fh_fhm_fieldMediaImageList = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImageList");
                // fieldMediaOembedVideo is kept as raw text; nothing here parses it.
                final int _c_fh_fhm_fieldMediaOembedVideo = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaOembedVideo");
                // The twelve field_video columns form a FieldVideo: id, name, three thumbnailUrl
                // columns, vodid, and six columns for its own FieldCcTargetingResult, laid out
                // like the item-level ftr columns.
                final int _c_fh_fhm_field_video_id = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_id");
                final int _c_fh_fhm_field_video_name = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_name");
                // thumbnailUrl's url is text, while its width and height are integers, unlike the
                // text dimensions of FieldMediaImage.
                final int _c_fh_fhm_field_video_thumbnailUrl_url = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_thumbnailUrl_url");
                final int _c_fh_fhm_field_video_thumbnailUrl_width = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_thumbnailUrl_width");
                final int _c_fh_fhm_field_video_thumbnailUrl_height = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_thumbnailUrl_height");
                final int _c_fh_fhm_field_video_vodid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_vodid");
                // These six ftr columns mirror the item-level targeting columns but belong to the
                // hero media's video, so the two targeting results are read and built
                // independently.
                final int _c_fh_fhm_field_video_ftruiheading = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftruiheading");
                final int _c_fh_fhm_field_video_ftruibody = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftruibody");
                final int _c_fh_fhm_field_video_ftruibadgeClass = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftruibadgeClass");
                final int _c_fh_fhm_field_video_ftrhasLock = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftrhasLock");
                final int _c_fh_fhm_field_video_ftrlocked = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftrlocked");
                final int _c_fh_fhm_field_video_ftrdenied = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftrdenied");
                // langcode is text here, while defaultLangcode above is read as an integer flag.
                final int _c_fh_fhm_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_langcode");
                final int _c_fh_fhm_mid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_mid");
                final int _c_fh_fhm_name = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_name");
                final int _c_fh_fhm_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_path_alias");
                final int _c_fh_fhm_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_path_pid");
                final int _c_fh_fhm_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_path_langcode");
                final int _c_fh_fhm_source_code = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_source_code");
                final int _c_fh_fhm_status = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_status");
                final int _c_fh_fhm_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_uuid");
                final int _c_fh_fhm_vid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_vid");
                // The last four fh_ columns sit directly on FieldHero rather than on its image or
                // media.
                final int _c_fh_id = CursorUtil.getColumnIndexOrThrow(cursor, "fh_id");
                final int _c_fh_status = CursorUtil.getColumnIndexOrThrow(cursor, "fh_status");
                final int _c_fh_type = CursorUtil.getColumnIndexOrThrow(cursor, "fh_type");
                final int _c_fh_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_uuid");
                // Four display flags follow; each is an integer column turned into a nullable
                // Boolean.
                final int _c_fieldPromoteOnApp = CursorUtil.getColumnIndexOrThrow(cursor, "fieldPromoteOnApp");
                final int _c_fieldShowRelatedNews = CursorUtil.getColumnIndexOrThrow(cursor, "fieldShowRelatedNews");
                final int _c_fieldShowRelatedCisu = CursorUtil.getColumnIndexOrThrow(cursor, "fieldShowRelatedCisu");
                final int _c_fieldShowSocialShareBlock = CursorUtil.getColumnIndexOrThrow(cursor, "fieldShowSocialShareBlock");
                // fieldCcCtaSummary is plain text on the item, separate from the FieldCcCta object
                // built from the fieldCcCta_ columns.
                final int _c_fieldCcCtaSummary = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcCtaSummary");
                // fieldCcPollsExpireTime is numeric and read into a Long.
                final int _c_fieldCcPollsExpireTime = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcPollsExpireTime");
                // fieldCcQuestions is one text column decoded by FieldCcQuestionListConverter.
                final int _c_fieldCcQuestions = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcQuestions");
                // Three submissionForm__ columns build a SubmissionForm. Note the double
                // underscore, and that its id is read as text rather than as an integer.
                final int _c_submissionForm__id = CursorUtil.getColumnIndexOrThrow(cursor, "submissionForm__id");
                final int _c_submissionForm__title = CursorUtil.getColumnIndexOrThrow(cursor, "submissionForm__title");
                final int _c_submissionForm__uuid = CursorUtil.getColumnIndexOrThrow(cursor, "submissionForm__uuid");
                // fieldCcSubmissionSubtext, fieldCcSubmissionTitle and fieldCcSubmissionCta are
                // plain text columns copied onto the item.
                final int _c_fieldCcSubmissionSubtext = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcSubmissionSubtext");
                // Two fieldCcSubmissionForm_ columns form a FieldCcSubmissionForm, separate from
                // SubmissionForm; its targetId is also read as text.
                final int _c_fieldCcSubmissionForm_targetId = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcSubmissionForm_targetId");
                final int _c_fieldCcSubmissionForm_title = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcSubmissionForm_title");
                // pollResults is decoded by PollResultListConverter from one text column.
                final int _c_pollResults = CursorUtil.getColumnIndexOrThrow(cursor, "pollResults");
                final int _c_fieldCcSubmissionTitle = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcSubmissionTitle");
                final int _c_fieldCcSubmissionCta = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcSubmissionCta");
                // fixture_id_List is the last of the 348 indexes; its text is decoded by
                // StringListConverter into the item's fixture id list.
                final int _c_fixture_id_List = CursorUtil.getColumnIndexOrThrow(cursor, "fixture_id_List");
                // The list is presized with getCount, and the loop adds exactly one element per
                // row, so the backing array never has to grow. For a query returning zero rows the
                // capacity is zero and the loop body never runs.
                final ArrayList<FieldCcContentReference> _list = new ArrayList<>(cursor.getCount());
                // A fresh cursor starts before the first row, so the first moveToNext lands on row
                // one. It returns false once past the last row, which ends the loop. Rows are
                // mapped in cursor order, so the list keeps whatever ordering the query produced.
                while (cursor.moveToNext()) {
                    // Each row gets its own item and its own nested objects, all created in this
                    // iteration, so changing a nested object of one returned item never touches
                    // another item's nested object.
                    final FieldCcContentReference _item = new FieldCcContentReference();
                    // Every scalar follows the same pattern: isNull first, then the typed getter,
                    // boxed into Long, Integer or Boolean. The check is needed because the typed
                    // getters return primitives and cannot return null, so a NULL nid would
                    // otherwise arrive as a number. With the check, NULL stays null.
                    _item.setNid(cursor.isNull(_c_nid) ? null : Long.valueOf(cursor.getLong(_c_nid)));
                    // Text columns use the same guard: the item gets null for NULL and the stored
                    // text otherwise. An empty string in the column stays an empty string, not
                    // null.
                    _item.setUuid(cursor.isNull(_c_uuid) ? null : cursor.getString(_c_uuid));
                    _item.setType(cursor.isNull(_c_type) ? null : cursor.getString(_c_type));
                    _item.setTitle(cursor.isNull(_c_title) ? null : cursor.getString(_c_title));
                    // A promote value of 1 maps to TRUE, 0 to FALSE and NULL to a null Boolean, so
                    // three states reach the item. Any other non-zero integer, for example 5, also
                    // maps to TRUE, because the test is != 0.
                    _item.setPromote(cursor.isNull(_c_promote) ? null : Boolean.valueOf(cursor.getInt(_c_promote) != 0));
                    // created and changed stay Long, so values beyond the int range, such as
                    // 4000000000, are kept whole.
                    _item.setCreated(cursor.isNull(_c_created) ? null : Long.valueOf(cursor.getLong(_c_created)));
                    _item.setChanged(cursor.isNull(_c_changed) ? null : Long.valueOf(cursor.getLong(_c_changed)));
                    // A Path is built only if at least one of its three columns is non-null.
                    // Example: alias "news/a" with pid and langcode NULL gives a Path with the
                    // alias set and the other two null. All three NULL gives no Path at all, so
                    // callers see null rather than an empty Path.
                    Path _path80 = null;
                    // Because && short-circuits, the negated chain stops at the first column that
                    // is not NULL, so a filled group is detected with few checks, while an
                    // entirely empty group costs one isNull per column.
                    if (!(cursor.isNull(_c_path_alias) && cursor.isNull(_c_path_pid) && cursor.isNull(_c_path_langcode))) {
                        _path80 = new Path();
                        _path80.setAlias(cursor.isNull(_c_path_alias) ? null : cursor.getString(_c_path_alias));
                        _path80.setPid(cursor.isNull(_c_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_path_pid)));
                        _path80.setLangcode(cursor.isNull(_c_path_langcode) ? null : cursor.getString(_c_path_langcode));
                    }
                    // setPath is called even when the local is null, so the item's path is always
                    // replaced with this row's result instead of keeping any value the item's
                    // constructor may set.
                    _item.setPath(_path80);
                    // A Sponsor is created when any of its forty columns is non-null. The outer
                    // test lists every column that the nested level, media and link objects use. A
                    // row that only has, say, a sponsor link title therefore still yields a
                    // Sponsor whose id, name, level and media are null but whose link is filled.
                    Sponsor _fieldCcSponsor160 = null;
                    if (!(cursor.isNull(_c_field_cc_sponsor_id) && cursor.isNull(_c_field_cc_sponsor_name) && cursor.isNull(_c_field_cc_sponsor_level_tid) && cursor.isNull(_c_field_cc_sponsor_level_name) && cursor.isNull(_c_field_cc_sponsor_level_weight) && cursor.isNull(_c_field_cc_sponsor_media_name) && cursor.isNull(_c_field_cc_sponsor_media_light_height) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_y) && cursor.isNull(_c_field_cc_sponsor_media_light_sizes) && cursor.isNull(_c_field_cc_sponsor_media_light_title) && cursor.isNull(_c_field_cc_sponsor_media_light_uri) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x1280) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x720) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc320x424) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x360) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x640) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x852) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x1280) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x540) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x960) && cursor.isNull(_c_field_cc_sponsor_media_light_width) && cursor.isNull(_c_field_cc_sponsor_media_dark_height) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_y) && cursor.isNull(_c_field_cc_sponsor_media_dark_sizes) && cursor.isNull(_c_field_cc_sponsor_media_dark_title) && cursor.isNull(_c_field_cc_sponsor_media_dark_uri) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x1280) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x720) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc320x424) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x360) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x640) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x852) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x1280) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x540) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x960) && cursor.isNull(_c_field_cc_sponsor_media_dark_width) && cursor.isNull(_c_field_cc_sponsor_link_uri) && cursor.isNull(_c_field_cc_sponsor_link_title))) {
                        _fieldCcSponsor160 = new Sponsor();
                        // id and name are the Sponsor's own scalars. Both may be null even though
                        // the Sponsor exists, because the existence test also passes on nested
                        // columns.
                        _fieldCcSponsor160.setId(cursor.isNull(_c_field_cc_sponsor_id) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_id)));
                        _fieldCcSponsor160.setName(cursor.isNull(_c_field_cc_sponsor_name) ? null : cursor.getString(_c_field_cc_sponsor_name));
                        // The level is built from tid, name and weight only when one of them is
                        // non-null; with all three NULL, the sponsor keeps a null level.
                        FieldCcSponsorLevel _fieldCcSponsorLevel20 = null;
                        // This inner test re-checks columns the outer test already covered. It is
                        // needed because the outer test only proves that some sponsor column has a
                        // value, not that this one does.
                        if (!(cursor.isNull(_c_field_cc_sponsor_level_tid) && cursor.isNull(_c_field_cc_sponsor_level_name) && cursor.isNull(_c_field_cc_sponsor_level_weight))) {
                            _fieldCcSponsorLevel20 = new FieldCcSponsorLevel();
                            _fieldCcSponsorLevel20.setTid(cursor.isNull(_c_field_cc_sponsor_level_tid) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_level_tid)));
                            _fieldCcSponsorLevel20.setName(cursor.isNull(_c_field_cc_sponsor_level_name) ? null : cursor.getString(_c_field_cc_sponsor_level_name));
                            _fieldCcSponsorLevel20.setWeight(cursor.isNull(_c_field_cc_sponsor_level_weight) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_level_weight)));
                        }
                        _fieldCcSponsor160.setFieldCcSponsorLevel(_fieldCcSponsorLevel20);
                        // FieldCcSponsorMedia uses thirty-three columns: its name plus both image
                        // variants. Either variant alone, or just the name, is enough to create
                        // it.
                        FieldCcSponsorMedia _fieldCcSponsorMedia100 = null;
                        if (!(cursor.isNull(_c_field_cc_sponsor_media_name) && cursor.isNull(_c_field_cc_sponsor_media_light_height) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_y) && cursor.isNull(_c_field_cc_sponsor_media_light_sizes) && cursor.isNull(_c_field_cc_sponsor_media_light_title) && cursor.isNull(_c_field_cc_sponsor_media_light_uri) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x1280) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x720) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc320x424) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x360) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x640) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x852) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x1280) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x540) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x960) && cursor.isNull(_c_field_cc_sponsor_media_light_width) && cursor.isNull(_c_field_cc_sponsor_media_dark_height) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_y) && cursor.isNull(_c_field_cc_sponsor_media_dark_sizes) && cursor.isNull(_c_field_cc_sponsor_media_dark_title) && cursor.isNull(_c_field_cc_sponsor_media_dark_uri) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x1280) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x720) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc320x424) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x360) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x640) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x852) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x1280) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x540) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x960) && cursor.isNull(_c_field_cc_sponsor_media_dark_width))) {
                            _fieldCcSponsorMedia100 = new FieldCcSponsorMedia();
                            _fieldCcSponsorMedia100.setName(cursor.isNull(_c_field_cc_sponsor_media_name) ? null : cursor.getString(_c_field_cc_sponsor_media_name));
                            // The light image is built when any of its sixteen columns is
                            // non-null. It is stored through setFieldMediaCcSponsor, while the
                            // dark one goes through setFieldMediaDarkCcSponsor.
                            FieldMediaImage _fieldMediaCcSponsor10 = null;
                            if (!(cursor.isNull(_c_field_cc_sponsor_media_light_height) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_y) && cursor.isNull(_c_field_cc_sponsor_media_light_sizes) && cursor.isNull(_c_field_cc_sponsor_media_light_title) && cursor.isNull(_c_field_cc_sponsor_media_light_uri) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x1280) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x720) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc320x424) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x360) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x640) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x852) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x1280) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x540) && cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x960) && cursor.isNull(_c_field_cc_sponsor_media_light_width))) {
                                _fieldMediaCcSponsor10 = new FieldMediaImage();
                                // height and width are read with getString, so they arrive as text
                                // even though they describe dimensions; the focal point
                                // coordinates next to them are read as integers.
                                _fieldMediaCcSponsor10.setHeight(cursor.isNull(_c_field_cc_sponsor_media_light_height) ? null : cursor.getString(_c_field_cc_sponsor_media_light_height));
                                // A FocalPoint needs only one of x or y to exist. Example: fc_x 40
                                // and fc_y NULL produce a FocalPoint with x 40 and y null; both
                                // NULL leave the image's focal point null. The same local name is
                                // reused in each image block, each in its own scope.
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_field_cc_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_light_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    // Columns are read by index on the current row, so the order
                                    // of these reads does not matter to the cursor; it only
                                    // follows the order of the setters.
                                    _focalPoint10.setX(cursor.isNull(_c_field_cc_sponsor_media_light_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_media_light_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_field_cc_sponsor_media_light_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_media_light_fc_y)));
                                }
                                _fieldMediaCcSponsor10.setFocalPoint(_focalPoint10);
                                // sizes is passed to SizeListConverter.deserialize as text, or as
                                // null when the column is NULL. What a null input turns into is
                                // decided by the converter.
                                _fieldMediaCcSponsor10.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_field_cc_sponsor_media_light_sizes) ? null : cursor.getString(_c_field_cc_sponsor_media_light_sizes)));
                                _fieldMediaCcSponsor10.setTitle(cursor.isNull(_c_field_cc_sponsor_media_light_title) ? null : cursor.getString(_c_field_cc_sponsor_media_light_title));
                                // uri and the nine uriCc columns are copied independently, so an
                                // image can have some sized variants and lack others.
                                _fieldMediaCcSponsor10.setUri(cursor.isNull(_c_field_cc_sponsor_media_light_uri) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uri));
                                _fieldMediaCcSponsor10.setUriCc1280x1280(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x1280) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc1280x1280));
                                _fieldMediaCcSponsor10.setUriCc1280x720(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc1280x720) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc1280x720));
                                _fieldMediaCcSponsor10.setUriCc320x424(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc320x424) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc320x424));
                                _fieldMediaCcSponsor10.setUriCc640x360(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x360) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc640x360));
                                _fieldMediaCcSponsor10.setUriCc640x640(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x640) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc640x640));
                                _fieldMediaCcSponsor10.setUriCc640x852(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc640x852) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc640x852));
                                _fieldMediaCcSponsor10.setUriCc960x1280(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x1280) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc960x1280));
                                _fieldMediaCcSponsor10.setUriCc960x540(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x540) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc960x540));
                                _fieldMediaCcSponsor10.setUriCc960x960(cursor.isNull(_c_field_cc_sponsor_media_light_uriCc960x960) ? null : cursor.getString(_c_field_cc_sponsor_media_light_uriCc960x960));
                                _fieldMediaCcSponsor10.setWidth(cursor.isNull(_c_field_cc_sponsor_media_light_width) ? null : cursor.getString(_c_field_cc_sponsor_media_light_width));
                            }
                            // The light image, or null, is assigned before the dark image is
                            // examined; the two are stored on separate setters and never overwrite
                            // each other.
                            _fieldCcSponsorMedia100.setFieldMediaCcSponsor(_fieldMediaCcSponsor10);
                            // The dark image repeats the light-image steps against the dark_
                            // columns, so a sponsor can have either variant, both or neither.
                            FieldMediaImage _fieldMediaDarkCcSponsor270 = null;
                            if (!(cursor.isNull(_c_field_cc_sponsor_media_dark_height) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_y) && cursor.isNull(_c_field_cc_sponsor_media_dark_sizes) && cursor.isNull(_c_field_cc_sponsor_media_dark_title) && cursor.isNull(_c_field_cc_sponsor_media_dark_uri) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x1280) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x720) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc320x424) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x360) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x640) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x852) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x1280) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x540) && cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x960) && cursor.isNull(_c_field_cc_sponsor_media_dark_width))) {
                                _fieldMediaDarkCcSponsor270 = new FieldMediaImage();
                                _fieldMediaDarkCcSponsor270.setHeight(cursor.isNull(_c_field_cc_sponsor_media_dark_height) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_field_cc_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_sponsor_media_dark_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_field_cc_sponsor_media_dark_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_media_dark_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_field_cc_sponsor_media_dark_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_sponsor_media_dark_fc_y)));
                                }
                                _fieldMediaDarkCcSponsor270.setFocalPoint(_focalPoint10);
                                _fieldMediaDarkCcSponsor270.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_field_cc_sponsor_media_dark_sizes) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_sizes)));
                                _fieldMediaDarkCcSponsor270.setTitle(cursor.isNull(_c_field_cc_sponsor_media_dark_title) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_title));
                                _fieldMediaDarkCcSponsor270.setUri(cursor.isNull(_c_field_cc_sponsor_media_dark_uri) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uri));
                                _fieldMediaDarkCcSponsor270.setUriCc1280x1280(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x1280) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc1280x1280));
                                _fieldMediaDarkCcSponsor270.setUriCc1280x720(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc1280x720) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc1280x720));
                                _fieldMediaDarkCcSponsor270.setUriCc320x424(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc320x424) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc320x424));
                                _fieldMediaDarkCcSponsor270.setUriCc640x360(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x360) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc640x360));
                                _fieldMediaDarkCcSponsor270.setUriCc640x640(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x640) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc640x640));
                                _fieldMediaDarkCcSponsor270.setUriCc640x852(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc640x852) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc640x852));
                                _fieldMediaDarkCcSponsor270.setUriCc960x1280(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x1280) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc960x1280));
                                _fieldMediaDarkCcSponsor270.setUriCc960x540(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x540) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc960x540));
                                _fieldMediaDarkCcSponsor270.setUriCc960x960(cursor.isNull(_c_field_cc_sponsor_media_dark_uriCc960x960) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_uriCc960x960));
                                _fieldMediaDarkCcSponsor270.setWidth(cursor.isNull(_c_field_cc_sponsor_media_dark_width) ? null : cursor.getString(_c_field_cc_sponsor_media_dark_width));
                            }
                            // As with the light image, a null dark image is set explicitly rather
                            // than skipped.
                            _fieldCcSponsorMedia100.setFieldMediaDarkCcSponsor(_fieldMediaDarkCcSponsor270);
                        }
                        // The media object is attached to the sponsor only after both of its
                        // images are resolved, so the sponsor never holds a half-filled media
                        // object.
                        _fieldCcSponsor160.setFieldCcSponsorMedia(_fieldCcSponsorMedia100);
                        // The link is checked only against its own two columns, independent of
                        // level and media, so it can exist when both of those are null.
                        FieldCcLink _fieldMainLink680 = null;
                        if (!(cursor.isNull(_c_field_cc_sponsor_link_uri) && cursor.isNull(_c_field_cc_sponsor_link_title))) {
                            _fieldMainLink680 = new FieldCcLink();
                            _fieldMainLink680.setUri(cursor.isNull(_c_field_cc_sponsor_link_uri) ? null : cursor.getString(_c_field_cc_sponsor_link_uri));
                            _fieldMainLink680.setTitle(cursor.isNull(_c_field_cc_sponsor_link_title) ? null : cursor.getString(_c_field_cc_sponsor_link_title));
                        }
                        _fieldCcSponsor160.setFieldMainLink(_fieldMainLink680);
                    }
                    // If none of the forty sponsor columns had a value, the null local is stored,
                    // leaving the item without a sponsor for this row.
                    _item.setFieldCcSponsor(_fieldCcSponsor160);
                    _item.setFieldCcStatus(cursor.isNull(_c_fieldCcStatus) ? null : cursor.getString(_c_fieldCcStatus));
                    // The targeting result exists when any of the six ftr columns is non-null.
                    // Example: only ftrlocked = 1 gives a result with locked TRUE, hasLock and
                    // denied null, and no UiConfig.
                    FieldCcTargetingResult _fieldCcTargetingResult970 = null;
                    if (!(cursor.isNull(_c_ftruiheading) && cursor.isNull(_c_ftruibody) && cursor.isNull(_c_ftruibadgeClass) && cursor.isNull(_c_ftrhasLock) && cursor.isNull(_c_ftrlocked) && cursor.isNull(_c_ftrdenied))) {
                        _fieldCcTargetingResult970 = new FieldCcTargetingResult();
                        // The UiConfig depends only on the three ftrui columns; the flags alone
                        // never create it.
                        UiConfig _uiConfig00 = null;
                        if (!(cursor.isNull(_c_ftruiheading) && cursor.isNull(_c_ftruibody) && cursor.isNull(_c_ftruibadgeClass))) {
                            _uiConfig00 = new UiConfig();
                            _uiConfig00.setHeading(cursor.isNull(_c_ftruiheading) ? null : cursor.getString(_c_ftruiheading));
                            // body is parsed into a FieldMainText by a new Gson instance. When
                            // ftruibody is NULL the guard passes null, and Gson's fromJson returns
                            // null for null input, so the body stays null. Text that Gson cannot
                            // parse into FieldMainText makes it throw, which ends the whole call
                            // after the cursor closes.
                            _uiConfig00.setBody(new Gson().fromJson(cursor.isNull(_c_ftruibody) ? null : cursor.getString(_c_ftruibody), FieldMainText.class));
                            _uiConfig00.setBadgeClass(cursor.isNull(_c_ftruibadgeClass) ? null : cursor.getString(_c_ftruibadgeClass));
                        }
                        _fieldCcTargetingResult970.setUiConfig(_uiConfig00);
                        // The three flags are integers mapped to Boolean with != 0, keeping NULL
                        // as null, so a caller can tell an unset flag from false.
                        _fieldCcTargetingResult970.setHasLock(cursor.isNull(_c_ftrhasLock) ? null : Boolean.valueOf(cursor.getInt(_c_ftrhasLock) != 0));
                        _fieldCcTargetingResult970.setLocked(cursor.isNull(_c_ftrlocked) ? null : Boolean.valueOf(cursor.getInt(_c_ftrlocked) != 0));
                        _fieldCcTargetingResult970.setDenied(cursor.isNull(_c_ftrdenied) ? null : Boolean.valueOf(cursor.getInt(_c_ftrdenied) != 0));
                    }
                    _item.setFieldCcTargetingResult(_fieldCcTargetingResult970);
                    _item.setFieldDisplayTitle(cursor.isNull(_c_fieldDisplayTitle) ? null : cursor.getString(_c_fieldDisplayTitle));
                    _item.setFieldCcCtaHeading(cursor.isNull(_c_fieldCcCtaHeading) ? null : cursor.getString(_c_fieldCcCtaHeading));
                    _item.setFieldSummary(cursor.isNull(_c_fieldSummary) ? null : cursor.getString(_c_fieldSummary));
                    // A FieldCategory is built if any of tid, name, uuid or weight is present. tid
                    // and weight are Integers, so NULL stays distinct from 0.
                    FieldCategory _fieldCategory1160 = null;
                    if (!(cursor.isNull(_c_fieldCategory_tid) && cursor.isNull(_c_fieldCategory_name) && cursor.isNull(_c_fieldCategory_uuid) && cursor.isNull(_c_fieldCategory_weight))) {
                        _fieldCategory1160 = new FieldCategory();
                        _fieldCategory1160.setTid(cursor.isNull(_c_fieldCategory_tid) ? null : Integer.valueOf(cursor.getInt(_c_fieldCategory_tid)));
                        _fieldCategory1160.setName(cursor.isNull(_c_fieldCategory_name) ? null : cursor.getString(_c_fieldCategory_name));
                        _fieldCategory1160.setUuid(cursor.isNull(_c_fieldCategory_uuid) ? null : cursor.getString(_c_fieldCategory_uuid));
                        _fieldCategory1160.setWeight(cursor.isNull(_c_fieldCategory_weight) ? null : Integer.valueOf(cursor.getInt(_c_fieldCategory_weight)));
                    }
                    _item.setFieldCategory(_fieldCategory1160);
                    // The CTA exists when its uri or its title is set; a row with only a title
                    // produces a FieldCcCta with a null uri.
                    FieldCcCta _fieldCcCta1250 = null;
                    if (!(cursor.isNull(_c_fieldCcCta_uri) && cursor.isNull(_c_fieldCcCta_title))) {
                        _fieldCcCta1250 = new FieldCcCta();
                        _fieldCcCta1250.setUri(cursor.isNull(_c_fieldCcCta_uri) ? null : cursor.getString(_c_fieldCcCta_uri));
                        _fieldCcCta1250.setTitle(cursor.isNull(_c_fieldCcCta_title) ? null : cursor.getString(_c_fieldCcCta_title));
                    }
                    _item.setFieldCcCta(_fieldCcCta1250);
                    // The tags column text, or null, is passed to the converter for every row,
                    // whether or not the column has a value.
                    _item.setFieldTags(FieldTagListConverter.deserialize(cursor.isNull(_c_fieldTags) ? null : cursor.getString(_c_fieldTags)));
                    // A FieldImage is created when any of its thirty-nine fi_ columns holds a
                    // value. Because name and path sit on FieldImage itself, a row with only
                    // fi_name set yields a FieldImage whose video entity, media image and path are
                    // all null.
                    FieldImage _fieldImage1330 = null;
                    if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_duration) && cursor.isNull(_c_fi_fieldMediaImage_height) && cursor.isNull(_c_fi_fieldMediaImage_fc_x) && cursor.isNull(_c_fi_fieldMediaImage_fc_y) && cursor.isNull(_c_fi_fieldMediaImage_sizes) && cursor.isNull(_c_fi_fieldMediaImage_title) && cursor.isNull(_c_fi_fieldMediaImage_uri) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaImage_width) && cursor.isNull(_c_fi_name) && cursor.isNull(_c_fi_path_alias) && cursor.isNull(_c_fi_path_pid) && cursor.isNull(_c_fi_path_langcode))) {
                        _fieldImage1330 = new FieldImage();
                        FieldMediaCcVideoEntity _fieldMediaCcVideoEntity00 = null;
                        // The video entity is tested against its own nineteen columns, including
                        // the sixteen thumbnail columns, so a thumbnail alone is enough to create
                        // it, with a null entry id, name and duration.
                        if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_duration))) {
                            _fieldMediaCcVideoEntity00 = new FieldMediaCcVideoEntity();
                            _fieldMediaCcVideoEntity00.setFieldCcEntryId(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId));
                            // The video thumbnail is a full sixteen-column FieldMediaImage, stored
                            // through setFieldCcThumbnailImage rather than setFieldMediaImage.
                            FieldMediaImage _fieldCcThumbnailImage10 = null;
                            if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width))) {
                                _fieldCcThumbnailImage10 = new FieldMediaImage();
                                _fieldCcThumbnailImage10.setHeight(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y)));
                                }
                                _fieldCcThumbnailImage10.setFocalPoint(_focalPoint10);
                                _fieldCcThumbnailImage10.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_sizes)));
                                _fieldCcThumbnailImage10.setTitle(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_title));
                                _fieldCcThumbnailImage10.setUri(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uri));
                                _fieldCcThumbnailImage10.setUriCc1280x1280(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280));
                                _fieldCcThumbnailImage10.setUriCc1280x720(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720));
                                _fieldCcThumbnailImage10.setUriCc320x424(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424));
                                _fieldCcThumbnailImage10.setUriCc640x360(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360));
                                _fieldCcThumbnailImage10.setUriCc640x640(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640));
                                _fieldCcThumbnailImage10.setUriCc640x852(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852));
                                _fieldCcThumbnailImage10.setUriCc960x1280(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280));
                                _fieldCcThumbnailImage10.setUriCc960x540(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540));
                                _fieldCcThumbnailImage10.setUriCc960x960(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960));
                                _fieldCcThumbnailImage10.setWidth(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_width));
                            }
                            _fieldMediaCcVideoEntity00.setFieldCcThumbnailImage(_fieldCcThumbnailImage10);
                            _fieldMediaCcVideoEntity00.setName(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_name) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_name));
                            // duration is read as an Integer; NULL stays null rather than becoming
                            // 0.
                            _fieldMediaCcVideoEntity00.setDuration(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_duration) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaCcVideoEntity_duration)));
                        }
                        _fieldImage1330.setFieldMediaCcVideoEntity(_fieldMediaCcVideoEntity00);
                        // FieldImage's direct media image is independent of the video entity:
                        // both, either or neither may be set.
                        FieldMediaImage _fieldMediaImage340 = null;
                        if (!(cursor.isNull(_c_fi_fieldMediaImage_height) && cursor.isNull(_c_fi_fieldMediaImage_fc_x) && cursor.isNull(_c_fi_fieldMediaImage_fc_y) && cursor.isNull(_c_fi_fieldMediaImage_sizes) && cursor.isNull(_c_fi_fieldMediaImage_title) && cursor.isNull(_c_fi_fieldMediaImage_uri) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaImage_width))) {
                            _fieldMediaImage340 = new FieldMediaImage();
                            _fieldMediaImage340.setHeight(cursor.isNull(_c_fi_fieldMediaImage_height) ? null : cursor.getString(_c_fi_fieldMediaImage_height));
                            FocalPoint _focalPoint10 = null;
                            if (!(cursor.isNull(_c_fi_fieldMediaImage_fc_x) && cursor.isNull(_c_fi_fieldMediaImage_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                _focalPoint10.setX(cursor.isNull(_c_fi_fieldMediaImage_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaImage_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fi_fieldMediaImage_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaImage_fc_y)));
                            }
                            _fieldMediaImage340.setFocalPoint(_focalPoint10);
                            _fieldMediaImage340.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fi_fieldMediaImage_sizes) ? null : cursor.getString(_c_fi_fieldMediaImage_sizes)));
                            _fieldMediaImage340.setTitle(cursor.isNull(_c_fi_fieldMediaImage_title) ? null : cursor.getString(_c_fi_fieldMediaImage_title));
                            _fieldMediaImage340.setUri(cursor.isNull(_c_fi_fieldMediaImage_uri) ? null : cursor.getString(_c_fi_fieldMediaImage_uri));
                            _fieldMediaImage340.setUriCc1280x1280(cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x1280) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc1280x1280));
                            _fieldMediaImage340.setUriCc1280x720(cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x720) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc1280x720));
                            _fieldMediaImage340.setUriCc320x424(cursor.isNull(_c_fi_fieldMediaImage_uriCc320x424) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc320x424));
                            _fieldMediaImage340.setUriCc640x360(cursor.isNull(_c_fi_fieldMediaImage_uriCc640x360) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc640x360));
                            _fieldMediaImage340.setUriCc640x640(cursor.isNull(_c_fi_fieldMediaImage_uriCc640x640) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc640x640));
                            _fieldMediaImage340.setUriCc640x852(cursor.isNull(_c_fi_fieldMediaImage_uriCc640x852) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc640x852));
                            _fieldMediaImage340.setUriCc960x1280(cursor.isNull(_c_fi_fieldMediaImage_uriCc960x1280) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc960x1280));
                            _fieldMediaImage340.setUriCc960x540(cursor.isNull(_c_fi_fieldMediaImage_uriCc960x540) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc960x540));
                            _fieldMediaImage340.setUriCc960x960(cursor.isNull(_c_fi_fieldMediaImage_uriCc960x960) ? null : cursor.getString(_c_fi_fieldMediaImage_uriCc960x960));
                            _fieldMediaImage340.setWidth(cursor.isNull(_c_fi_fieldMediaImage_width) ? null : cursor.getString(_c_fi_fieldMediaImage_width));
                        }
                        _fieldImage1330.setFieldMediaImage(_fieldMediaImage340);
                        // The FieldImage name is set whether or not either media object exists,
                        // and may be null even when they do.
                        _fieldImage1330.setName(cursor.isNull(_c_fi_name) ? null : cursor.getString(_c_fi_name));
                        // The fi_ path has its own three columns, so FieldImage's Path is
                        // unrelated to the item's top-level Path read earlier.
                        Path _path610 = null;
                        if (!(cursor.isNull(_c_fi_path_alias) && cursor.isNull(_c_fi_path_pid) && cursor.isNull(_c_fi_path_langcode))) {
                            _path610 = new Path();
                            _path610.setAlias(cursor.isNull(_c_fi_path_alias) ? null : cursor.getString(_c_fi_path_alias));
                            _path610.setPid(cursor.isNull(_c_fi_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fi_path_pid)));
                            _path610.setLangcode(cursor.isNull(_c_fi_path_langcode) ? null : cursor.getString(_c_fi_path_langcode));
                        }
                        _fieldImage1330.setPath(_path610);
                    }
                    _item.setFieldImage(_fieldImage1330);
                    // A FieldCcQuizThumbnail is created when any of its thirty-eight columns is
                    // set. Its two images, fmi and th, have the same sixteen-column layout but
                    // separate columns, so they are checked and built separately.
                    FieldCcQuizThumbnail _fieldCcQuizThumbnail2070 = null;
                    if (!(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_height) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_x) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_y) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_sizes) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_title) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uri) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc320x424) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x360) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x640) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x852) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x540) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x960) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_width) && cursor.isNull(_c_fieldCcQuizThumbnail__name) && cursor.isNull(_c_fieldCcQuizThumbnail__path_alias) && cursor.isNull(_c_fieldCcQuizThumbnail__path_pid) && cursor.isNull(_c_fieldCcQuizThumbnail__path_langcode) && cursor.isNull(_c_fieldCcQuizThumbnail__status) && cursor.isNull(_c_fieldCcQuizThumbnail__th_height) && cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_x) && cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_y) && cursor.isNull(_c_fieldCcQuizThumbnail__th_sizes) && cursor.isNull(_c_fieldCcQuizThumbnail__th_title) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uri) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc320x424) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x360) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x640) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x852) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x540) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x960) && cursor.isNull(_c_fieldCcQuizThumbnail__th_width) && cursor.isNull(_c_fieldCcQuizThumbnail__uuid))) {
                        _fieldCcQuizThumbnail2070 = new FieldCcQuizThumbnail();
                        // The fmi image is stored through setFieldMediaImage and is the first of
                        // the quiz thumbnail's two images.
                        FieldMediaImage _fieldMediaImage00 = null;
                        if (!(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_height) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_x) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_y) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_sizes) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_title) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uri) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc320x424) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x360) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x640) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x852) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x540) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x960) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_width))) {
                            _fieldMediaImage00 = new FieldMediaImage();
                            _fieldMediaImage00.setHeight(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_height) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_height));
                            FocalPoint _focalPoint10 = null;
                            if (!(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_x) && cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                _focalPoint10.setX(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizThumbnail__fmi_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizThumbnail__fmi_fc_y)));
                            }
                            _fieldMediaImage00.setFocalPoint(_focalPoint10);
                            _fieldMediaImage00.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_sizes) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_sizes)));
                            _fieldMediaImage00.setTitle(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_title) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_title));
                            _fieldMediaImage00.setUri(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uri) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uri));
                            _fieldMediaImage00.setUriCc1280x1280(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc1280x1280) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc1280x1280));
                            _fieldMediaImage00.setUriCc1280x720(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc1280x720) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc1280x720));
                            _fieldMediaImage00.setUriCc320x424(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc320x424) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc320x424));
                            _fieldMediaImage00.setUriCc640x360(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x360) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc640x360));
                            _fieldMediaImage00.setUriCc640x640(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x640) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc640x640));
                            _fieldMediaImage00.setUriCc640x852(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc640x852) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc640x852));
                            _fieldMediaImage00.setUriCc960x1280(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x1280) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc960x1280));
                            _fieldMediaImage00.setUriCc960x540(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x540) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc960x540));
                            _fieldMediaImage00.setUriCc960x960(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_uriCc960x960) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_uriCc960x960));
                            _fieldMediaImage00.setWidth(cursor.isNull(_c_fieldCcQuizThumbnail__fmi_width) ? null : cursor.getString(_c_fieldCcQuizThumbnail__fmi_width));
                        }
                        _fieldCcQuizThumbnail2070.setFieldMediaImage(_fieldMediaImage00);
                        // name, status and uuid are scalars on the quiz thumbnail itself; any one
                        // of them alone is enough for the outer test to pass.
                        _fieldCcQuizThumbnail2070.setName(cursor.isNull(_c_fieldCcQuizThumbnail__name) ? null : cursor.getString(_c_fieldCcQuizThumbnail__name));
                        Path _path270 = null;
                        if (!(cursor.isNull(_c_fieldCcQuizThumbnail__path_alias) && cursor.isNull(_c_fieldCcQuizThumbnail__path_pid) && cursor.isNull(_c_fieldCcQuizThumbnail__path_langcode))) {
                            _path270 = new Path();
                            _path270.setAlias(cursor.isNull(_c_fieldCcQuizThumbnail__path_alias) ? null : cursor.getString(_c_fieldCcQuizThumbnail__path_alias));
                            _path270.setPid(cursor.isNull(_c_fieldCcQuizThumbnail__path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizThumbnail__path_pid)));
                            _path270.setLangcode(cursor.isNull(_c_fieldCcQuizThumbnail__path_langcode) ? null : cursor.getString(_c_fieldCcQuizThumbnail__path_langcode));
                        }
                        _fieldCcQuizThumbnail2070.setPath(_path270);
                        // status is an integer column: 1 gives TRUE, 0 gives FALSE and NULL gives
                        // null.
                        _fieldCcQuizThumbnail2070.setStatus(cursor.isNull(_c_fieldCcQuizThumbnail__status) ? null : Boolean.valueOf(cursor.getInt(_c_fieldCcQuizThumbnail__status) != 0));
                        // The th image is stored with setThumbnail, separate from the fmi image
                        // stored with setFieldMediaImage.
                        FieldMediaImage _thumbnail360 = null;
                        if (!(cursor.isNull(_c_fieldCcQuizThumbnail__th_height) && cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_x) && cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_y) && cursor.isNull(_c_fieldCcQuizThumbnail__th_sizes) && cursor.isNull(_c_fieldCcQuizThumbnail__th_title) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uri) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc320x424) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x360) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x640) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x852) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x540) && cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x960) && cursor.isNull(_c_fieldCcQuizThumbnail__th_width))) {
                            _thumbnail360 = new FieldMediaImage();
                            _thumbnail360.setHeight(cursor.isNull(_c_fieldCcQuizThumbnail__th_height) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_height));
                            FocalPoint _focalPoint10 = null;
                            if (!(cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_x) && cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                _focalPoint10.setX(cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizThumbnail__th_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fieldCcQuizThumbnail__th_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizThumbnail__th_fc_y)));
                            }
                            _thumbnail360.setFocalPoint(_focalPoint10);
                            _thumbnail360.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fieldCcQuizThumbnail__th_sizes) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_sizes)));
                            _thumbnail360.setTitle(cursor.isNull(_c_fieldCcQuizThumbnail__th_title) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_title));
                            _thumbnail360.setUri(cursor.isNull(_c_fieldCcQuizThumbnail__th_uri) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uri));
                            _thumbnail360.setUriCc1280x1280(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc1280x1280) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc1280x1280));
                            _thumbnail360.setUriCc1280x720(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc1280x720) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc1280x720));
                            _thumbnail360.setUriCc320x424(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc320x424) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc320x424));
                            _thumbnail360.setUriCc640x360(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x360) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc640x360));
                            _thumbnail360.setUriCc640x640(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x640) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc640x640));
                            _thumbnail360.setUriCc640x852(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc640x852) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc640x852));
                            _thumbnail360.setUriCc960x1280(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x1280) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc960x1280));
                            _thumbnail360.setUriCc960x540(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x540) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc960x540));
                            _thumbnail360.setUriCc960x960(cursor.isNull(_c_fieldCcQuizThumbnail__th_uriCc960x960) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_uriCc960x960));
                            _thumbnail360.setWidth(cursor.isNull(_c_fieldCcQuizThumbnail__th_width) ? null : cursor.getString(_c_fieldCcQuizThumbnail__th_width));
                        }
                        _fieldCcQuizThumbnail2070.setThumbnail(_thumbnail360);
                        _fieldCcQuizThumbnail2070.setUuid(cursor.isNull(_c_fieldCcQuizThumbnail__uuid) ? null : cursor.getString(_c_fieldCcQuizThumbnail__uuid));
                    }
                    _item.setFieldCcQuizThumbnail(_fieldCcQuizThumbnail2070);
                    // The quiz sponsor goes through the same steps as the item sponsor, reading
                    // the field_cc_quiz_sponsor_ columns into new objects. The two sponsors
                    // therefore never share instances, even when their values match.
                    Sponsor _fieldCcQuizSponsor2750 = null;
                    if (!(cursor.isNull(_c_field_cc_quiz_sponsor_id) && cursor.isNull(_c_field_cc_quiz_sponsor_name) && cursor.isNull(_c_field_cc_quiz_sponsor_level_tid) && cursor.isNull(_c_field_cc_quiz_sponsor_level_name) && cursor.isNull(_c_field_cc_quiz_sponsor_level_weight) && cursor.isNull(_c_field_cc_quiz_sponsor_media_name) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_height) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_y) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_sizes) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_title) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x720) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc320x424) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x360) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x640) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x852) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x540) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x960) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_width) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_height) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_y) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_sizes) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_title) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x720) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc320x424) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x360) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x640) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x852) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x540) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x960) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_width) && cursor.isNull(_c_field_cc_quiz_sponsor_link_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_link_title))) {
                        _fieldCcQuizSponsor2750 = new Sponsor();
                        _fieldCcQuizSponsor2750.setId(cursor.isNull(_c_field_cc_quiz_sponsor_id) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_id)));
                        _fieldCcQuizSponsor2750.setName(cursor.isNull(_c_field_cc_quiz_sponsor_name) ? null : cursor.getString(_c_field_cc_quiz_sponsor_name));
                        FieldCcSponsorLevel _fieldCcSponsorLevel20 = null;
                        if (!(cursor.isNull(_c_field_cc_quiz_sponsor_level_tid) && cursor.isNull(_c_field_cc_quiz_sponsor_level_name) && cursor.isNull(_c_field_cc_quiz_sponsor_level_weight))) {
                            _fieldCcSponsorLevel20 = new FieldCcSponsorLevel();
                            _fieldCcSponsorLevel20.setTid(cursor.isNull(_c_field_cc_quiz_sponsor_level_tid) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_level_tid)));
                            _fieldCcSponsorLevel20.setName(cursor.isNull(_c_field_cc_quiz_sponsor_level_name) ? null : cursor.getString(_c_field_cc_quiz_sponsor_level_name));
                            _fieldCcSponsorLevel20.setWeight(cursor.isNull(_c_field_cc_quiz_sponsor_level_weight) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_level_weight)));
                        }
                        _fieldCcQuizSponsor2750.setFieldCcSponsorLevel(_fieldCcSponsorLevel20);
                        FieldCcSponsorMedia _fieldCcSponsorMedia100 = null;
                        if (!(cursor.isNull(_c_field_cc_quiz_sponsor_media_name) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_height) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_y) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_sizes) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_title) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x720) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc320x424) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x360) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x640) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x852) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x540) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x960) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_width) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_height) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_y) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_sizes) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_title) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x720) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc320x424) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x360) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x640) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x852) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x540) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x960) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_width))) {
                            _fieldCcSponsorMedia100 = new FieldCcSponsorMedia();
                            _fieldCcSponsorMedia100.setName(cursor.isNull(_c_field_cc_quiz_sponsor_media_name) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_name));
                            FieldMediaImage _fieldMediaCcSponsor10 = null;
                            if (!(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_height) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_y) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_sizes) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_title) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x720) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc320x424) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x360) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x640) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x852) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x540) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x960) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_width))) {
                                _fieldMediaCcSponsor10 = new FieldMediaImage();
                                _fieldMediaCcSponsor10.setHeight(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_height) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_media_light_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_media_light_fc_y)));
                                }
                                _fieldMediaCcSponsor10.setFocalPoint(_focalPoint10);
                                _fieldMediaCcSponsor10.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_sizes) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_sizes)));
                                _fieldMediaCcSponsor10.setTitle(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_title) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_title));
                                _fieldMediaCcSponsor10.setUri(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uri) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uri));
                                _fieldMediaCcSponsor10.setUriCc1280x1280(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x1280) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc1280x1280));
                                _fieldMediaCcSponsor10.setUriCc1280x720(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc1280x720) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc1280x720));
                                _fieldMediaCcSponsor10.setUriCc320x424(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc320x424) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc320x424));
                                _fieldMediaCcSponsor10.setUriCc640x360(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x360) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc640x360));
                                _fieldMediaCcSponsor10.setUriCc640x640(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x640) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc640x640));
                                _fieldMediaCcSponsor10.setUriCc640x852(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc640x852) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc640x852));
                                _fieldMediaCcSponsor10.setUriCc960x1280(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x1280) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc960x1280));
                                _fieldMediaCcSponsor10.setUriCc960x540(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x540) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc960x540));
                                _fieldMediaCcSponsor10.setUriCc960x960(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_uriCc960x960) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_uriCc960x960));
                                _fieldMediaCcSponsor10.setWidth(cursor.isNull(_c_field_cc_quiz_sponsor_media_light_width) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_light_width));
                            }
                            _fieldCcSponsorMedia100.setFieldMediaCcSponsor(_fieldMediaCcSponsor10);
                            FieldMediaImage _fieldMediaDarkCcSponsor270 = null;
                            if (!(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_height) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_y) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_sizes) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_title) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x720) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc320x424) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x360) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x640) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x852) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x1280) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x540) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x960) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_width))) {
                                _fieldMediaDarkCcSponsor270 = new FieldMediaImage();
                                _fieldMediaDarkCcSponsor270.setHeight(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_height) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_x) && cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_media_dark_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_field_cc_quiz_sponsor_media_dark_fc_y)));
                                }
                                _fieldMediaDarkCcSponsor270.setFocalPoint(_focalPoint10);
                                _fieldMediaDarkCcSponsor270.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_sizes) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_sizes)));
                                _fieldMediaDarkCcSponsor270.setTitle(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_title) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_title));
                                _fieldMediaDarkCcSponsor270.setUri(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uri) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uri));
                                _fieldMediaDarkCcSponsor270.setUriCc1280x1280(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x1280) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x1280));
                                _fieldMediaDarkCcSponsor270.setUriCc1280x720(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x720) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc1280x720));
                                _fieldMediaDarkCcSponsor270.setUriCc320x424(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc320x424) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc320x424));
                                _fieldMediaDarkCcSponsor270.setUriCc640x360(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x360) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc640x360));
                                _fieldMediaDarkCcSponsor270.setUriCc640x640(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x640) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc640x640));
                                _fieldMediaDarkCcSponsor270.setUriCc640x852(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc640x852) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc640x852));
                                _fieldMediaDarkCcSponsor270.setUriCc960x1280(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x1280) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc960x1280));
                                _fieldMediaDarkCcSponsor270.setUriCc960x540(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x540) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc960x540));
                                _fieldMediaDarkCcSponsor270.setUriCc960x960(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_uriCc960x960) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_uriCc960x960));
                                _fieldMediaDarkCcSponsor270.setWidth(cursor.isNull(_c_field_cc_quiz_sponsor_media_dark_width) ? null : cursor.getString(_c_field_cc_quiz_sponsor_media_dark_width));
                            }
                            _fieldCcSponsorMedia100.setFieldMediaDarkCcSponsor(_fieldMediaDarkCcSponsor270);
                        }
                        _fieldCcQuizSponsor2750.setFieldCcSponsorMedia(_fieldCcSponsorMedia100);
                        FieldCcLink _fieldMainLink680 = null;
                        if (!(cursor.isNull(_c_field_cc_quiz_sponsor_link_uri) && cursor.isNull(_c_field_cc_quiz_sponsor_link_title))) {
                            _fieldMainLink680 = new FieldCcLink();
                            _fieldMainLink680.setUri(cursor.isNull(_c_field_cc_quiz_sponsor_link_uri) ? null : cursor.getString(_c_field_cc_quiz_sponsor_link_uri));
                            _fieldMainLink680.setTitle(cursor.isNull(_c_field_cc_quiz_sponsor_link_title) ? null : cursor.getString(_c_field_cc_quiz_sponsor_link_title));
                        }
                        _fieldCcQuizSponsor2750.setFieldMainLink(_fieldMainLink680);
                    }
                    // setFieldCcQuizSponsor stores this second Sponsor; the item-level sponsor was
                    // stored earlier through setFieldCcSponsor.
                    _item.setFieldCcQuizSponsor(_fieldCcQuizSponsor2750);
                    // The quiz hero repeats the quiz thumbnail steps against the fieldCcQuizHero_
                    // columns, producing a FieldCcQuizHero with its own fmi image, path, status,
                    // th image and uuid.
                    FieldCcQuizHero _fieldCcQuizHero3550 = null;
                    if (!(cursor.isNull(_c_fieldCcQuizHero_fmi_height) && cursor.isNull(_c_fieldCcQuizHero_fmi_fc_x) && cursor.isNull(_c_fieldCcQuizHero_fmi_fc_y) && cursor.isNull(_c_fieldCcQuizHero_fmi_sizes) && cursor.isNull(_c_fieldCcQuizHero_fmi_title) && cursor.isNull(_c_fieldCcQuizHero_fmi_uri) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc320x424) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x360) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x640) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x852) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x540) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x960) && cursor.isNull(_c_fieldCcQuizHero_fmi_width) && cursor.isNull(_c_fieldCcQuizHero_name) && cursor.isNull(_c_fieldCcQuizHero_path_alias) && cursor.isNull(_c_fieldCcQuizHero_path_pid) && cursor.isNull(_c_fieldCcQuizHero_path_langcode) && cursor.isNull(_c_fieldCcQuizHero_status) && cursor.isNull(_c_fieldCcQuizHero_th_height) && cursor.isNull(_c_fieldCcQuizHero_th_fc_x) && cursor.isNull(_c_fieldCcQuizHero_th_fc_y) && cursor.isNull(_c_fieldCcQuizHero_th_sizes) && cursor.isNull(_c_fieldCcQuizHero_th_title) && cursor.isNull(_c_fieldCcQuizHero_th_uri) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc320x424) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x360) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x640) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x852) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x540) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x960) && cursor.isNull(_c_fieldCcQuizHero_th_width) && cursor.isNull(_c_fieldCcQuizHero_uuid))) {
                        _fieldCcQuizHero3550 = new FieldCcQuizHero();
                        FieldMediaImage _fieldMediaImage00 = null;
                        if (!(cursor.isNull(_c_fieldCcQuizHero_fmi_height) && cursor.isNull(_c_fieldCcQuizHero_fmi_fc_x) && cursor.isNull(_c_fieldCcQuizHero_fmi_fc_y) && cursor.isNull(_c_fieldCcQuizHero_fmi_sizes) && cursor.isNull(_c_fieldCcQuizHero_fmi_title) && cursor.isNull(_c_fieldCcQuizHero_fmi_uri) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc320x424) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x360) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x640) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x852) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x540) && cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x960) && cursor.isNull(_c_fieldCcQuizHero_fmi_width))) {
                            _fieldMediaImage00 = new FieldMediaImage();
                            _fieldMediaImage00.setHeight(cursor.isNull(_c_fieldCcQuizHero_fmi_height) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_height));
                            FocalPoint _focalPoint10 = null;
                            if (!(cursor.isNull(_c_fieldCcQuizHero_fmi_fc_x) && cursor.isNull(_c_fieldCcQuizHero_fmi_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                _focalPoint10.setX(cursor.isNull(_c_fieldCcQuizHero_fmi_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizHero_fmi_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fieldCcQuizHero_fmi_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizHero_fmi_fc_y)));
                            }
                            _fieldMediaImage00.setFocalPoint(_focalPoint10);
                            _fieldMediaImage00.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fieldCcQuizHero_fmi_sizes) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_sizes)));
                            _fieldMediaImage00.setTitle(cursor.isNull(_c_fieldCcQuizHero_fmi_title) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_title));
                            _fieldMediaImage00.setUri(cursor.isNull(_c_fieldCcQuizHero_fmi_uri) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uri));
                            _fieldMediaImage00.setUriCc1280x1280(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc1280x1280) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc1280x1280));
                            _fieldMediaImage00.setUriCc1280x720(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc1280x720) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc1280x720));
                            _fieldMediaImage00.setUriCc320x424(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc320x424) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc320x424));
                            _fieldMediaImage00.setUriCc640x360(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x360) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc640x360));
                            _fieldMediaImage00.setUriCc640x640(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x640) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc640x640));
                            _fieldMediaImage00.setUriCc640x852(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc640x852) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc640x852));
                            _fieldMediaImage00.setUriCc960x1280(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x1280) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc960x1280));
                            _fieldMediaImage00.setUriCc960x540(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x540) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc960x540));
                            _fieldMediaImage00.setUriCc960x960(cursor.isNull(_c_fieldCcQuizHero_fmi_uriCc960x960) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_uriCc960x960));
                            _fieldMediaImage00.setWidth(cursor.isNull(_c_fieldCcQuizHero_fmi_width) ? null : cursor.getString(_c_fieldCcQuizHero_fmi_width));
                        }
                        _fieldCcQuizHero3550.setFieldMediaImage(_fieldMediaImage00);
                        _fieldCcQuizHero3550.setName(cursor.isNull(_c_fieldCcQuizHero_name) ? null : cursor.getString(_c_fieldCcQuizHero_name));
                        Path _path270 = null;
                        if (!(cursor.isNull(_c_fieldCcQuizHero_path_alias) && cursor.isNull(_c_fieldCcQuizHero_path_pid) && cursor.isNull(_c_fieldCcQuizHero_path_langcode))) {
                            _path270 = new Path();
                            _path270.setAlias(cursor.isNull(_c_fieldCcQuizHero_path_alias) ? null : cursor.getString(_c_fieldCcQuizHero_path_alias));
                            _path270.setPid(cursor.isNull(_c_fieldCcQuizHero_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizHero_path_pid)));
                            _path270.setLangcode(cursor.isNull(_c_fieldCcQuizHero_path_langcode) ? null : cursor.getString(_c_fieldCcQuizHero_path_langcode));
                        }
                        _fieldCcQuizHero3550.setPath(_path270);
                        _fieldCcQuizHero3550.setStatus(cursor.isNull(_c_fieldCcQuizHero_status) ? null : Boolean.valueOf(cursor.getInt(_c_fieldCcQuizHero_status) != 0));
                        FieldMediaImage _thumbnail360 = null;
                        if (!(cursor.isNull(_c_fieldCcQuizHero_th_height) && cursor.isNull(_c_fieldCcQuizHero_th_fc_x) && cursor.isNull(_c_fieldCcQuizHero_th_fc_y) && cursor.isNull(_c_fieldCcQuizHero_th_sizes) && cursor.isNull(_c_fieldCcQuizHero_th_title) && cursor.isNull(_c_fieldCcQuizHero_th_uri) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc1280x1280) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc1280x720) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc320x424) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x360) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x640) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x852) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x1280) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x540) && cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x960) && cursor.isNull(_c_fieldCcQuizHero_th_width))) {
                            _thumbnail360 = new FieldMediaImage();
                            _thumbnail360.setHeight(cursor.isNull(_c_fieldCcQuizHero_th_height) ? null : cursor.getString(_c_fieldCcQuizHero_th_height));
                            FocalPoint _focalPoint10 = null;
                            if (!(cursor.isNull(_c_fieldCcQuizHero_th_fc_x) && cursor.isNull(_c_fieldCcQuizHero_th_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                _focalPoint10.setX(cursor.isNull(_c_fieldCcQuizHero_th_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizHero_th_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fieldCcQuizHero_th_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fieldCcQuizHero_th_fc_y)));
                            }
                            _thumbnail360.setFocalPoint(_focalPoint10);
                            _thumbnail360.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fieldCcQuizHero_th_sizes) ? null : cursor.getString(_c_fieldCcQuizHero_th_sizes)));
                            _thumbnail360.setTitle(cursor.isNull(_c_fieldCcQuizHero_th_title) ? null : cursor.getString(_c_fieldCcQuizHero_th_title));
                            _thumbnail360.setUri(cursor.isNull(_c_fieldCcQuizHero_th_uri) ? null : cursor.getString(_c_fieldCcQuizHero_th_uri));
                            _thumbnail360.setUriCc1280x1280(cursor.isNull(_c_fieldCcQuizHero_th_uriCc1280x1280) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc1280x1280));
                            _thumbnail360.setUriCc1280x720(cursor.isNull(_c_fieldCcQuizHero_th_uriCc1280x720) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc1280x720));
                            _thumbnail360.setUriCc320x424(cursor.isNull(_c_fieldCcQuizHero_th_uriCc320x424) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc320x424));
                            _thumbnail360.setUriCc640x360(cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x360) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc640x360));
                            _thumbnail360.setUriCc640x640(cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x640) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc640x640));
                            _thumbnail360.setUriCc640x852(cursor.isNull(_c_fieldCcQuizHero_th_uriCc640x852) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc640x852));
                            _thumbnail360.setUriCc960x1280(cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x1280) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc960x1280));
                            _thumbnail360.setUriCc960x540(cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x540) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc960x540));
                            _thumbnail360.setUriCc960x960(cursor.isNull(_c_fieldCcQuizHero_th_uriCc960x960) ? null : cursor.getString(_c_fieldCcQuizHero_th_uriCc960x960));
                            _thumbnail360.setWidth(cursor.isNull(_c_fieldCcQuizHero_th_width) ? null : cursor.getString(_c_fieldCcQuizHero_th_width));
                        }
                        _fieldCcQuizHero3550.setThumbnail(_thumbnail360);
                        _fieldCcQuizHero3550.setUuid(cursor.isNull(_c_fieldCcQuizHero_uuid) ? null : cursor.getString(_c_fieldCcQuizHero_uuid));
                    }
                    _item.setFieldCcQuizHero(_fieldCcQuizHero3550);
                    // Choices text is decoded by ChoicesConverter; a NULL column passes null into
                    // the converter.
                    _item.setFieldCcPollsChoices(ChoicesConverter.deserialize(cursor.isNull(_c_fieldCcPollsChoices) ? null : cursor.getString(_c_fieldCcPollsChoices)));
                    // fieldNewsDate stays a Long, so a NULL date and a date value of 0 remain
                    // distinguishable.
                    _item.setFieldNewsDate(cursor.isNull(_c_fieldNewsDate) ? null : Long.valueOf(cursor.getLong(_c_fieldNewsDate)));
                    // The editorial thumbnail is not built from columns but decoded from one text
                    // value by FixtureListPresenter.deserialize.
                    _item.setFieldEditorialThumbnail(FixtureListPresenter.deserialize(cursor.isNull(_c_fieldEditorialThumbnail) ? null : cursor.getString(_c_fieldEditorialThumbnail)));
                    // FieldHero is the deepest group. Its existence test spans all one hundred and
                    // six fh_ columns, so a value anywhere in the hero image, the hero media, the
                    // nested video or its targeting flags creates a FieldHero, even if its own id,
                    // status, type and uuid are null.
                    FieldHero _fieldHero4260 = null;
                    if (!(cursor.isNull(_c_fh_created) && cursor.isNull(_c_fh_fh_fmi_height) && cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y) && cursor.isNull(_c_fh_fh_fmi_sizes) && cursor.isNull(_c_fh_fh_fmi_title) && cursor.isNull(_c_fh_fh_fmi_uri) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) && cursor.isNull(_c_fh_fh_fmi_uriCc320x424) && cursor.isNull(_c_fh_fh_fmi_uriCc640x360) && cursor.isNull(_c_fh_fh_fmi_uriCc640x640) && cursor.isNull(_c_fh_fh_fmi_uriCc640x852) && cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc960x540) && cursor.isNull(_c_fh_fh_fmi_uriCc960x960) && cursor.isNull(_c_fh_fh_fmi_width) && cursor.isNull(_c_fh_fh_name) && cursor.isNull(_c_fh_fh_path_alias) && cursor.isNull(_c_fh_fh_path_pid) && cursor.isNull(_c_fh_fh_path_langcode) && cursor.isNull(_c_fh_fh_status) && cursor.isNull(_c_fh_fh_th_height) && cursor.isNull(_c_fh_fh_th_fc_x) && cursor.isNull(_c_fh_fh_th_fc_y) && cursor.isNull(_c_fh_fh_th_sizes) && cursor.isNull(_c_fh_fh_th_title) && cursor.isNull(_c_fh_fh_th_uri) && cursor.isNull(_c_fh_fh_th_uriCc1280x1280) && cursor.isNull(_c_fh_fh_th_uriCc1280x720) && cursor.isNull(_c_fh_fh_th_uriCc320x424) && cursor.isNull(_c_fh_fh_th_uriCc640x360) && cursor.isNull(_c_fh_fh_th_uriCc640x640) && cursor.isNull(_c_fh_fh_th_uriCc640x852) && cursor.isNull(_c_fh_fh_th_uriCc960x1280) && cursor.isNull(_c_fh_fh_th_uriCc960x540) && cursor.isNull(_c_fh_fh_th_uriCc960x960) && cursor.isNull(_c_fh_fh_th_width) && cursor.isNull(_c_fh_fh_uuid) && cursor.isNull(_c_fh_fhm_bundle) && cursor.isNull(_c_fh_fhm_changed) && cursor.isNull(_c_fh_fhm_created) && cursor.isNull(_c_fh_fhm_defaultLangcode) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration) && cursor.isNull(_c_fh_fhm_fieldMediaImage_height) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaImage_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaImage_title) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uri) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaImage_width) && cursor.isNull(_c_fh_fhm_fieldMediaImageList) && cursor.isNull(_c_fh_fhm_fieldMediaOembedVideo) && cursor.isNull(_c_fh_fhm_field_video_id) && cursor.isNull(_c_fh_fhm_field_video_name) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) && cursor.isNull(_c_fh_fhm_field_video_vodid) && cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied) && cursor.isNull(_c_fh_fhm_langcode) && cursor.isNull(_c_fh_fhm_mid) && cursor.isNull(_c_fh_fhm_name) && cursor.isNull(_c_fh_fhm_path_alias) && cursor.isNull(_c_fh_fhm_path_pid) && cursor.isNull(_c_fh_fhm_path_langcode) && cursor.isNull(_c_fh_fhm_source_code) && cursor.isNull(_c_fh_fhm_status) && cursor.isNull(_c_fh_fhm_uuid) && cursor.isNull(_c_fh_fhm_vid) && cursor.isNull(_c_fh_id) && cursor.isNull(_c_fh_status) && cursor.isNull(_c_fh_type) && cursor.isNull(_c_fh_uuid))) {
                        _fieldHero4260 = new FieldHero();
                        // The hero's created is read with getInt into an Integer, unlike the
                        // item's created, which is a Long.
                        _fieldHero4260.setCreated(cursor.isNull(_c_fh_created) ? null : Integer.valueOf(cursor.getInt(_c_fh_created)));
                        // FieldHeroImage has the thirty-eight-column layout used by the quiz
                        // thumbnail and the quiz hero, under the fh_fh_ prefix.
                        FieldHeroImage _fieldHeroImage10 = null;
                        if (!(cursor.isNull(_c_fh_fh_fmi_height) && cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y) && cursor.isNull(_c_fh_fh_fmi_sizes) && cursor.isNull(_c_fh_fh_fmi_title) && cursor.isNull(_c_fh_fh_fmi_uri) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) && cursor.isNull(_c_fh_fh_fmi_uriCc320x424) && cursor.isNull(_c_fh_fh_fmi_uriCc640x360) && cursor.isNull(_c_fh_fh_fmi_uriCc640x640) && cursor.isNull(_c_fh_fh_fmi_uriCc640x852) && cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc960x540) && cursor.isNull(_c_fh_fh_fmi_uriCc960x960) && cursor.isNull(_c_fh_fh_fmi_width) && cursor.isNull(_c_fh_fh_name) && cursor.isNull(_c_fh_fh_path_alias) && cursor.isNull(_c_fh_fh_path_pid) && cursor.isNull(_c_fh_fh_path_langcode) && cursor.isNull(_c_fh_fh_status) && cursor.isNull(_c_fh_fh_th_height) && cursor.isNull(_c_fh_fh_th_fc_x) && cursor.isNull(_c_fh_fh_th_fc_y) && cursor.isNull(_c_fh_fh_th_sizes) && cursor.isNull(_c_fh_fh_th_title) && cursor.isNull(_c_fh_fh_th_uri) && cursor.isNull(_c_fh_fh_th_uriCc1280x1280) && cursor.isNull(_c_fh_fh_th_uriCc1280x720) && cursor.isNull(_c_fh_fh_th_uriCc320x424) && cursor.isNull(_c_fh_fh_th_uriCc640x360) && cursor.isNull(_c_fh_fh_th_uriCc640x640) && cursor.isNull(_c_fh_fh_th_uriCc640x852) && cursor.isNull(_c_fh_fh_th_uriCc960x1280) && cursor.isNull(_c_fh_fh_th_uriCc960x540) && cursor.isNull(_c_fh_fh_th_uriCc960x960) && cursor.isNull(_c_fh_fh_th_width) && cursor.isNull(_c_fh_fh_uuid))) {
                            _fieldHeroImage10 = new FieldHeroImage();
                            FieldMediaImage _fieldMediaImage00 = null;
                            if (!(cursor.isNull(_c_fh_fh_fmi_height) && cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y) && cursor.isNull(_c_fh_fh_fmi_sizes) && cursor.isNull(_c_fh_fh_fmi_title) && cursor.isNull(_c_fh_fh_fmi_uri) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) && cursor.isNull(_c_fh_fh_fmi_uriCc320x424) && cursor.isNull(_c_fh_fh_fmi_uriCc640x360) && cursor.isNull(_c_fh_fh_fmi_uriCc640x640) && cursor.isNull(_c_fh_fh_fmi_uriCc640x852) && cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc960x540) && cursor.isNull(_c_fh_fh_fmi_uriCc960x960) && cursor.isNull(_c_fh_fh_fmi_width))) {
                                _fieldMediaImage00 = new FieldMediaImage();
                                _fieldMediaImage00.setHeight(cursor.isNull(_c_fh_fh_fmi_height) ? null : cursor.getString(_c_fh_fh_fmi_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_fh_fh_fmi_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_fmi_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_fh_fh_fmi_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_fmi_fc_y)));
                                }
                                _fieldMediaImage00.setFocalPoint(_focalPoint10);
                                _fieldMediaImage00.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fh_fh_fmi_sizes) ? null : cursor.getString(_c_fh_fh_fmi_sizes)));
                                _fieldMediaImage00.setTitle(cursor.isNull(_c_fh_fh_fmi_title) ? null : cursor.getString(_c_fh_fh_fmi_title));
                                _fieldMediaImage00.setUri(cursor.isNull(_c_fh_fh_fmi_uri) ? null : cursor.getString(_c_fh_fh_fmi_uri));
                                _fieldMediaImage00.setUriCc1280x1280(cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) ? null : cursor.getString(_c_fh_fh_fmi_uriCc1280x1280));
                                _fieldMediaImage00.setUriCc1280x720(cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) ? null : cursor.getString(_c_fh_fh_fmi_uriCc1280x720));
                                _fieldMediaImage00.setUriCc320x424(cursor.isNull(_c_fh_fh_fmi_uriCc320x424) ? null : cursor.getString(_c_fh_fh_fmi_uriCc320x424));
                                _fieldMediaImage00.setUriCc640x360(cursor.isNull(_c_fh_fh_fmi_uriCc640x360) ? null : cursor.getString(_c_fh_fh_fmi_uriCc640x360));
                                _fieldMediaImage00.setUriCc640x640(cursor.isNull(_c_fh_fh_fmi_uriCc640x640) ? null : cursor.getString(_c_fh_fh_fmi_uriCc640x640));
                                _fieldMediaImage00.setUriCc640x852(cursor.isNull(_c_fh_fh_fmi_uriCc640x852) ? null : cursor.getString(_c_fh_fh_fmi_uriCc640x852));
                                _fieldMediaImage00.setUriCc960x1280(cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) ? null : cursor.getString(_c_fh_fh_fmi_uriCc960x1280));
                                _fieldMediaImage00.setUriCc960x540(cursor.isNull(_c_fh_fh_fmi_uriCc960x540) ? null : cursor.getString(_c_fh_fh_fmi_uriCc960x540));
                                _fieldMediaImage00.setUriCc960x960(cursor.isNull(_c_fh_fh_fmi_uriCc960x960) ? null : cursor.getString(_c_fh_fh_fmi_uriCc960x960));
                                _fieldMediaImage00.setWidth(cursor.isNull(_c_fh_fh_fmi_width) ? null : cursor.getString(_c_fh_fh_fmi_width));
                            }
                            // The hero image's fmi image, or null, is attached before its name,
                            // path, status, thumbnail and uuid.
                            _fieldHeroImage10.setFieldMediaImage(_fieldMediaImage00);
                            _fieldHeroImage10.setName(cursor.isNull(_c_fh_fh_name) ? null : cursor.getString(_c_fh_fh_name));
                            Path _path270 = null;
                            if (!(cursor.isNull(_c_fh_fh_path_alias) && cursor.isNull(_c_fh_fh_path_pid) && cursor.isNull(_c_fh_fh_path_langcode))) {
                                _path270 = new Path();
                                _path270.setAlias(cursor.isNull(_c_fh_fh_path_alias) ? null : cursor.getString(_c_fh_fh_path_alias));
                                _path270.setPid(cursor.isNull(_c_fh_fh_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_path_pid)));
                                _path270.setLangcode(cursor.isNull(_c_fh_fh_path_langcode) ? null : cursor.getString(_c_fh_fh_path_langcode));
                            }
                            _fieldHeroImage10.setPath(_path270);
                            // The hero image status is an integer flag mapped to a nullable
                            // Boolean.
                            _fieldHeroImage10.setStatus(cursor.isNull(_c_fh_fh_status) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fh_status) != 0));
                            FieldMediaImage _thumbnail360 = null;
                            if (!(cursor.isNull(_c_fh_fh_th_height) && cursor.isNull(_c_fh_fh_th_fc_x) && cursor.isNull(_c_fh_fh_th_fc_y) && cursor.isNull(_c_fh_fh_th_sizes) && cursor.isNull(_c_fh_fh_th_title) && cursor.isNull(_c_fh_fh_th_uri) && cursor.isNull(_c_fh_fh_th_uriCc1280x1280) && cursor.isNull(_c_fh_fh_th_uriCc1280x720) && cursor.isNull(_c_fh_fh_th_uriCc320x424) && cursor.isNull(_c_fh_fh_th_uriCc640x360) && cursor.isNull(_c_fh_fh_th_uriCc640x640) && cursor.isNull(_c_fh_fh_th_uriCc640x852) && cursor.isNull(_c_fh_fh_th_uriCc960x1280) && cursor.isNull(_c_fh_fh_th_uriCc960x540) && cursor.isNull(_c_fh_fh_th_uriCc960x960) && cursor.isNull(_c_fh_fh_th_width))) {
                                _thumbnail360 = new FieldMediaImage();
                                _thumbnail360.setHeight(cursor.isNull(_c_fh_fh_th_height) ? null : cursor.getString(_c_fh_fh_th_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_fh_fh_th_fc_x) && cursor.isNull(_c_fh_fh_th_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_fh_fh_th_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_th_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_fh_fh_th_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_th_fc_y)));
                                }
                                _thumbnail360.setFocalPoint(_focalPoint10);
                                _thumbnail360.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fh_fh_th_sizes) ? null : cursor.getString(_c_fh_fh_th_sizes)));
                                _thumbnail360.setTitle(cursor.isNull(_c_fh_fh_th_title) ? null : cursor.getString(_c_fh_fh_th_title));
                                _thumbnail360.setUri(cursor.isNull(_c_fh_fh_th_uri) ? null : cursor.getString(_c_fh_fh_th_uri));
                                _thumbnail360.setUriCc1280x1280(cursor.isNull(_c_fh_fh_th_uriCc1280x1280) ? null : cursor.getString(_c_fh_fh_th_uriCc1280x1280));
                                _thumbnail360.setUriCc1280x720(cursor.isNull(_c_fh_fh_th_uriCc1280x720) ? null : cursor.getString(_c_fh_fh_th_uriCc1280x720));
                                _thumbnail360.setUriCc320x424(cursor.isNull(_c_fh_fh_th_uriCc320x424) ? null : cursor.getString(_c_fh_fh_th_uriCc320x424));
                                _thumbnail360.setUriCc640x360(cursor.isNull(_c_fh_fh_th_uriCc640x360) ? null : cursor.getString(_c_fh_fh_th_uriCc640x360));
                                _thumbnail360.setUriCc640x640(cursor.isNull(_c_fh_fh_th_uriCc640x640) ? null : cursor.getString(_c_fh_fh_th_uriCc640x640));
                                _thumbnail360.setUriCc640x852(cursor.isNull(_c_fh_fh_th_uriCc640x852) ? null : cursor.getString(_c_fh_fh_th_uriCc640x852));
                                _thumbnail360.setUriCc960x1280(cursor.isNull(_c_fh_fh_th_uriCc960x1280) ? null : cursor.getString(_c_fh_fh_th_uriCc960x1280));
                                _thumbnail360.setUriCc960x540(cursor.isNull(_c_fh_fh_th_uriCc960x540) ? null : cursor.getString(_c_fh_fh_th_uriCc960x540));
                                _thumbnail360.setUriCc960x960(cursor.isNull(_c_fh_fh_th_uriCc960x960) ? null : cursor.getString(_c_fh_fh_th_uriCc960x960));
                                _thumbnail360.setWidth(cursor.isNull(_c_fh_fh_th_width) ? null : cursor.getString(_c_fh_fh_th_width));
                            }
                            _fieldHeroImage10.setThumbnail(_thumbnail360);
                            _fieldHeroImage10.setUuid(cursor.isNull(_c_fh_fh_uuid) ? null : cursor.getString(_c_fh_fh_uuid));
                        }
                        // The hero image, or null, is stored before the media block runs; the two
                        // are independent.
                        _fieldHero4260.setFieldHeroImage(_fieldHeroImage10);
                        // FieldHeroMedia is created when any of its sixty-three fh_fhm_ columns is
                        // set, independent of FieldHeroImage, so a hero can carry media without an
                        // image, or the reverse.
                        FieldHeroMedia _fieldHeroMedia690 = null;
                        if (!(cursor.isNull(_c_fh_fhm_bundle) && cursor.isNull(_c_fh_fhm_changed) && cursor.isNull(_c_fh_fhm_created) && cursor.isNull(_c_fh_fhm_defaultLangcode) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration) && cursor.isNull(_c_fh_fhm_fieldMediaImage_height) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaImage_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaImage_title) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uri) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaImage_width) && cursor.isNull(_c_fh_fhm_fieldMediaImageList) && cursor.isNull(_c_fh_fhm_fieldMediaOembedVideo) && cursor.isNull(_c_fh_fhm_field_video_id) && cursor.isNull(_c_fh_fhm_field_video_name) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) && cursor.isNull(_c_fh_fhm_field_video_vodid) && cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied) && cursor.isNull(_c_fh_fhm_langcode) && cursor.isNull(_c_fh_fhm_mid) && cursor.isNull(_c_fh_fhm_name) && cursor.isNull(_c_fh_fhm_path_alias) && cursor.isNull(_c_fh_fhm_path_pid) && cursor.isNull(_c_fh_fhm_path_langcode) && cursor.isNull(_c_fh_fhm_source_code) && cursor.isNull(_c_fh_fhm_status) && cursor.isNull(_c_fh_fhm_uuid) && cursor.isNull(_c_fh_fhm_vid))) {
                            _fieldHeroMedia690 = new FieldHeroMedia();
                            // bundle is text; changed and created are Integers here.
                            _fieldHeroMedia690.setBundle(cursor.isNull(_c_fh_fhm_bundle) ? null : cursor.getString(_c_fh_fhm_bundle));
                            _fieldHeroMedia690.setChanged(cursor.isNull(_c_fh_fhm_changed) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_changed)));
                            _fieldHeroMedia690.setCreated(cursor.isNull(_c_fh_fhm_created) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_created)));
                            // defaultLangcode is read as an integer and turned into a Boolean with
                            // != 0; the separate langcode column, read later, carries text.
                            _fieldHeroMedia690.setDefaultLangcode(cursor.isNull(_c_fh_fhm_defaultLangcode) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_defaultLangcode) != 0));
                            // The hero media's video entity mirrors the fi_ one, with nineteen
                            // columns under fh_fhm_fieldMediaCcVideoEntity_, and fills a separate
                            // FieldMediaCcVideoEntity.
                            FieldMediaCcVideoEntity _fieldMediaCcVideoEntity40 = null;
                            if (!(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration))) {
                                _fieldMediaCcVideoEntity40 = new FieldMediaCcVideoEntity();
                                _fieldMediaCcVideoEntity40.setFieldCcEntryId(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId));
                                FieldMediaImage _fieldCcThumbnailImage10 = null;
                                if (!(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width))) {
                                    _fieldCcThumbnailImage10 = new FieldMediaImage();
                                    _fieldCcThumbnailImage10.setHeight(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height));
                                    FocalPoint _focalPoint10 = null;
                                    if (!(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y))) {
                                        _focalPoint10 = new FocalPoint();
                                        _focalPoint10.setX(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x)));
                                        _focalPoint10.setY(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y)));
                                    }
                                    _fieldCcThumbnailImage10.setFocalPoint(_focalPoint10);
                                    _fieldCcThumbnailImage10.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes)));
                                    _fieldCcThumbnailImage10.setTitle(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title));
                                    _fieldCcThumbnailImage10.setUri(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri));
                                    _fieldCcThumbnailImage10.setUriCc1280x1280(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280));
                                    _fieldCcThumbnailImage10.setUriCc1280x720(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720));
                                    _fieldCcThumbnailImage10.setUriCc320x424(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424));
                                    _fieldCcThumbnailImage10.setUriCc640x360(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360));
                                    _fieldCcThumbnailImage10.setUriCc640x640(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640));
                                    _fieldCcThumbnailImage10.setUriCc640x852(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852));
                                    _fieldCcThumbnailImage10.setUriCc960x1280(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280));
                                    _fieldCcThumbnailImage10.setUriCc960x540(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540));
                                    _fieldCcThumbnailImage10.setUriCc960x960(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960));
                                    _fieldCcThumbnailImage10.setWidth(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width));
                                }
                                // The video thumbnail, or null, is attached before name and
                                // duration; all three are independent of each other.
                                _fieldMediaCcVideoEntity40.setFieldCcThumbnailImage(_fieldCcThumbnailImage10);
                                _fieldMediaCcVideoEntity40.setName(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_name));
                                _fieldMediaCcVideoEntity40.setDuration(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_fieldMediaCcVideoEntity_duration)));
                            }
                            _fieldHeroMedia690.setFieldMediaCcVideoEntity(_fieldMediaCcVideoEntity40);
                            // The hero media's own image uses the sixteen fh_fhm_fieldMediaImage_
                            // columns and is separate from the video thumbnail.
                            FieldMediaImage _fieldMediaImage380 = null;
                            if (!(cursor.isNull(_c_fh_fhm_fieldMediaImage_height) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaImage_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaImage_title) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uri) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaImage_width))) {
                                _fieldMediaImage380 = new FieldMediaImage();
                                _fieldMediaImage380.setHeight(cursor.isNull(_c_fh_fhm_fieldMediaImage_height) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_height));
                                FocalPoint _focalPoint10 = null;
                                if (!(cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y))) {
                                    _focalPoint10 = new FocalPoint();
                                    _focalPoint10.setX(cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_fieldMediaImage_fc_x)));
                                    _focalPoint10.setY(cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_fieldMediaImage_fc_y)));
                                }
                                _fieldMediaImage380.setFocalPoint(_focalPoint10);
                                _fieldMediaImage380.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fh_fhm_fieldMediaImage_sizes) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_sizes)));
                                _fieldMediaImage380.setTitle(cursor.isNull(_c_fh_fhm_fieldMediaImage_title) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_title));
                                _fieldMediaImage380.setUri(cursor.isNull(_c_fh_fhm_fieldMediaImage_uri) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uri));
                                _fieldMediaImage380.setUriCc1280x1280(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x1280) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc1280x1280));
                                _fieldMediaImage380.setUriCc1280x720(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x720) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc1280x720));
                                _fieldMediaImage380.setUriCc320x424(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc320x424) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc320x424));
                                _fieldMediaImage380.setUriCc640x360(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x360) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc640x360));
                                _fieldMediaImage380.setUriCc640x640(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x640) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc640x640));
                                _fieldMediaImage380.setUriCc640x852(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x852) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc640x852));
                                _fieldMediaImage380.setUriCc960x1280(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x1280) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc960x1280));
                                _fieldMediaImage380.setUriCc960x540(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x540) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc960x540));
                                _fieldMediaImage380.setUriCc960x960(cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x960) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_uriCc960x960));
                                _fieldMediaImage380.setWidth(cursor.isNull(_c_fh_fhm_fieldMediaImage_width) ? null : cursor.getString(_c_fh_fhm_fieldMediaImage_width));
                            }
                            _fieldHeroMedia690.setFieldMediaImage(_fieldMediaImage380);
                            // The image list text is decoded by EmptySerializableB.deserialize; a
                            // NULL column is passed as null.
                            _fieldHeroMedia690.setFieldMediaImageList(EmptySerializableB.deserialize(cursor.isNull(_c_fh_fhm_fieldMediaImageList) ? null : cursor.getString(_c_fh_fhm_fieldMediaImageList)));
                            // The oembed value is stored unparsed.
                            _fieldHeroMedia690.setFieldMediaOembedVideo(cursor.isNull(_c_fh_fhm_fieldMediaOembedVideo) ? null : cursor.getString(_c_fh_fhm_fieldMediaOembedVideo));
                            // A FieldVideo is created when any of its twelve columns is set. Its
                            // thumbnailUrl and its targeting result are nested, and each may be
                            // null inside an existing FieldVideo.
                            FieldVideo _fieldVideo660 = null;
                            if (!(cursor.isNull(_c_fh_fhm_field_video_id) && cursor.isNull(_c_fh_fhm_field_video_name) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) && cursor.isNull(_c_fh_fhm_field_video_vodid) && cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied))) {
                                _fieldVideo660 = new FieldVideo();
                                // id and vodid are read with getLong into Longs, while the
                                // thumbnail width and height are Integers.
                                _fieldVideo660.setId(cursor.isNull(_c_fh_fhm_field_video_id) ? null : Long.valueOf(cursor.getLong(_c_fh_fhm_field_video_id)));
                                _fieldVideo660.setName(cursor.isNull(_c_fh_fhm_field_video_name) ? null : cursor.getString(_c_fh_fhm_field_video_name));
                                // A ThumbnailUrl needs only one of url, width or height. Width and
                                // height are integers here, unlike FieldMediaImage's text
                                // dimensions.
                                ThumbnailUrl _thumbnailUrl20 = null;
                                if (!(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height))) {
                                    _thumbnailUrl20 = new ThumbnailUrl();
                                    _thumbnailUrl20.setUrl(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) ? null : cursor.getString(_c_fh_fhm_field_video_thumbnailUrl_url));
                                    _thumbnailUrl20.setWidth(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_field_video_thumbnailUrl_width)));
                                    _thumbnailUrl20.setHeight(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_field_video_thumbnailUrl_height)));
                                }
                                _fieldVideo660.setThumbnailUrl(_thumbnailUrl20);
                                _fieldVideo660.setVodid(cursor.isNull(_c_fh_fhm_field_video_vodid) ? null : Long.valueOf(cursor.getLong(_c_fh_fhm_field_video_vodid)));
                                // The video's targeting result repeats the item-level targeting
                                // steps using the field_video_ftr columns, including a separate
                                // Gson parse of the body.
                                FieldCcTargetingResult _fieldCcTargetingResult110 = null;
                                if (!(cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied))) {
                                    _fieldCcTargetingResult110 = new FieldCcTargetingResult();
                                    UiConfig _uiConfig00 = null;
                                    if (!(cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass))) {
                                        _uiConfig00 = new UiConfig();
                                        _uiConfig00.setHeading(cursor.isNull(_c_fh_fhm_field_video_ftruiheading) ? null : cursor.getString(_c_fh_fhm_field_video_ftruiheading));
                                        // A new Gson instance is created for this parse as well;
                                        // body text that Gson cannot parse throws from here and
                                        // ends call().
                                        _uiConfig00.setBody(new Gson().fromJson(cursor.isNull(_c_fh_fhm_field_video_ftruibody) ? null : cursor.getString(_c_fh_fhm_field_video_ftruibody), FieldMainText.class));
                                        _uiConfig00.setBadgeClass(cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) ? null : cursor.getString(_c_fh_fhm_field_video_ftruibadgeClass));
                                    }
                                    _fieldCcTargetingResult110.setUiConfig(_uiConfig00);
                                    // As at item level, each flag keeps three states: TRUE for
                                    // non-zero, FALSE for 0 and null for NULL.
                                    _fieldCcTargetingResult110.setHasLock(cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_field_video_ftrhasLock) != 0));
                                    _fieldCcTargetingResult110.setLocked(cursor.isNull(_c_fh_fhm_field_video_ftrlocked) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_field_video_ftrlocked) != 0));
                                    _fieldCcTargetingResult110.setDenied(cursor.isNull(_c_fh_fhm_field_video_ftrdenied) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_field_video_ftrdenied) != 0));
                                }
                                // The video's targeting result, or null, is attached; it never
                                // shares an instance with the item-level targeting result.
                                _fieldVideo660.setFieldCcTargetingResult(_fieldCcTargetingResult110);
                            }
                            _fieldHeroMedia690.setFieldVideo(_fieldVideo660);
                            _fieldHeroMedia690.setLangcode(cursor.isNull(_c_fh_fhm_langcode) ? null : cursor.getString(_c_fh_fhm_langcode));
                            // mid and vid are Integers; NULL leaves them null.
                            _fieldHeroMedia690.setMid(cursor.isNull(_c_fh_fhm_mid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_mid)));
                            _fieldHeroMedia690.setName(cursor.isNull(_c_fh_fhm_name) ? null : cursor.getString(_c_fh_fhm_name));
                            // The media's Path uses the fh_fhm_path_ columns and is independent of
                            // the FieldHeroImage path.
                            Path _path1010 = null;
                            if (!(cursor.isNull(_c_fh_fhm_path_alias) && cursor.isNull(_c_fh_fhm_path_pid) && cursor.isNull(_c_fh_fhm_path_langcode))) {
                                _path1010 = new Path();
                                _path1010.setAlias(cursor.isNull(_c_fh_fhm_path_alias) ? null : cursor.getString(_c_fh_fhm_path_alias));
                                _path1010.setPid(cursor.isNull(_c_fh_fhm_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_path_pid)));
                                _path1010.setLangcode(cursor.isNull(_c_fh_fhm_path_langcode) ? null : cursor.getString(_c_fh_fhm_path_langcode));
                            }
                            _fieldHeroMedia690.setPath(_path1010);
                            // source_code is copied as text through setSource_code.
                            _fieldHeroMedia690.setSource_code(cursor.isNull(_c_fh_fhm_source_code) ? null : cursor.getString(_c_fh_fhm_source_code));
                            // The media status is an integer flag mapped to a nullable Boolean,
                            // like every other status in this method.
                            _fieldHeroMedia690.setStatus(cursor.isNull(_c_fh_fhm_status) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_status) != 0));
                            _fieldHeroMedia690.setUuid(cursor.isNull(_c_fh_fhm_uuid) ? null : cursor.getString(_c_fh_fhm_uuid));
                            _fieldHeroMedia690.setVid(cursor.isNull(_c_fh_fhm_vid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_vid)));
                        }
                        _fieldHero4260.setFieldHeroMedia(_fieldHeroMedia690);
                        // id, status, type and uuid are FieldHero's own fields and are set last,
                        // after the nested image and media.
                        _fieldHero4260.setId(cursor.isNull(_c_fh_id) ? null : Integer.valueOf(cursor.getInt(_c_fh_id)));
                        _fieldHero4260.setStatus(cursor.isNull(_c_fh_status) ? null : Boolean.valueOf(cursor.getInt(_c_fh_status) != 0));
                        _fieldHero4260.setType(cursor.isNull(_c_fh_type) ? null : cursor.getString(_c_fh_type));
                        _fieldHero4260.setUuid(cursor.isNull(_c_fh_uuid) ? null : cursor.getString(_c_fh_uuid));
                    }
                    // The hero, or null when all one hundred and six columns are NULL, is stored
                    // on the item.
                    _item.setFieldHero(_fieldHero4260);
                    // Each of these four flags becomes TRUE for a non-zero integer, FALSE for zero
                    // and null for NULL.
                    _item.setFieldPromoteOnApp(cursor.isNull(_c_fieldPromoteOnApp) ? null : Boolean.valueOf(cursor.getInt(_c_fieldPromoteOnApp) != 0));
                    _item.setFieldShowRelatedNews(cursor.isNull(_c_fieldShowRelatedNews) ? null : Boolean.valueOf(cursor.getInt(_c_fieldShowRelatedNews) != 0));
                    _item.setFieldShowRelatedCisu(cursor.isNull(_c_fieldShowRelatedCisu) ? null : Boolean.valueOf(cursor.getInt(_c_fieldShowRelatedCisu) != 0));
                    _item.setFieldShowSocialShareBlock(cursor.isNull(_c_fieldShowSocialShareBlock) ? null : Boolean.valueOf(cursor.getInt(_c_fieldShowSocialShareBlock) != 0));
                    _item.setFieldCcCtaSummary(cursor.isNull(_c_fieldCcCtaSummary) ? null : cursor.getString(_c_fieldCcCtaSummary));
                    // fieldCcPollsExpireTime is a Long, so an expiry of 0 and a missing expiry
                    // stay distinguishable, because NULL maps to null.
                    _item.setFieldCcPollsExpireTime(cursor.isNull(_c_fieldCcPollsExpireTime) ? null : Long.valueOf(cursor.getLong(_c_fieldCcPollsExpireTime)));
                    // Questions are decoded by FieldCcQuestionListConverter from one text column.
                    _item.setFieldCcQuestions(FieldCcQuestionListConverter.deserialize(cursor.isNull(_c_fieldCcQuestions) ? null : cursor.getString(_c_fieldCcQuestions)));
                    // A SubmissionForm is built when id, title or uuid is set; its id is text.
                    SubmissionForm _submissionForm6290 = null;
                    if (!(cursor.isNull(_c_submissionForm__id) && cursor.isNull(_c_submissionForm__title) && cursor.isNull(_c_submissionForm__uuid))) {
                        _submissionForm6290 = new SubmissionForm();
                        _submissionForm6290.setId(cursor.isNull(_c_submissionForm__id) ? null : cursor.getString(_c_submissionForm__id));
                        _submissionForm6290.setTitle(cursor.isNull(_c_submissionForm__title) ? null : cursor.getString(_c_submissionForm__title));
                        _submissionForm6290.setUuid(cursor.isNull(_c_submissionForm__uuid) ? null : cursor.getString(_c_submissionForm__uuid));
                    }
                    _item.setSubmissionForm(_submissionForm6290);
                    _item.setFieldCcSubmissionSubtext(cursor.isNull(_c_fieldCcSubmissionSubtext) ? null : cursor.getString(_c_fieldCcSubmissionSubtext));
                    // A FieldCcSubmissionForm exists when targetId or title is set, independent of
                    // SubmissionForm, so an item can have one, both or neither.
                    FieldCcSubmissionForm _fieldCcSubmissionForm6380 = null;
                    if (!(cursor.isNull(_c_fieldCcSubmissionForm_targetId) && cursor.isNull(_c_fieldCcSubmissionForm_title))) {
                        _fieldCcSubmissionForm6380 = new FieldCcSubmissionForm();
                        _fieldCcSubmissionForm6380.setTargetId(cursor.isNull(_c_fieldCcSubmissionForm_targetId) ? null : cursor.getString(_c_fieldCcSubmissionForm_targetId));
                        _fieldCcSubmissionForm6380.setTitle(cursor.isNull(_c_fieldCcSubmissionForm_title) ? null : cursor.getString(_c_fieldCcSubmissionForm_title));
                    }
                    _item.setFieldCcSubmissionForm(_fieldCcSubmissionForm6380);
                    // Poll results are decoded by PollResultListConverter.
                    _item.setPollResults(PollResultListConverter.deserialize(cursor.isNull(_c_pollResults) ? null : cursor.getString(_c_pollResults)));
                    _item.setFieldCcSubmissionTitle(cursor.isNull(_c_fieldCcSubmissionTitle) ? null : cursor.getString(_c_fieldCcSubmissionTitle));
                    _item.setFieldCcSubmissionCta(cursor.isNull(_c_fieldCcSubmissionCta) ? null : cursor.getString(_c_fieldCcSubmissionCta));
                    // fixture_id_List is decoded last by StringListConverter, after which the item
                    // is complete.
                    _item.setFixture_id_List(StringListConverter.deserialize(cursor.isNull(_c_fixture_id_List) ? null : cursor.getString(_c_fixture_id_List)));
                    // The item is added only after every setter has run. A failure partway through
                    // a row therefore never leaves a half-filled item in the list; it leaves no
                    // list at all, because the exception escapes call().
                    _list.add(_item);
                }
                // Returning from inside try still runs the finally block, so the cursor is closed
                // after the list is complete and before the caller receives it.
                return _list;
            } finally {
                // Closing here, on every path out of the try, frees the cursor whether mapping
                // succeeded or threw. The query object is left untouched.
                cursor.close();
            }
        }
        }
    }

    /**
     * Returns the pooled query to Room once this callable is collected, so call() can run again
     * until then.
     */
    @Override
    public final void finalize() {
        // The JVM calls finalize at most once per object, so release runs a single time, and only
        // if the collector reclaims this callable.
        this.query.release();
    }
}
