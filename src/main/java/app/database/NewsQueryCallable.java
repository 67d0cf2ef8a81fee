/*
 * Runs a prepared Room query against the database held by its owner and turns the cursor into news
 * entities, with kind choosing one of two mappings. On each call the owner is cast to
 * NewsDatabaseHolder, the query goes through DBUtil.query, and the cursor is read either row by
 * row into a list or once into a single deeply nested object. A nested object is built only when
 * at least one of its flattened columns is non-null, so an all-NULL group becomes a null reference
 * instead of an empty object. Each branch closes its cursor in a finally block, and the pooled
 * query is released only from finalize.
 */
package app.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.fixtures2.EmptySerializableB;
import app.fixtures2.NewsItemListConverter;
import app.fixtures2.SizeListConverter;
import com.google.gson.Gson;
import converters.FieldContentListConverter;
import java.util.ArrayList;
import java.util.concurrent.Callable;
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
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.ThumbnailUrl;

/**
 * Reads news: kind 0 every NewsCategoryFeed row (an empty list when there is none), any other kind the first NewsFeed row or null.
 */
public final class NewsQueryCallable implements Callable<Object> {
    /**
     * Must be a NewsDatabaseHolder when call() runs, because call() casts it and reads its
     * database field. Any other type ends in a ClassCastException. A null owner gets through the
     * cast but then fails with a NullPointerException on the field read.
     */
    public final Object owner;
    /**
     * Prepared statement run on every call. It is passed unchanged each time, so repeated calls
     * run the same SQL with whatever arguments it already carries. It stays held by this object
     * until finalize() releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Chooses the mapping in call(). Exactly 0 reads a list of category feeds. Every other value,
     * for example 1 or -3, falls to the default branch and reads one NewsFeed.
     */
    public final int kind;

    /**
     * Stores the three values without checking them. A wrong owner type or a null query therefore
     * shows up only when call() runs, not at construction.
     */
    public NewsQueryCallable(Object owner, RoomSQLiteQuery query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    /**
     * Builds a fresh result on every invocation and caches nothing between calls, so two calls
     * return distinct objects even when the table has not changed. Exceptions from the query, the
     * column lookups, the converters or Gson reach the caller, and the cursor has already been
     * closed by the finally block by then.
     */
    @Override
    public final Object call() throws Exception {
        // The database is read from the owner on each call rather than kept in a field, so the
        // callable uses whatever database the holder exposes at the moment call() runs.
        final RoomDatabase database = ((NewsDatabaseHolder) this.owner).database;
        // Each branch returns from inside its own try block, so no case falls through into the
        // next one, and the switch needs no break statements.
        switch (this.kind) {
        // Kind 0 turns every row of the result into one NewsCategoryFeed, kept in the order the
        // cursor delivers the rows.
        case 0: {
            // The false argument asks DBUtil not to copy the cursor, and the null passes no
            // cancellation signal, so this read cannot be cancelled through this call.
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            // The finally block closes the cursor whether the loop finishes, a converter throws or
            // a column lookup fails, so the cursor is released on every path out of this branch.
            try {
                // All five indices are resolved by name before the loop, so the mapping does not
                // depend on the column order in the SQL. A missing column throws here even when
                // the result has no rows.
                final int _c_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _c_category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                final int _c_weight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                final int _c_style = CursorUtil.getColumnIndexOrThrow(cursor, "style");
                final int _c_items = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                // The list is presized to the row count, for example capacity 12 for 12 rows. An
                // empty result gives capacity 0 and ends up as an empty list rather than null.
                final ArrayList<NewsCategoryFeed> _list = new ArrayList<>(cursor.getCount());
                // A fresh cursor sits before its first row, so moveToNext both advances and
                // reports whether a row exists. With no rows the body never runs.
                while (cursor.moveToNext()) {
                    // A new entity is created for each row, so no state is shared between the list
                    // entries.
                    final NewsCategoryFeed _item = new NewsCategoryFeed();
                    // Every column follows the same rule: a SQL NULL becomes a Java null, and the
                    // value is read only when the column is non-null. A missing id therefore stays
                    // null instead of becoming an empty string.
                    _item.setId(cursor.isNull(_c_id) ? null : cursor.getString(_c_id));
                    _item.setCategory(cursor.isNull(_c_category) ? null : cursor.getString(_c_category));
                    // Weight is boxed so that NULL stays distinct from zero. A stored 5 gives
                    // Integer 5, and a NULL gives null rather than 0.
                    _item.setWeight(cursor.isNull(_c_weight) ? null : Integer.valueOf(cursor.getInt(_c_weight)));
                    _item.setStyle(cursor.isNull(_c_style) ? null : cursor.getString(_c_style));
                    // The items column holds serialized text. NewsItemListConverter.deserialize
                    // receives the raw string, or null for a NULL column, and whatever it returns
                    // for that input is stored on the entity unchanged.
                    _item.setItems(NewsItemListConverter.deserialize(cursor.isNull(_c_items) ? null : cursor.getString(_c_items)));
                    _list.add(_item);
                }
                // Returns the list as built, which is empty when the cursor had no rows. The
                // finally block closes the cursor after this return value has been computed, and
                // the list holds only values copied out of it.
                return _list;
            } finally {
                cursor.close();
            }
        }
        // Any kind other than 0 reads at most one NewsFeed from the first row. All of its nested
        // objects are stored flattened into prefixed columns and are rebuilt here.
        default: {
            // This is the same call as in the list branch. The query must expose every column
            // named below, or the lookups that follow throw before any row is read.
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            try {
                // Every index below is looked up by name before the code checks whether a row
                // exists, so a result that lacks any one of these columns fails even when it has
                // no rows.
                final int _c_changed = CursorUtil.getColumnIndexOrThrow(cursor, "changed");
                final int _c_created = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                final int _c_defaultLangcode = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLangcode");
                final int _c_fieldAppearInNewsFeeds = CursorUtil.getColumnIndexOrThrow(cursor, "fieldAppearInNewsFeeds");
                final int _c_fieldDisplayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "fieldDisplayTitle");
                // The fi_ prefix covers the FieldImage embedding. Within it, the
                // fi_fieldMediaCcVideoEntity_ columns hold the video entity, and their thumb_
                // columns hold that entity's thumbnail image.
                final int _c_fi_fieldMediaCcVideoEntity_fieldCcEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_fieldCcEntryId");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_height = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_height");
                // The fc_x and fc_y columns later feed FocalPoint.setX and setY for the image
                // group they belong to.
                final int _c_fi_fieldMediaCcVideoEntity_thumb_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_fc_x");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_fc_y");
                // The sizes column in each image group is serialized text, decoded later by
                // SizeListConverter.
                final int _c_fi_fieldMediaCcVideoEntity_thumb_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_sizes");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_title = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_title");
                final int _c_fi_fieldMediaCcVideoEntity_thumb_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_thumb_uri");
                // Each uriCc column maps one to one onto the setter with the same suffix, for
                // example uriCc1280x720 onto setUriCc1280x720. That match is the only link between
                // column and field.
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
                // The video entity's own scalars, name and duration, come after its thumbnail
                // columns.
                final int _c_fi_fieldMediaCcVideoEntity_name = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_name");
                final int _c_fi_fieldMediaCcVideoEntity_duration = CursorUtil.getColumnIndexOrThrow(cursor, "fi_fieldMediaCcVideoEntity_duration");
                // This is the second image group inside FieldImage. It has the same sixteen-column
                // image shape as the thumbnail above, under the fi_fieldMediaImage_ prefix, and it
                // maps onto a separate FieldMediaImage.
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
                // fi_name and the three fi_path_ columns complete FieldImage: a name string and a
                // Path made of alias, pid and langcode.
                final int _c_fi_name = CursorUtil.getColumnIndexOrThrow(cursor, "fi_name");
                final int _c_fi_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fi_path_alias");
                final int _c_fi_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fi_path_pid");
                final int _c_fi_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fi_path_langcode");
                // The fh_ columns build FieldHero. fh_created and the last four fh_ scalars belong
                // to the hero itself. fh_fh_ columns go to its hero image and fh_fhm_ columns to
                // its hero media.
                final int _c_fh_created = CursorUtil.getColumnIndexOrThrow(cursor, "fh_created");
                // The fh_fh_fmi_ columns become the hero image's media image. The fh_fh_th_
                // columns further down become its thumbnail. The two have the same shape but are
                // built independently.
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
                // The hero image's name, path, status and uuid sit between its two image groups,
                // and they are read in that order.
                final int _c_fh_fh_name = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_name");
                final int _c_fh_fh_path_alias = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_path_alias");
                final int _c_fh_fh_path_pid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_path_pid");
                final int _c_fh_fh_path_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_path_langcode");
                final int _c_fh_fh_status = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fh_status");
                // The thumbnail group of the hero image follows the same sixteen-column image
                // shape as the other image groups.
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
                // The fh_fhm_ columns map onto FieldHeroMedia. It carries its own video entity,
                // media image, image list, oEmbed string, video, path and scalar fields.
                final int _c_fh_fhm_bundle = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_bundle");
                final int _c_fh_fhm_changed = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_changed");
                final int _c_fh_fhm_created = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_created");
                final int _c_fh_fhm_defaultLangcode = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_defaultLangcode");
                // The hero media's video entity uses the same column layout as the FieldImage
                // video entity, only under the fh_fhm_ prefix.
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
                // fieldMediaImageList is serialized text, decoded by
                // EmptySerializableB.deserialize. fieldMediaOembedVideo is kept as a plain string.
                final int _c_fh_fhm_fieldMediaImageList = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaImageList");
                final int _c_fh_fhm_fieldMediaOembedVideo = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_fieldMediaOembedVideo");
                // The fh_fhm_field_video_ columns build a FieldVideo, including its thumbnailUrl
                // triple and the ftr columns of its targeting result.
                final int _c_fh_fhm_field_video_id = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_id");
                final int _c_fh_fhm_field_video_name = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_name");
                final int _c_fh_fhm_field_video_thumbnailUrl_url = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_thumbnailUrl_url");
                final int _c_fh_fhm_field_video_thumbnailUrl_width = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_thumbnailUrl_width");
                final int _c_fh_fhm_field_video_thumbnailUrl_height = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_thumbnailUrl_height");
                final int _c_fh_fhm_field_video_vodid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_vodid");
                // The ftrui columns map to the UiConfig heading, body and badge class. ftrhasLock,
                // ftrlocked and ftrdenied map to the targeting result's three flags.
                final int _c_fh_fhm_field_video_ftruiheading = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftruiheading");
                final int _c_fh_fhm_field_video_ftruibody = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftruibody");
                final int _c_fh_fhm_field_video_ftruibadgeClass = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftruibadgeClass");
                final int _c_fh_fhm_field_video_ftrhasLock = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftrhasLock");
                final int _c_fh_fhm_field_video_ftrlocked = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftrlocked");
                final int _c_fh_fhm_field_video_ftrdenied = CursorUtil.getColumnIndexOrThrow(cursor, "fh_fhm_field_video_ftrdenied");
                // langcode, mid, name, path, source_code, status, uuid and vid are
                // FieldHeroMedia's own scalars and path.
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
                // These four fh_ scalars belong to FieldHero itself and are set after its two
                // nested objects have been attached.
                final int _c_fh_id = CursorUtil.getColumnIndexOrThrow(cursor, "fh_id");
                final int _c_fh_status = CursorUtil.getColumnIndexOrThrow(cursor, "fh_status");
                final int _c_fh_type = CursorUtil.getColumnIndexOrThrow(cursor, "fh_type");
                final int _c_fh_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fh_uuid");
                // The unprefixed columns from here on are NewsFeed's own scalars. They are mixed
                // with the p_, fx, fet, ftr, fct and fieldCategory groups that hold its remaining
                // nested objects.
                final int _c_fieldNewsDate = CursorUtil.getColumnIndexOrThrow(cursor, "fieldNewsDate");
                final int _c_fieldShowRelatedNews = CursorUtil.getColumnIndexOrThrow(cursor, "fieldShowRelatedNews");
                final int _c_fieldSummary = CursorUtil.getColumnIndexOrThrow(cursor, "fieldSummary");
                final int _c_category_id = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                final int _c_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "langcode");
                final int _c_nid = CursorUtil.getColumnIndexOrThrow(cursor, "nid");
                // The p_ columns are the NewsFeed's own Path. They are separate from the fi_path_,
                // fh_fh_path_ and fh_fhm_path_ paths of the nested objects.
                final int _c_p_alias = CursorUtil.getColumnIndexOrThrow(cursor, "p_alias");
                final int _c_p_pid = CursorUtil.getColumnIndexOrThrow(cursor, "p_pid");
                final int _c_p_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "p_langcode");
                final int _c_promote = CursorUtil.getColumnIndexOrThrow(cursor, "promote");
                final int _c_status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _c_sticky = CursorUtil.getColumnIndexOrThrow(cursor, "sticky");
                final int _c_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _c_type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _c_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _c_vid = CursorUtil.getColumnIndexOrThrow(cursor, "vid");
                // fxuri and fxtitle become the FieldExternalUrl's uri and title.
                final int _c_fxuri = CursorUtil.getColumnIndexOrThrow(cursor, "fxuri");
                final int _c_fxtitle = CursorUtil.getColumnIndexOrThrow(cursor, "fxtitle");
                // The fet_ columns build FieldEditorialThumbnail. Its image group lives under
                // fet_field_media_image_, with snake-case names unlike the other image groups, but
                // it maps onto the same FieldMediaImage setters.
                final int _c_fet_bundle = CursorUtil.getColumnIndexOrThrow(cursor, "fet_bundle");
                final int _c_fet_changed = CursorUtil.getColumnIndexOrThrow(cursor, "fet_changed");
                final int _c_fet_created = CursorUtil.getColumnIndexOrThrow(cursor, "fet_created");
                final int _c_fet_field_media_image_height = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_height");
                final int _c_fet_field_media_image_fc_x = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_fc_x");
                final int _c_fet_field_media_image_fc_y = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_fc_y");
                final int _c_fet_field_media_image_sizes = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_sizes");
                final int _c_fet_field_media_image_title = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_title");
                final int _c_fet_field_media_image_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uri");
                final int _c_fet_field_media_image_uriCc1280x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc1280x1280");
                final int _c_fet_field_media_image_uriCc1280x720 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc1280x720");
                final int _c_fet_field_media_image_uriCc320x424 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc320x424");
                final int _c_fet_field_media_image_uriCc640x360 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc640x360");
                final int _c_fet_field_media_image_uriCc640x640 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc640x640");
                final int _c_fet_field_media_image_uriCc640x852 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc640x852");
                final int _c_fet_field_media_image_uriCc960x1280 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc960x1280");
                final int _c_fet_field_media_image_uriCc960x540 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc960x540");
                final int _c_fet_field_media_image_uriCc960x960 = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_uriCc960x960");
                final int _c_fet_field_media_image_width = CursorUtil.getColumnIndexOrThrow(cursor, "fet_field_media_image_width");
                final int _c_fet_mid = CursorUtil.getColumnIndexOrThrow(cursor, "fet_mid");
                final int _c_fet_name = CursorUtil.getColumnIndexOrThrow(cursor, "fet_name");
                final int _c_fet_status = CursorUtil.getColumnIndexOrThrow(cursor, "fet_status");
                final int _c_fet_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fet_uuid");
                final int _c_fet_vid = CursorUtil.getColumnIndexOrThrow(cursor, "fet_vid");
                // These unprefixed ftr columns build the NewsFeed's own FieldCcTargetingResult. It
                // is distinct from the one nested in the hero video under fh_fhm_field_video_.
                final int _c_ftruiheading = CursorUtil.getColumnIndexOrThrow(cursor, "ftruiheading");
                final int _c_ftruibody = CursorUtil.getColumnIndexOrThrow(cursor, "ftruibody");
                final int _c_ftruibadgeClass = CursorUtil.getColumnIndexOrThrow(cursor, "ftruibadgeClass");
                final int _c_ftrhasLock = CursorUtil.getColumnIndexOrThrow(cursor, "ftrhasLock");
                final int _c_ftrlocked = CursorUtil.getColumnIndexOrThrow(cursor, "ftrlocked");
                final int _c_ftrdenied = CursorUtil.getColumnIndexOrThrow(cursor, "ftrdenied");
                // fct_uri and fct_title become the FieldEditorialCtaLink.
                final int _c_fct_uri = CursorUtil.getColumnIndexOrThrow(cursor, "fct_uri");
                final int _c_fct_title = CursorUtil.getColumnIndexOrThrow(cursor, "fct_title");
                // field_promote_on_app is the one column in this branch that is read later without
                // an isNull check.
                final int _c_field_promote_on_app = CursorUtil.getColumnIndexOrThrow(cursor, "field_promote_on_app");
                // The four fieldCategory_ columns become the FieldCategory's tid, name, uuid and
                // weight.
                final int _c_fieldCategory_tid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_tid");
                final int _c_fieldCategory_name = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_name");
                final int _c_fieldCategory_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_uuid");
                final int _c_fieldCategory_weight = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCategory_weight");
                // This id index belongs to this branch's cursor and goes to NewsFeed.setId. It is
                // unrelated to the id lookup in the list branch.
                final int _c_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                // fieldContent is serialized text decoded by FieldContentListConverter. html is
                // kept as a raw string.
                final int _c_fieldContent = CursorUtil.getColumnIndexOrThrow(cursor, "fieldContent");
                final int _c_html = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                // With no row there is no news item, so the method returns null and the finally
                // block still closes the cursor. If the query yields several rows, only the first
                // is mapped and the rest are ignored.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // The single row is copied into a fresh NewsFeed. Top-level scalars come first,
                // then each nested object is built from the inside out and attached with its
                // setter.
                final NewsFeed _item = new NewsFeed();
                // Timestamps on the feed are read as Long through getLong. A stored 42 becomes
                // Long 42, and NULL stays null.
                _item.setChanged(cursor.isNull(_c_changed) ? null : Long.valueOf(cursor.getLong(_c_changed)));
                _item.setCreated(cursor.isNull(_c_created) ? null : Long.valueOf(cursor.getLong(_c_created)));
                // Booleans are stored as integers. 0 maps to false, any other value such as 1 or 2
                // maps to true, and NULL maps to null, so callers get a three-state Boolean.
                _item.setDefaultLangcode(cursor.isNull(_c_defaultLangcode) ? null : Boolean.valueOf(cursor.getInt(_c_defaultLangcode) != 0));
                _item.setFieldAppearInNewsFeeds(cursor.isNull(_c_fieldAppearInNewsFeeds) ? null : Boolean.valueOf(cursor.getInt(_c_fieldAppearInNewsFeeds) != 0));
                _item.setFieldDisplayTitle(cursor.isNull(_c_fieldDisplayTitle) ? null : cursor.getString(_c_fieldDisplayTitle));
                // Starts as null and stays null when every fi_ column is NULL, so an absent image
                // is a null reference rather than an empty FieldImage.
                FieldImage _fieldImage60 = null;
                // The test negates "all fi_ columns are NULL". One non-null column anywhere in the
                // group, even deep in the thumbnail, creates the FieldImage. Example: with only
                // fi_path_alias set, the FieldImage gets a null video entity, a null media image,
                // a null name and a Path holding just the alias.
                if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_duration) && cursor.isNull(_c_fi_fieldMediaImage_height) && cursor.isNull(_c_fi_fieldMediaImage_fc_x) && cursor.isNull(_c_fi_fieldMediaImage_fc_y) && cursor.isNull(_c_fi_fieldMediaImage_sizes) && cursor.isNull(_c_fi_fieldMediaImage_title) && cursor.isNull(_c_fi_fieldMediaImage_uri) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaImage_width) && cursor.isNull(_c_fi_name) && cursor.isNull(_c_fi_path_alias) && cursor.isNull(_c_fi_path_pid) && cursor.isNull(_c_fi_path_langcode))) {
                    _fieldImage60 = new FieldImage();
                    FieldMediaCcVideoEntity _fieldMediaCcVideoEntity00 = null;
                    // The same rule applies one level down, limited to the
                    // fi_fieldMediaCcVideoEntity_ columns. The FieldImage can exist while its
                    // video entity stays null.
                    if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_duration))) {
                        _fieldMediaCcVideoEntity00 = new FieldMediaCcVideoEntity();
                        // fieldCcEntryId is plain text. When it is NULL it stays null, even if
                        // other video columns create the entity.
                        _fieldMediaCcVideoEntity00.setFieldCcEntryId(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_fieldCcEntryId));
                        FieldMediaImage _fieldCcThumbnailImage10 = null;
                        // The thumbnail exists only if one of its sixteen thumb_ columns is
                        // non-null. A video entity with only a name and duration gets a null
                        // thumbnail.
                        if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width))) {
                            _fieldCcThumbnailImage10 = new FieldMediaImage();
                            // Height is read with getString, so the image keeps it as text. An
                            // integer stored as 720 comes back as the string 720.
                            _fieldCcThumbnailImage10.setHeight(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_height) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_height));
                            // Declared inside this block, so each image group builds its own
                            // FocalPoint. The same name comes back in later blocks without sharing
                            // any object.
                            FocalPoint _focalPoint10 = null;
                            // A FocalPoint is created when either coordinate is set. fc_x 30 with
                            // fc_y NULL gives a point with x 30 and y null. Both NULL leave the
                            // image's focal point null.
                            if (!(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                // Coordinates are boxed Integers read with getInt, unlike height
                                // and width, which stay text.
                                _focalPoint10.setX(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaCcVideoEntity_thumb_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaCcVideoEntity_thumb_fc_y)));
                            }
                            // Assigned unconditionally, so null is passed when both coordinates
                            // were NULL.
                            _fieldCcThumbnailImage10.setFocalPoint(_focalPoint10);
                            // SizeListConverter.deserialize gets the raw sizes string, or null for
                            // a NULL column, and its result is stored as it comes.
                            _fieldCcThumbnailImage10.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_sizes) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_sizes)));
                            _fieldCcThumbnailImage10.setTitle(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_title) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_title));
                            _fieldCcThumbnailImage10.setUri(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uri) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uri));
                            // Each of the nine uriCc variants follows the NULL-to-null rule on its
                            // own, so one missing variant does not affect the others.
                            _fieldCcThumbnailImage10.setUriCc1280x1280(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280));
                            _fieldCcThumbnailImage10.setUriCc1280x720(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720));
                            _fieldCcThumbnailImage10.setUriCc320x424(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc320x424));
                            _fieldCcThumbnailImage10.setUriCc640x360(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x360));
                            _fieldCcThumbnailImage10.setUriCc640x640(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x640));
                            _fieldCcThumbnailImage10.setUriCc640x852(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc640x852));
                            _fieldCcThumbnailImage10.setUriCc960x1280(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280));
                            _fieldCcThumbnailImage10.setUriCc960x540(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x540));
                            _fieldCcThumbnailImage10.setUriCc960x960(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_uriCc960x960));
                            // Width is kept as text just like height, so any numeric use needs
                            // parsing by the caller.
                            _fieldCcThumbnailImage10.setWidth(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_thumb_width) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_thumb_width));
                        }
                        // Attached unconditionally, so a video entity whose thumb_ columns are all
                        // NULL carries a null thumbnail.
                        _fieldMediaCcVideoEntity00.setFieldCcThumbnailImage(_fieldCcThumbnailImage10);
                        _fieldMediaCcVideoEntity00.setName(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_name) ? null : cursor.getString(_c_fi_fieldMediaCcVideoEntity_name));
                        // Duration is a boxed Integer, so NULL stays null instead of becoming 0.
                        _fieldMediaCcVideoEntity00.setDuration(cursor.isNull(_c_fi_fieldMediaCcVideoEntity_duration) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaCcVideoEntity_duration)));
                    }
                    // The video entity is attached even when null, which happens when only
                    // non-video fi_ columns were set.
                    _fieldImage60.setFieldMediaCcVideoEntity(_fieldMediaCcVideoEntity00);
                    FieldMediaImage _fieldMediaImage340 = null;
                    // This is independent of the video entity. Only the fi_fieldMediaImage_
                    // columns decide whether this FieldMediaImage exists, so a FieldImage can
                    // carry a video entity, a media image, both or neither.
                    if (!(cursor.isNull(_c_fi_fieldMediaImage_height) && cursor.isNull(_c_fi_fieldMediaImage_fc_x) && cursor.isNull(_c_fi_fieldMediaImage_fc_y) && cursor.isNull(_c_fi_fieldMediaImage_sizes) && cursor.isNull(_c_fi_fieldMediaImage_title) && cursor.isNull(_c_fi_fieldMediaImage_uri) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fi_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fi_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fi_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fi_fieldMediaImage_width))) {
                        _fieldMediaImage340 = new FieldMediaImage();
                        _fieldMediaImage340.setHeight(cursor.isNull(_c_fi_fieldMediaImage_height) ? null : cursor.getString(_c_fi_fieldMediaImage_height));
                        // A new local that happens to share its name with the thumbnail's. The
                        // earlier one is out of scope here, so the two images never share a
                        // FocalPoint.
                        FocalPoint _focalPoint10 = null;
                        if (!(cursor.isNull(_c_fi_fieldMediaImage_fc_x) && cursor.isNull(_c_fi_fieldMediaImage_fc_y))) {
                            _focalPoint10 = new FocalPoint();
                            _focalPoint10.setX(cursor.isNull(_c_fi_fieldMediaImage_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaImage_fc_x)));
                            _focalPoint10.setY(cursor.isNull(_c_fi_fieldMediaImage_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fi_fieldMediaImage_fc_y)));
                        }
                        _fieldMediaImage340.setFocalPoint(_focalPoint10);
                        // This image's sizes are decoded separately from the thumbnail's, from the
                        // fi_fieldMediaImage_sizes column.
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
                    // Attached whether or not it was built, so the FieldImage's media image is
                    // null when its sixteen columns were all NULL.
                    _fieldImage60.setFieldMediaImage(_fieldMediaImage340);
                    // name belongs to FieldImage itself, not to either nested object. It is set
                    // even when both nested objects are null.
                    _fieldImage60.setName(cursor.isNull(_c_fi_name) ? null : cursor.getString(_c_fi_name));
                    Path _path610 = null;
                    // A Path is created when any of alias, pid or langcode is set. With only pid 7
                    // stored, the Path has pid 7 and a null alias and langcode.
                    if (!(cursor.isNull(_c_fi_path_alias) && cursor.isNull(_c_fi_path_pid) && cursor.isNull(_c_fi_path_langcode))) {
                        _path610 = new Path();
                        _path610.setAlias(cursor.isNull(_c_fi_path_alias) ? null : cursor.getString(_c_fi_path_alias));
                        // pid is a boxed Integer, so NULL and 0 stay distinct.
                        _path610.setPid(cursor.isNull(_c_fi_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fi_path_pid)));
                        _path610.setLangcode(cursor.isNull(_c_fi_path_langcode) ? null : cursor.getString(_c_fi_path_langcode));
                    }
                    _fieldImage60.setPath(_path610);
                }
                // Attached once all its parts are filled in, and null when the whole fi_ group was
                // NULL.
                _item.setFieldImage(_fieldImage60);
                FieldHero _fieldHero800 = null;
                // FieldHero is created if any fh_ column is non-null, including the deep hero
                // media, video and targeting columns. A single set fh_fhm_field_video_ftrlocked
                // value is enough to produce a FieldHero whose other fields are mostly null.
                if (!(cursor.isNull(_c_fh_created) && cursor.isNull(_c_fh_fh_fmi_height) && cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y) && cursor.isNull(_c_fh_fh_fmi_sizes) && cursor.isNull(_c_fh_fh_fmi_title) && cursor.isNull(_c_fh_fh_fmi_uri) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) && cursor.isNull(_c_fh_fh_fmi_uriCc320x424) && cursor.isNull(_c_fh_fh_fmi_uriCc640x360) && cursor.isNull(_c_fh_fh_fmi_uriCc640x640) && cursor.isNull(_c_fh_fh_fmi_uriCc640x852) && cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc960x540) && cursor.isNull(_c_fh_fh_fmi_uriCc960x960) && cursor.isNull(_c_fh_fh_fmi_width) && cursor.isNull(_c_fh_fh_name) && cursor.isNull(_c_fh_fh_path_alias) && cursor.isNull(_c_fh_fh_path_pid) && cursor.isNull(_c_fh_fh_path_langcode) && cursor.isNull(_c_fh_fh_status) && cursor.isNull(_c_fh_fh_th_height) && cursor.isNull(_c_fh_fh_th_fc_x) && cursor.isNull(_c_fh_fh_th_fc_y) && cursor.isNull(_c_fh_fh_th_sizes) && cursor.isNull(_c_fh_fh_th_title) && cursor.isNull(_c_fh_fh_th_uri) && cursor.isNull(_c_fh_fh_th_uriCc1280x1280) && cursor.isNull(_c_fh_fh_th_uriCc1280x720) && cursor.isNull(_c_fh_fh_th_uriCc320x424) && cursor.isNull(_c_fh_fh_th_uriCc640x360) && cursor.isNull(_c_fh_fh_th_uriCc640x640) && cursor.isNull(_c_fh_fh_th_uriCc640x852) && cursor.isNull(_c_fh_fh_th_uriCc960x1280) && cursor.isNull(_c_fh_fh_th_uriCc960x540) && cursor.isNull(_c_fh_fh_th_uriCc960x960) && cursor.isNull(_c_fh_fh_th_width) && cursor.isNull(_c_fh_fh_uuid) && cursor.isNull(_c_fh_fhm_bundle) && cursor.isNull(_c_fh_fhm_changed) && cursor.isNull(_c_fh_fhm_created) && cursor.isNull(_c_fh_fhm_defaultLangcode) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration) && cursor.isNull(_c_fh_fhm_fieldMediaImage_height) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaImage_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaImage_title) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uri) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaImage_width) && cursor.isNull(_c_fh_fhm_fieldMediaImageList) && cursor.isNull(_c_fh_fhm_fieldMediaOembedVideo) && cursor.isNull(_c_fh_fhm_field_video_id) && cursor.isNull(_c_fh_fhm_field_video_name) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) && cursor.isNull(_c_fh_fhm_field_video_vodid) && cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied) && cursor.isNull(_c_fh_fhm_langcode) && cursor.isNull(_c_fh_fhm_mid) && cursor.isNull(_c_fh_fhm_name) && cursor.isNull(_c_fh_fhm_path_alias) && cursor.isNull(_c_fh_fhm_path_pid) && cursor.isNull(_c_fh_fhm_path_langcode) && cursor.isNull(_c_fh_fhm_source_code) && cursor.isNull(_c_fh_fhm_status) && cursor.isNull(_c_fh_fhm_uuid) && cursor.isNull(_c_fh_fhm_vid) && cursor.isNull(_c_fh_id) && cursor.isNull(_c_fh_status) && cursor.isNull(_c_fh_type) && cursor.isNull(_c_fh_uuid))) {
                    _fieldHero800 = new FieldHero();
                    // The hero's created is read with getInt into an Integer, unlike NewsFeed's
                    // created, which uses getLong into a Long.
                    _fieldHero800.setCreated(cursor.isNull(_c_fh_created) ? null : Integer.valueOf(cursor.getInt(_c_fh_created)));
                    FieldHeroImage _fieldHeroImage10 = null;
                    // This condition covers only the fh_fh_ columns: the hero image's media image,
                    // name, path, status, thumbnail and uuid. Hero media columns do not count.
                    if (!(cursor.isNull(_c_fh_fh_fmi_height) && cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y) && cursor.isNull(_c_fh_fh_fmi_sizes) && cursor.isNull(_c_fh_fh_fmi_title) && cursor.isNull(_c_fh_fh_fmi_uri) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) && cursor.isNull(_c_fh_fh_fmi_uriCc320x424) && cursor.isNull(_c_fh_fh_fmi_uriCc640x360) && cursor.isNull(_c_fh_fh_fmi_uriCc640x640) && cursor.isNull(_c_fh_fh_fmi_uriCc640x852) && cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc960x540) && cursor.isNull(_c_fh_fh_fmi_uriCc960x960) && cursor.isNull(_c_fh_fh_fmi_width) && cursor.isNull(_c_fh_fh_name) && cursor.isNull(_c_fh_fh_path_alias) && cursor.isNull(_c_fh_fh_path_pid) && cursor.isNull(_c_fh_fh_path_langcode) && cursor.isNull(_c_fh_fh_status) && cursor.isNull(_c_fh_fh_th_height) && cursor.isNull(_c_fh_fh_th_fc_x) && cursor.isNull(_c_fh_fh_th_fc_y) && cursor.isNull(_c_fh_fh_th_sizes) && cursor.isNull(_c_fh_fh_th_title) && cursor.isNull(_c_fh_fh_th_uri) && cursor.isNull(_c_fh_fh_th_uriCc1280x1280) && cursor.isNull(_c_fh_fh_th_uriCc1280x720) && cursor.isNull(_c_fh_fh_th_uriCc320x424) && cursor.isNull(_c_fh_fh_th_uriCc640x360) && cursor.isNull(_c_fh_fh_th_uriCc640x640) && cursor.isNull(_c_fh_fh_th_uriCc640x852) && cursor.isNull(_c_fh_fh_th_uriCc960x1280) && cursor.isNull(_c_fh_fh_th_uriCc960x540) && cursor.isNull(_c_fh_fh_th_uriCc960x960) && cursor.isNull(_c_fh_fh_th_width) && cursor.isNull(_c_fh_fh_uuid))) {
                        _fieldHeroImage10 = new FieldHeroImage();
                        // The hero image holds two image groups, fh_fh_fmi_ for its media image
                        // and fh_fh_th_ for its thumbnail. Each is built only if its own columns
                        // are not all NULL.
                        FieldMediaImage _fieldMediaImage00 = null;
                        if (!(cursor.isNull(_c_fh_fh_fmi_height) && cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y) && cursor.isNull(_c_fh_fh_fmi_sizes) && cursor.isNull(_c_fh_fh_fmi_title) && cursor.isNull(_c_fh_fh_fmi_uri) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc1280x720) && cursor.isNull(_c_fh_fh_fmi_uriCc320x424) && cursor.isNull(_c_fh_fh_fmi_uriCc640x360) && cursor.isNull(_c_fh_fh_fmi_uriCc640x640) && cursor.isNull(_c_fh_fh_fmi_uriCc640x852) && cursor.isNull(_c_fh_fh_fmi_uriCc960x1280) && cursor.isNull(_c_fh_fh_fmi_uriCc960x540) && cursor.isNull(_c_fh_fh_fmi_uriCc960x960) && cursor.isNull(_c_fh_fh_fmi_width))) {
                            _fieldMediaImage00 = new FieldMediaImage();
                            _fieldMediaImage00.setHeight(cursor.isNull(_c_fh_fh_fmi_height) ? null : cursor.getString(_c_fh_fh_fmi_height));
                            FocalPoint _focalPoint10 = null;
                            // As in every image group, either coordinate alone is enough to create
                            // the FocalPoint.
                            if (!(cursor.isNull(_c_fh_fh_fmi_fc_x) && cursor.isNull(_c_fh_fh_fmi_fc_y))) {
                                _focalPoint10 = new FocalPoint();
                                _focalPoint10.setX(cursor.isNull(_c_fh_fh_fmi_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_fmi_fc_x)));
                                _focalPoint10.setY(cursor.isNull(_c_fh_fh_fmi_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_fmi_fc_y)));
                            }
                            _fieldMediaImage00.setFocalPoint(_focalPoint10);
                            // Sizes for the hero's media image come from fh_fh_fmi_sizes through
                            // the same converter as the other image groups.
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
                        // Attached whether or not it was built, so a hero image may carry a null
                        // media image alongside a populated thumbnail.
                        _fieldHeroImage10.setFieldMediaImage(_fieldMediaImage00);
                        // The hero image's name is set even when neither of its image groups
                        // exists.
                        _fieldHeroImage10.setName(cursor.isNull(_c_fh_fh_name) ? null : cursor.getString(_c_fh_fh_name));
                        // The hero image's own path, built under the same any-of-three rule as the
                        // other paths.
                        Path _path270 = null;
                        if (!(cursor.isNull(_c_fh_fh_path_alias) && cursor.isNull(_c_fh_fh_path_pid) && cursor.isNull(_c_fh_fh_path_langcode))) {
                            _path270 = new Path();
                            _path270.setAlias(cursor.isNull(_c_fh_fh_path_alias) ? null : cursor.getString(_c_fh_fh_path_alias));
                            _path270.setPid(cursor.isNull(_c_fh_fh_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fh_path_pid)));
                            _path270.setLangcode(cursor.isNull(_c_fh_fh_path_langcode) ? null : cursor.getString(_c_fh_fh_path_langcode));
                        }
                        _fieldHeroImage10.setPath(_path270);
                        // Hero image status uses the integer-to-Boolean mapping: 0 is false,
                        // nonzero is true and NULL is null.
                        _fieldHeroImage10.setStatus(cursor.isNull(_c_fh_fh_status) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fh_status) != 0));
                        // Holds the hero image's thumbnail, and stays null when every fh_fh_th_
                        // column is NULL.
                        FieldMediaImage _thumbnail360 = null;
                        // Only the sixteen fh_fh_th_ columns decide this thumbnail, independently
                        // of the fh_fh_fmi_ media image above.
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
                        // Attached unconditionally, so null is passed when the thumbnail columns
                        // were all NULL.
                        _fieldHeroImage10.setThumbnail(_thumbnail360);
                        // uuid is the last hero image field, read as plain text.
                        _fieldHeroImage10.setUuid(cursor.isNull(_c_fh_fh_uuid) ? null : cursor.getString(_c_fh_fh_uuid));
                    }
                    // The hero image is null when every fh_fh_ column is NULL, even if hero media
                    // columns are set.
                    _fieldHero800.setFieldHeroImage(_fieldHeroImage10);
                    // Holds the hero media, and stays null when every fh_fhm_ column is NULL.
                    FieldHeroMedia _fieldHeroMedia690 = null;
                    // FieldHeroMedia is decided by the fh_fhm_ columns alone, independently of the
                    // hero image above. A hero can have media without an image or the reverse.
                    if (!(cursor.isNull(_c_fh_fhm_bundle) && cursor.isNull(_c_fh_fhm_changed) && cursor.isNull(_c_fh_fhm_created) && cursor.isNull(_c_fh_fhm_defaultLangcode) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration) && cursor.isNull(_c_fh_fhm_fieldMediaImage_height) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaImage_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaImage_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaImage_title) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uri) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaImage_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaImage_width) && cursor.isNull(_c_fh_fhm_fieldMediaImageList) && cursor.isNull(_c_fh_fhm_fieldMediaOembedVideo) && cursor.isNull(_c_fh_fhm_field_video_id) && cursor.isNull(_c_fh_fhm_field_video_name) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) && cursor.isNull(_c_fh_fhm_field_video_vodid) && cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied) && cursor.isNull(_c_fh_fhm_langcode) && cursor.isNull(_c_fh_fhm_mid) && cursor.isNull(_c_fh_fhm_name) && cursor.isNull(_c_fh_fhm_path_alias) && cursor.isNull(_c_fh_fhm_path_pid) && cursor.isNull(_c_fh_fhm_path_langcode) && cursor.isNull(_c_fh_fhm_source_code) && cursor.isNull(_c_fh_fhm_status) && cursor.isNull(_c_fh_fhm_uuid) && cursor.isNull(_c_fh_fhm_vid))) {
                        _fieldHeroMedia690 = new FieldHeroMedia();
                        // bundle is kept as plain text.
                        _fieldHeroMedia690.setBundle(cursor.isNull(_c_fh_fhm_bundle) ? null : cursor.getString(_c_fh_fhm_bundle));
                        // changed and created on the hero media are Integers read with getInt,
                        // unlike the Long timestamps on NewsFeed.
                        _fieldHeroMedia690.setChanged(cursor.isNull(_c_fh_fhm_changed) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_changed)));
                        _fieldHeroMedia690.setCreated(cursor.isNull(_c_fh_fhm_created) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_created)));
                        // defaultLangcode uses the integer-to-Boolean mapping, so a stored 1 gives
                        // true and NULL gives null.
                        _fieldHeroMedia690.setDefaultLangcode(cursor.isNull(_c_fh_fhm_defaultLangcode) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_defaultLangcode) != 0));
                        // Holds the hero media's video entity, which stays null when its
                        // fh_fhm_fieldMediaCcVideoEntity_ columns are all NULL.
                        FieldMediaCcVideoEntity _fieldMediaCcVideoEntity40 = null;
                        // The hero media's video entity uses the same shape and the same
                        // any-column rule as the FieldImage one, only over the
                        // fh_fhm_fieldMediaCcVideoEntity_ columns.
                        if (!(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_height) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_sizes) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_title) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uri) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_thumb_width) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) && cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration))) {
                            _fieldMediaCcVideoEntity40 = new FieldMediaCcVideoEntity();
                            _fieldMediaCcVideoEntity40.setFieldCcEntryId(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId));
                            FieldMediaImage _fieldCcThumbnailImage10 = null;
                            // The thumbnail inside this video entity is decided only by its
                            // sixteen thumb_ columns.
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
                            // The thumbnail is attached even when null, and the name and duration
                            // follow regardless of whether it exists.
                            _fieldMediaCcVideoEntity40.setFieldCcThumbnailImage(_fieldCcThumbnailImage10);
                            _fieldMediaCcVideoEntity40.setName(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_name) ? null : cursor.getString(_c_fh_fhm_fieldMediaCcVideoEntity_name));
                            _fieldMediaCcVideoEntity40.setDuration(cursor.isNull(_c_fh_fhm_fieldMediaCcVideoEntity_duration) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_fieldMediaCcVideoEntity_duration)));
                        }
                        // Attached even when null, so hero media without video columns carries a
                        // null video entity.
                        _fieldHeroMedia690.setFieldMediaCcVideoEntity(_fieldMediaCcVideoEntity40);
                        FieldMediaImage _fieldMediaImage380 = null;
                        // The hero media's own image group under fh_fhm_fieldMediaImage_,
                        // independent of its video entity's thumbnail.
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
                        // Attached unconditionally, so hero media without image columns gets a
                        // null media image.
                        _fieldHeroMedia690.setFieldMediaImage(_fieldMediaImage380);
                        // The image list column goes through EmptySerializableB.deserialize with
                        // the raw string, or null for a NULL column. Its result is stored without
                        // further checks.
                        _fieldHeroMedia690.setFieldMediaImageList(EmptySerializableB.deserialize(cursor.isNull(_c_fh_fhm_fieldMediaImageList) ? null : cursor.getString(_c_fh_fhm_fieldMediaImageList)));
                        // The oEmbed field is kept as the raw stored string with no parsing.
                        _fieldHeroMedia690.setFieldMediaOembedVideo(cursor.isNull(_c_fh_fhm_fieldMediaOembedVideo) ? null : cursor.getString(_c_fh_fhm_fieldMediaOembedVideo));
                        // Holds the hero media's video, and stays null when its twelve columns are
                        // all NULL.
                        FieldVideo _fieldVideo660 = null;
                        // FieldVideo exists when any of its twelve fh_fhm_field_video_ columns is
                        // set, including the nested thumbnail and targeting columns.
                        if (!(cursor.isNull(_c_fh_fhm_field_video_id) && cursor.isNull(_c_fh_fhm_field_video_name) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) && cursor.isNull(_c_fh_fhm_field_video_vodid) && cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied))) {
                            _fieldVideo660 = new FieldVideo();
                            // The video id is read as Long through getLong, unlike the Integer ids
                            // used elsewhere in this branch.
                            _fieldVideo660.setId(cursor.isNull(_c_fh_fhm_field_video_id) ? null : Long.valueOf(cursor.getLong(_c_fh_fhm_field_video_id)));
                            _fieldVideo660.setName(cursor.isNull(_c_fh_fhm_field_video_name) ? null : cursor.getString(_c_fh_fhm_field_video_name));
                            // Holds the video's thumbnail URL object, and stays null unless url,
                            // width or height is set.
                            ThumbnailUrl _thumbnailUrl20 = null;
                            // A ThumbnailUrl is created when any of url, width or height is set.
                            // Its width and height are Integers, unlike FieldMediaImage, which
                            // keeps them as text.
                            if (!(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) && cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height))) {
                                _thumbnailUrl20 = new ThumbnailUrl();
                                _thumbnailUrl20.setUrl(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_url) ? null : cursor.getString(_c_fh_fhm_field_video_thumbnailUrl_url));
                                _thumbnailUrl20.setWidth(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_width) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_field_video_thumbnailUrl_width)));
                                _thumbnailUrl20.setHeight(cursor.isNull(_c_fh_fhm_field_video_thumbnailUrl_height) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_field_video_thumbnailUrl_height)));
                            }
                            _fieldVideo660.setThumbnailUrl(_thumbnailUrl20);
                            // vodid is also a Long, so large stored values are read with getLong
                            // and are not narrowed.
                            _fieldVideo660.setVodid(cursor.isNull(_c_fh_fhm_field_video_vodid) ? null : Long.valueOf(cursor.getLong(_c_fh_fhm_field_video_vodid)));
                            // Holds the video's targeting result, and stays null unless one of its
                            // six columns is set.
                            FieldCcTargetingResult _fieldCcTargetingResult110 = null;
                            // The targeting result exists when any of its six ftr columns is set.
                            // The three flags alone are enough to create it.
                            if (!(cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) && cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) && cursor.isNull(_c_fh_fhm_field_video_ftrlocked) && cursor.isNull(_c_fh_fhm_field_video_ftrdenied))) {
                                _fieldCcTargetingResult110 = new FieldCcTargetingResult();
                                UiConfig _uiConfig00 = null;
                                // UiConfig depends only on the three ftrui columns. Example: with
                                // only ftrlocked set to 1, the result has locked true, hasLock and
                                // denied null, and a null UiConfig.
                                if (!(cursor.isNull(_c_fh_fhm_field_video_ftruiheading) && cursor.isNull(_c_fh_fhm_field_video_ftruibody) && cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass))) {
                                    _uiConfig00 = new UiConfig();
                                    _uiConfig00.setHeading(cursor.isNull(_c_fh_fhm_field_video_ftruiheading) ? null : cursor.getString(_c_fh_fhm_field_video_ftruiheading));
                                    // body is JSON text parsed by a new Gson into FieldMainText. A
                                    // NULL column passes null to fromJson, which returns null.
                                    // Malformed text makes Gson throw, which aborts the whole call
                                    // after the cursor is closed.
                                    _uiConfig00.setBody(new Gson().fromJson(cursor.isNull(_c_fh_fhm_field_video_ftruibody) ? null : cursor.getString(_c_fh_fhm_field_video_ftruibody), FieldMainText.class));
                                    _uiConfig00.setBadgeClass(cursor.isNull(_c_fh_fhm_field_video_ftruibadgeClass) ? null : cursor.getString(_c_fh_fhm_field_video_ftruibadgeClass));
                                }
                                // Attached even when null, so a result built from flags alone
                                // carries no UiConfig.
                                _fieldCcTargetingResult110.setUiConfig(_uiConfig00);
                                // Each of the three flags uses the integer-to-Boolean mapping on
                                // its own, so one flag can be set while the others stay null.
                                _fieldCcTargetingResult110.setHasLock(cursor.isNull(_c_fh_fhm_field_video_ftrhasLock) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_field_video_ftrhasLock) != 0));
                                _fieldCcTargetingResult110.setLocked(cursor.isNull(_c_fh_fhm_field_video_ftrlocked) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_field_video_ftrlocked) != 0));
                                _fieldCcTargetingResult110.setDenied(cursor.isNull(_c_fh_fhm_field_video_ftrdenied) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_field_video_ftrdenied) != 0));
                            }
                            // Attached to the video even when null, so a video with only id or
                            // name has no targeting result.
                            _fieldVideo660.setFieldCcTargetingResult(_fieldCcTargetingResult110);
                        }
                        // Attached unconditionally, so null is passed when the twelve video
                        // columns were all NULL.
                        _fieldHeroMedia690.setFieldVideo(_fieldVideo660);
                        _fieldHeroMedia690.setLangcode(cursor.isNull(_c_fh_fhm_langcode) ? null : cursor.getString(_c_fh_fhm_langcode));
                        // mid and vid on the hero media are Integers read with getInt.
                        _fieldHeroMedia690.setMid(cursor.isNull(_c_fh_fhm_mid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_mid)));
                        _fieldHeroMedia690.setName(cursor.isNull(_c_fh_fhm_name) ? null : cursor.getString(_c_fh_fhm_name));
                        // The hero media's own path, built under the any-of-three rule from the
                        // fh_fhm_path_ columns.
                        Path _path1010 = null;
                        if (!(cursor.isNull(_c_fh_fhm_path_alias) && cursor.isNull(_c_fh_fhm_path_pid) && cursor.isNull(_c_fh_fhm_path_langcode))) {
                            _path1010 = new Path();
                            _path1010.setAlias(cursor.isNull(_c_fh_fhm_path_alias) ? null : cursor.getString(_c_fh_fhm_path_alias));
                            _path1010.setPid(cursor.isNull(_c_fh_fhm_path_pid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_path_pid)));
                            _path1010.setLangcode(cursor.isNull(_c_fh_fhm_path_langcode) ? null : cursor.getString(_c_fh_fhm_path_langcode));
                        }
                        _fieldHeroMedia690.setPath(_path1010);
                        // source_code is kept as plain text.
                        _fieldHeroMedia690.setSource_code(cursor.isNull(_c_fh_fhm_source_code) ? null : cursor.getString(_c_fh_fhm_source_code));
                        // status uses the integer-to-Boolean mapping.
                        _fieldHeroMedia690.setStatus(cursor.isNull(_c_fh_fhm_status) ? null : Boolean.valueOf(cursor.getInt(_c_fh_fhm_status) != 0));
                        _fieldHeroMedia690.setUuid(cursor.isNull(_c_fh_fhm_uuid) ? null : cursor.getString(_c_fh_fhm_uuid));
                        _fieldHeroMedia690.setVid(cursor.isNull(_c_fh_fhm_vid) ? null : Integer.valueOf(cursor.getInt(_c_fh_fhm_vid)));
                    }
                    // The hero media is attached even when null. FieldHero itself may still exist
                    // because of its image or its own scalars.
                    _fieldHero800.setFieldHeroMedia(_fieldHeroMedia690);
                    // The hero's own id, status, type and uuid are read last and are set even when
                    // both nested objects are null.
                    _fieldHero800.setId(cursor.isNull(_c_fh_id) ? null : Integer.valueOf(cursor.getInt(_c_fh_id)));
                    _fieldHero800.setStatus(cursor.isNull(_c_fh_status) ? null : Boolean.valueOf(cursor.getInt(_c_fh_status) != 0));
                    _fieldHero800.setType(cursor.isNull(_c_fh_type) ? null : cursor.getString(_c_fh_type));
                    _fieldHero800.setUuid(cursor.isNull(_c_fh_uuid) ? null : cursor.getString(_c_fh_uuid));
                }
                // FieldHero is attached to the NewsFeed, and it is null when every fh_ column was
                // NULL.
                _item.setFieldHero(_fieldHero800);
                // fieldNewsDate is read as Long, like the feed's changed and created.
                _item.setFieldNewsDate(cursor.isNull(_c_fieldNewsDate) ? null : Long.valueOf(cursor.getLong(_c_fieldNewsDate)));
                // fieldShowRelatedNews uses the three-state integer-to-Boolean mapping.
                _item.setFieldShowRelatedNews(cursor.isNull(_c_fieldShowRelatedNews) ? null : Boolean.valueOf(cursor.getInt(_c_fieldShowRelatedNews) != 0));
                _item.setFieldSummary(cursor.isNull(_c_fieldSummary) ? null : cursor.getString(_c_fieldSummary));
                // category_id is read as text, even when the stored value is numeric.
                _item.setCategory_id(cursor.isNull(_c_category_id) ? null : cursor.getString(_c_category_id));
                _item.setLangcode(cursor.isNull(_c_langcode) ? null : cursor.getString(_c_langcode));
                // nid is a boxed Integer, so a NULL nid stays null rather than 0.
                _item.setNid(cursor.isNull(_c_nid) ? null : Integer.valueOf(cursor.getInt(_c_nid)));
                // Holds the feed's own path, and stays null when all three p_ columns are NULL.
                Path _path2820 = null;
                // The feed's own Path is created when any of the three p_ columns is set.
                if (!(cursor.isNull(_c_p_alias) && cursor.isNull(_c_p_pid) && cursor.isNull(_c_p_langcode))) {
                    _path2820 = new Path();
                    _path2820.setAlias(cursor.isNull(_c_p_alias) ? null : cursor.getString(_c_p_alias));
                    _path2820.setPid(cursor.isNull(_c_p_pid) ? null : Integer.valueOf(cursor.getInt(_c_p_pid)));
                    _path2820.setLangcode(cursor.isNull(_c_p_langcode) ? null : cursor.getString(_c_p_langcode));
                }
                _item.setPath(_path2820);
                // promote, status and sticky each use the integer-to-Boolean mapping
                // independently, and each can be null.
                _item.setPromote(cursor.isNull(_c_promote) ? null : Boolean.valueOf(cursor.getInt(_c_promote) != 0));
                _item.setStatus(cursor.isNull(_c_status) ? null : Boolean.valueOf(cursor.getInt(_c_status) != 0));
                _item.setSticky(cursor.isNull(_c_sticky) ? null : Boolean.valueOf(cursor.getInt(_c_sticky) != 0));
                // title, type and uuid are plain text, and NULL becomes null for each.
                _item.setTitle(cursor.isNull(_c_title) ? null : cursor.getString(_c_title));
                _item.setType(cursor.isNull(_c_type) ? null : cursor.getString(_c_type));
                _item.setUuid(cursor.isNull(_c_uuid) ? null : cursor.getString(_c_uuid));
                // vid is a boxed Integer read with getInt.
                _item.setVid(cursor.isNull(_c_vid) ? null : Integer.valueOf(cursor.getInt(_c_vid)));
                // Holds the external URL, and stays null when both fx columns are NULL.
                FieldExternalUrl _fieldExternalUrl2970 = null;
                // Either column is enough. With only fxuri set, the external URL has that uri and
                // a null title.
                if (!(cursor.isNull(_c_fxuri) && cursor.isNull(_c_fxtitle))) {
                    _fieldExternalUrl2970 = new FieldExternalUrl();
                    _fieldExternalUrl2970.setUri(cursor.isNull(_c_fxuri) ? null : cursor.getString(_c_fxuri));
                    _fieldExternalUrl2970.setTitle(cursor.isNull(_c_fxtitle) ? null : cursor.getString(_c_fxtitle));
                }
                // Attached even when null.
                _item.setFieldExternalUrl(_fieldExternalUrl2970);
                // Holds the editorial thumbnail, and stays null when every fet_ column is NULL.
                FieldEditorialThumbnail _fieldEditorialThumbnail3040 = null;
                // The editorial thumbnail exists when any fet_ column is set, including any of its
                // image columns.
                if (!(cursor.isNull(_c_fet_bundle) && cursor.isNull(_c_fet_changed) && cursor.isNull(_c_fet_created) && cursor.isNull(_c_fet_field_media_image_height) && cursor.isNull(_c_fet_field_media_image_fc_x) && cursor.isNull(_c_fet_field_media_image_fc_y) && cursor.isNull(_c_fet_field_media_image_sizes) && cursor.isNull(_c_fet_field_media_image_title) && cursor.isNull(_c_fet_field_media_image_uri) && cursor.isNull(_c_fet_field_media_image_uriCc1280x1280) && cursor.isNull(_c_fet_field_media_image_uriCc1280x720) && cursor.isNull(_c_fet_field_media_image_uriCc320x424) && cursor.isNull(_c_fet_field_media_image_uriCc640x360) && cursor.isNull(_c_fet_field_media_image_uriCc640x640) && cursor.isNull(_c_fet_field_media_image_uriCc640x852) && cursor.isNull(_c_fet_field_media_image_uriCc960x1280) && cursor.isNull(_c_fet_field_media_image_uriCc960x540) && cursor.isNull(_c_fet_field_media_image_uriCc960x960) && cursor.isNull(_c_fet_field_media_image_width) && cursor.isNull(_c_fet_mid) && cursor.isNull(_c_fet_name) && cursor.isNull(_c_fet_status) && cursor.isNull(_c_fet_uuid) && cursor.isNull(_c_fet_vid))) {
                    _fieldEditorialThumbnail3040 = new FieldEditorialThumbnail();
                    _fieldEditorialThumbnail3040.setBundle(cursor.isNull(_c_fet_bundle) ? null : cursor.getString(_c_fet_bundle));
                    // changed and created here are Integers, as on the hero media.
                    _fieldEditorialThumbnail3040.setChanged(cursor.isNull(_c_fet_changed) ? null : Integer.valueOf(cursor.getInt(_c_fet_changed)));
                    _fieldEditorialThumbnail3040.setCreated(cursor.isNull(_c_fet_created) ? null : Integer.valueOf(cursor.getInt(_c_fet_created)));
                    FieldMediaImage _fieldMediaImage30 = null;
                    // The image inside the editorial thumbnail is built only when one of its
                    // sixteen fet_field_media_image_ columns is non-null.
                    if (!(cursor.isNull(_c_fet_field_media_image_height) && cursor.isNull(_c_fet_field_media_image_fc_x) && cursor.isNull(_c_fet_field_media_image_fc_y) && cursor.isNull(_c_fet_field_media_image_sizes) && cursor.isNull(_c_fet_field_media_image_title) && cursor.isNull(_c_fet_field_media_image_uri) && cursor.isNull(_c_fet_field_media_image_uriCc1280x1280) && cursor.isNull(_c_fet_field_media_image_uriCc1280x720) && cursor.isNull(_c_fet_field_media_image_uriCc320x424) && cursor.isNull(_c_fet_field_media_image_uriCc640x360) && cursor.isNull(_c_fet_field_media_image_uriCc640x640) && cursor.isNull(_c_fet_field_media_image_uriCc640x852) && cursor.isNull(_c_fet_field_media_image_uriCc960x1280) && cursor.isNull(_c_fet_field_media_image_uriCc960x540) && cursor.isNull(_c_fet_field_media_image_uriCc960x960) && cursor.isNull(_c_fet_field_media_image_width))) {
                        _fieldMediaImage30 = new FieldMediaImage();
                        _fieldMediaImage30.setHeight(cursor.isNull(_c_fet_field_media_image_height) ? null : cursor.getString(_c_fet_field_media_image_height));
                        FocalPoint _focalPoint10 = null;
                        if (!(cursor.isNull(_c_fet_field_media_image_fc_x) && cursor.isNull(_c_fet_field_media_image_fc_y))) {
                            _focalPoint10 = new FocalPoint();
                            _focalPoint10.setX(cursor.isNull(_c_fet_field_media_image_fc_x) ? null : Integer.valueOf(cursor.getInt(_c_fet_field_media_image_fc_x)));
                            _focalPoint10.setY(cursor.isNull(_c_fet_field_media_image_fc_y) ? null : Integer.valueOf(cursor.getInt(_c_fet_field_media_image_fc_y)));
                        }
                        _fieldMediaImage30.setFocalPoint(_focalPoint10);
                        // Sizes for this image come from fet_field_media_image_sizes through the
                        // same converter as the other groups.
                        _fieldMediaImage30.setSizes(SizeListConverter.deserialize(cursor.isNull(_c_fet_field_media_image_sizes) ? null : cursor.getString(_c_fet_field_media_image_sizes)));
                        _fieldMediaImage30.setTitle(cursor.isNull(_c_fet_field_media_image_title) ? null : cursor.getString(_c_fet_field_media_image_title));
                        _fieldMediaImage30.setUri(cursor.isNull(_c_fet_field_media_image_uri) ? null : cursor.getString(_c_fet_field_media_image_uri));
                        _fieldMediaImage30.setUriCc1280x1280(cursor.isNull(_c_fet_field_media_image_uriCc1280x1280) ? null : cursor.getString(_c_fet_field_media_image_uriCc1280x1280));
                        _fieldMediaImage30.setUriCc1280x720(cursor.isNull(_c_fet_field_media_image_uriCc1280x720) ? null : cursor.getString(_c_fet_field_media_image_uriCc1280x720));
                        _fieldMediaImage30.setUriCc320x424(cursor.isNull(_c_fet_field_media_image_uriCc320x424) ? null : cursor.getString(_c_fet_field_media_image_uriCc320x424));
                        _fieldMediaImage30.setUriCc640x360(cursor.isNull(_c_fet_field_media_image_uriCc640x360) ? null : cursor.getString(_c_fet_field_media_image_uriCc640x360));
                        _fieldMediaImage30.setUriCc640x640(cursor.isNull(_c_fet_field_media_image_uriCc640x640) ? null : cursor.getString(_c_fet_field_media_image_uriCc640x640));
                        _fieldMediaImage30.setUriCc640x852(cursor.isNull(_c_fet_field_media_image_uriCc640x852) ? null : cursor.getString(_c_fet_field_media_image_uriCc640x852));
                        _fieldMediaImage30.setUriCc960x1280(cursor.isNull(_c_fet_field_media_image_uriCc960x1280) ? null : cursor.getString(_c_fet_field_media_image_uriCc960x1280));
                        _fieldMediaImage30.setUriCc960x540(cursor.isNull(_c_fet_field_media_image_uriCc960x540) ? null : cursor.getString(_c_fet_field_media_image_uriCc960x540));
                        _fieldMediaImage30.setUriCc960x960(cursor.isNull(_c_fet_field_media_image_uriCc960x960) ? null : cursor.getString(_c_fet_field_media_image_uriCc960x960));
                        _fieldMediaImage30.setWidth(cursor.isNull(_c_fet_field_media_image_width) ? null : cursor.getString(_c_fet_field_media_image_width));
                    }
                    // Attached even when null, so an editorial thumbnail with only a name has no
                    // image.
                    _fieldEditorialThumbnail3040.setFieldMediaImage(_fieldMediaImage30);
                    // mid is a boxed Integer, like vid below.
                    _fieldEditorialThumbnail3040.setMid(cursor.isNull(_c_fet_mid) ? null : Integer.valueOf(cursor.getInt(_c_fet_mid)));
                    _fieldEditorialThumbnail3040.setName(cursor.isNull(_c_fet_name) ? null : cursor.getString(_c_fet_name));
                    // status uses the integer-to-Boolean mapping.
                    _fieldEditorialThumbnail3040.setStatus(cursor.isNull(_c_fet_status) ? null : Boolean.valueOf(cursor.getInt(_c_fet_status) != 0));
                    _fieldEditorialThumbnail3040.setUuid(cursor.isNull(_c_fet_uuid) ? null : cursor.getString(_c_fet_uuid));
                    _fieldEditorialThumbnail3040.setVid(cursor.isNull(_c_fet_vid) ? null : Integer.valueOf(cursor.getInt(_c_fet_vid)));
                }
                // Null when every fet_ column was NULL.
                _item.setFieldEditorialThumbnail(_fieldEditorialThumbnail3040);
                // Holds the feed's own targeting result, and stays null unless one of its six ftr
                // columns is set.
                FieldCcTargetingResult _fieldCcTargetingResult3430 = null;
                // The feed's own targeting result is decided by the unprefixed ftr columns only,
                // independently of the one inside the hero video.
                if (!(cursor.isNull(_c_ftruiheading) && cursor.isNull(_c_ftruibody) && cursor.isNull(_c_ftruibadgeClass) && cursor.isNull(_c_ftrhasLock) && cursor.isNull(_c_ftrlocked) && cursor.isNull(_c_ftrdenied))) {
                    _fieldCcTargetingResult3430 = new FieldCcTargetingResult();
                    UiConfig _uiConfig00 = null;
                    // As in the hero video, UiConfig exists only when a heading, body or badge
                    // class is set.
                    if (!(cursor.isNull(_c_ftruiheading) && cursor.isNull(_c_ftruibody) && cursor.isNull(_c_ftruibadgeClass))) {
                        _uiConfig00 = new UiConfig();
                        _uiConfig00.setHeading(cursor.isNull(_c_ftruiheading) ? null : cursor.getString(_c_ftruiheading));
                        // The body is parsed the same way as the video's. A NULL column yields
                        // null, and invalid JSON throws out of call().
                        _uiConfig00.setBody(new Gson().fromJson(cursor.isNull(_c_ftruibody) ? null : cursor.getString(_c_ftruibody), FieldMainText.class));
                        _uiConfig00.setBadgeClass(cursor.isNull(_c_ftruibadgeClass) ? null : cursor.getString(_c_ftruibadgeClass));
                    }
                    _fieldCcTargetingResult3430.setUiConfig(_uiConfig00);
                    // The three flags are mapped independently, so hasLock can be true while
                    // locked and denied stay null.
                    _fieldCcTargetingResult3430.setHasLock(cursor.isNull(_c_ftrhasLock) ? null : Boolean.valueOf(cursor.getInt(_c_ftrhasLock) != 0));
                    _fieldCcTargetingResult3430.setLocked(cursor.isNull(_c_ftrlocked) ? null : Boolean.valueOf(cursor.getInt(_c_ftrlocked) != 0));
                    _fieldCcTargetingResult3430.setDenied(cursor.isNull(_c_ftrdenied) ? null : Boolean.valueOf(cursor.getInt(_c_ftrdenied) != 0));
                }
                // Attached even when null.
                _item.setFieldCcTargetingResult(_fieldCcTargetingResult3430);
                // Holds the CTA link, and stays null when both fct columns are NULL.
                FieldEditorialCtaLink _fieldEditorialCtaLink3590 = null;
                // The CTA link is created when either uri or title is set, following the same rule
                // as the external URL.
                if (!(cursor.isNull(_c_fct_uri) && cursor.isNull(_c_fct_title))) {
                    _fieldEditorialCtaLink3590 = new FieldEditorialCtaLink();
                    _fieldEditorialCtaLink3590.setUri(cursor.isNull(_c_fct_uri) ? null : cursor.getString(_c_fct_uri));
                    _fieldEditorialCtaLink3590.setTitle(cursor.isNull(_c_fct_title) ? null : cursor.getString(_c_fct_title));
                }
                // Attached even when null.
                _item.setFieldEditorialCtaLink(_fieldEditorialCtaLink3590);
                // Unlike the other flags, this one is read without an isNull check and passed as a
                // primitive boolean, so it has no null state. A nonzero value gives true and zero
                // gives false.
                _item.setField_promote_on_app(cursor.getInt(_c_field_promote_on_app) != 0);
                // Holds the feed's category, and stays null when all four fieldCategory_ columns
                // are NULL.
                FieldCategory _fieldCategory3670 = null;
                // A FieldCategory is created when any of tid, name, uuid or weight is set. With
                // only name set, tid, uuid and weight stay null.
                if (!(cursor.isNull(_c_fieldCategory_tid) && cursor.isNull(_c_fieldCategory_name) && cursor.isNull(_c_fieldCategory_uuid) && cursor.isNull(_c_fieldCategory_weight))) {
                    _fieldCategory3670 = new FieldCategory();
                    _fieldCategory3670.setTid(cursor.isNull(_c_fieldCategory_tid) ? null : Integer.valueOf(cursor.getInt(_c_fieldCategory_tid)));
                    _fieldCategory3670.setName(cursor.isNull(_c_fieldCategory_name) ? null : cursor.getString(_c_fieldCategory_name));
                    _fieldCategory3670.setUuid(cursor.isNull(_c_fieldCategory_uuid) ? null : cursor.getString(_c_fieldCategory_uuid));
                    // weight is a boxed Integer, so a NULL weight stays null instead of 0.
                    _fieldCategory3670.setWeight(cursor.isNull(_c_fieldCategory_weight) ? null : Integer.valueOf(cursor.getInt(_c_fieldCategory_weight)));
                }
                // Attached even when null.
                _item.setFieldCategory(_fieldCategory3670);
                // The feed's id is read as text.
                _item.setId(cursor.isNull(_c_id) ? null : cursor.getString(_c_id));
                // FieldContentListConverter.deserialize receives the raw fieldContent string, or
                // null for a NULL column, and its result is stored unchanged.
                _item.setFieldContent(FieldContentListConverter.deserialize(cursor.isNull(_c_fieldContent) ? null : cursor.getString(_c_fieldContent)));
                // html is stored as the raw string with no parsing.
                _item.setHtml(cursor.isNull(_c_html) ? null : cursor.getString(_c_html));
                // Returns the fully built NewsFeed. The finally block closes the cursor
                // afterwards, and the entity keeps no reference to it.
                return _item;
            } finally {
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
        // Only the query is released here. Cursors never outlive a single call() because each
        // branch closes its own in its finally block.
        this.query.release();
    }
}
