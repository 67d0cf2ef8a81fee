/*
 * Serves four entity types through one EntityInsertionAdapter, with kind fixed at construction.
 * createQuery and bind switch on the same kind, so the statement text and the binding code always
 * agree on the table and column count: 5 for EventTimelineFeed, 10 for ContentFeed, 30 for
 * PollEntity, 4 for Match. bind takes a plain Object and casts it to the type its kind expects, so
 * the caller must pass entities that match the adapter's kind. Null fields become SQL NULL,
 * booleans become 1 or 0, and structured values are turned into text by the converter classes
 * before binding.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.ChoicesConverter;
import app.fixtures2.EventTimelineConverter;
import app.fixtures2.LiveDataConverter;
import app.fixtures2.MatchInfoConverter;
import app.fixtures2.PollResultListConverter;
import app.fixtures2.StringListConverter;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

/**
 * One insert adapter for four tables, chosen by kind: 0 EventTimelineFeed, 1 ContentFeed, 2
 * PollEntity, anything else Match. A row with the same primary key is replaced. Placeholders follow
 * the column order of each statement.
 */
public final class ContentFeedInsertionAdapter extends EntityInsertionAdapter {
    public final Object owner;
    public final int kind;

    /**
     * kind picks both the SQL and the cast in bind. Any value other than 0, 1 or 2, including
     * negative ones, selects the Match table.
     */
    public ContentFeedInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Each case returns a constant string, so the statement text for one adapter never changes
        // between calls.
        switch (this.kind) {
            case 0:
                // Five placeholders, matched one for one by indexes 1 to 5 in bind's case 0.
                return "INSERT OR REPLACE INTO `EventTimelineFeed` (`id`,`uuid`,`type`,`fieldCcPublishDate`,`fieldCcContentReference`) VALUES (?,?,?,?,?)";
            case 1:
                // The ContentFeed columns are listed alphabetically, so bind index 4 is id and
                // index 1 is changed. Index order must follow this list, not the entity's field
                // order.
                return "INSERT OR REPLACE INTO `ContentFeed` (`changed`,`created`,`fieldCcMachineName`,`id`,`langcode`,`name`,`status`,`type`,`userId`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Thirty columns: six from PollEntity itself, then twenty-four flattened from its
                // PollData. The last three of those come from PollData's Path. The pollData_ and
                // pollData_path_ prefixes mark the embedded objects.
                return "INSERT OR REPLACE INTO `PollEntity` (`pollid`,`pollResults`,`cid`,`lastDataFetch`,`error`,`uid`,`pollData_pollCCResults`,`pollData_pollResults`,`pollData_fieldCcPollsExpireTime`,`pollData_nid`,`pollData_fieldCcStatus`,`pollData_title`,`pollData_type`,`pollData_uuid`,`pollData_fieldCcPollsChoices`,`pollData_fieldAppearInNewsFeeds`,`pollData_vid`,`pollData_langcode`,`pollData_promote`,`pollData_created`,`pollData_defaultLangcode`,`pollData_fieldDisplayTitle`,`pollData_sticky`,`pollData_changed`,`pollData_status`,`pollData_fixture_id_List`,`pollData_fieldNewsDate`,`pollData_path_alias`,`pollData_path_pid`,`pollData_path_langcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The default branch pairs with the default branch in bind, so both treat an
                // unknown kind as Match.
                return "INSERT OR REPLACE INTO `Match` (`id`,`fensatroContestantId`,`matchInfo`,`liveData`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // The statement may be reused for several entities in one insert call, so each case binds
        // every index of its statement on every pass. An index left unbound could keep the
        // previous entity's value.
        switch (this.kind) {
            case 0: {
                // A ClassCastException here means an entity of another type reached an adapter
                // built with kind 0.
                final EventTimelineFeed value = (EventTimelineFeed) object;
                // Boxed numbers are unboxed only on the non-null branch, so a null id becomes NULL
                // instead of throwing.
                if (value.getId() == null) { statement.bindNull(1); } else { statement.bindLong(1, value.getId()); }
                if (value.getUuid() == null) { statement.bindNull(2); } else { statement.bindString(2, value.getUuid()); }
                if (value.getType() == null) { statement.bindNull(3); } else { statement.bindString(3, value.getType()); }
                if (value.fieldCcPublishDate == null) { statement.bindNull(4); } else { statement.bindLong(4, value.fieldCcPublishDate); }
                // The content reference object is stored as one text column. When the converter
                // returns null, the column is NULL.
                final String _s5 = EventTimelineConverter.serialize(value.getFieldCcContentReference());
                if (_s5 == null) { statement.bindNull(5); } else { statement.bindString(5, _s5); }
                return;
            }
            case 1: {
                final ContentFeed value = (ContentFeed) object;
                // changed and created go in as integer columns, each bound as a long when present.
                if (value.getChanged() == null) { statement.bindNull(1); } else { statement.bindLong(1, value.getChanged()); }
                if (value.getCreated() == null) { statement.bindNull(2); } else { statement.bindLong(2, value.getCreated()); }
                if (value.getFieldCcMachineName() == null) { statement.bindNull(3); } else { statement.bindString(3, value.getFieldCcMachineName()); }
                if (value.getId() == null) { statement.bindNull(4); } else { statement.bindLong(4, value.getId()); }
                if (value.getLangcode() == null) { statement.bindNull(5); } else { statement.bindString(5, value.getLangcode()); }
                if (value.getName() == null) { statement.bindNull(6); } else { statement.bindString(6, value.getName()); }
                // A Boolean is stored as an integer. For example, status true binds 1, false binds
                // 0, and null binds NULL.
                if (value.getStatus() == null) { statement.bindNull(7); } else { statement.bindLong(7, (value.getStatus() ? 1 : 0)); }
                if (value.getType() == null) { statement.bindNull(8); } else { statement.bindString(8, value.getType()); }
                if (value.getUserId() == null) { statement.bindNull(9); } else { statement.bindString(9, value.getUserId()); }
                if (value.getUuid() == null) { statement.bindNull(10); } else { statement.bindString(10, value.getUuid()); }
                return;
            }
            case 2: {
                // PollEntity binds its own six columns first, then the flattened PollData in
                // columns 7 to 30.
                final PollEntity value = (PollEntity) object;
                if (value.getPollid() == null) { statement.bindNull(1); } else { statement.bindLong(1, value.getPollid()); }
                // pollResults of the entity itself is column 2. PollData's own pollResults list
                // goes separately to column 8, so the two lists are stored independently.
                final String _s2 = PollResultListConverter.serialize(value.getPollResults());
                if (_s2 == null) { statement.bindNull(2); } else { statement.bindString(2, _s2); }
                if (value.getCid() == null) { statement.bindNull(3); } else { statement.bindString(3, value.getCid()); }
                if (value.getLastDataFetch() == null) { statement.bindNull(4); } else { statement.bindLong(4, value.getLastDataFetch()); }
                if (value.getError() == null) { statement.bindNull(5); } else { statement.bindString(5, value.getError()); }
                if (value.getUid() == null) { statement.bindNull(6); } else { statement.bindString(6, value.getUid()); }
                // All of columns 7 to 30 depend on this one object. With no PollData, the else
                // branch clears exactly those 24 indexes.
                final PollData _pollData6 = value.getPollData();
                if (_pollData6 != null) {
                    // The two result lists and the choices list go through converters and are
                    // stored as text, NULL when the converter gives null.
                    final String _s7 = PollResultListConverter.serialize(_pollData6.getPollCCResults());
                    if (_s7 == null) { statement.bindNull(7); } else { statement.bindString(7, _s7); }
                    final String _s8 = PollResultListConverter.serialize(_pollData6.getPollResults());
                    if (_s8 == null) { statement.bindNull(8); } else { statement.bindString(8, _s8); }
                    if (_pollData6.getFieldCcPollsExpireTime() == null) { statement.bindNull(9); } else { statement.bindLong(9, _pollData6.getFieldCcPollsExpireTime()); }
                    if (_pollData6.getNid() == null) { statement.bindNull(10); } else { statement.bindLong(10, _pollData6.getNid()); }
                    if (_pollData6.getFieldCcStatus() == null) { statement.bindNull(11); } else { statement.bindString(11, _pollData6.getFieldCcStatus()); }
                    if (_pollData6.getTitle() == null) { statement.bindNull(12); } else { statement.bindString(12, _pollData6.getTitle()); }
                    if (_pollData6.getType() == null) { statement.bindNull(13); } else { statement.bindString(13, _pollData6.getType()); }
                    if (_pollData6.getUuid() == null) { statement.bindNull(14); } else { statement.bindString(14, _pollData6.getUuid()); }
                    final String _s15 = ChoicesConverter.serialize(_pollData6.getFieldCcPollsChoices());
                    if (_s15 == null) { statement.bindNull(15); } else { statement.bindString(15, _s15); }
                    // fieldAppearInNewsFeeds, promote, defaultLangcode, sticky and status are
                    // Booleans stored as 1 or 0.
                    if (_pollData6.getFieldAppearInNewsFeeds() == null) { statement.bindNull(16); } else { statement.bindLong(16, (_pollData6.getFieldAppearInNewsFeeds() ? 1 : 0)); }
                    if (_pollData6.getVid() == null) { statement.bindNull(17); } else { statement.bindLong(17, _pollData6.getVid()); }
                    if (_pollData6.getLangcode() == null) { statement.bindNull(18); } else { statement.bindString(18, _pollData6.getLangcode()); }
                    if (_pollData6.getPromote() == null) { statement.bindNull(19); } else { statement.bindLong(19, (_pollData6.getPromote() ? 1 : 0)); }
                    if (_pollData6.getCreated() == null) { statement.bindNull(20); } else { statement.bindLong(20, _pollData6.getCreated()); }
                    if (_pollData6.getDefaultLangcode() == null) { statement.bindNull(21); } else { statement.bindLong(21, (_pollData6.getDefaultLangcode() ? 1 : 0)); }
                    if (_pollData6.getFieldDisplayTitle() == null) { statement.bindNull(22); } else { statement.bindString(22, _pollData6.getFieldDisplayTitle()); }
                    if (_pollData6.getSticky() == null) { statement.bindNull(23); } else { statement.bindLong(23, (_pollData6.getSticky() ? 1 : 0)); }
                    if (_pollData6.getChanged() == null) { statement.bindNull(24); } else { statement.bindLong(24, _pollData6.getChanged()); }
                    if (_pollData6.getStatus() == null) { statement.bindNull(25); } else { statement.bindLong(25, (_pollData6.getStatus() ? 1 : 0)); }
                    // The fixture id list goes in as one text value in column 26.
                    final String _s26 = StringListConverter.serialize(_pollData6.getFixture_id_List());
                    if (_s26 == null) { statement.bindNull(26); } else { statement.bindString(26, _s26); }
                    if (_pollData6.getFieldNewsDate() == null) { statement.bindNull(27); } else { statement.bindLong(27, _pollData6.getFieldNewsDate()); }
                    // A nested Path fills columns 28 to 30; with no Path those three are NULL
                    // while the other PollData columns keep their values.
                    final Path _path27 = _pollData6.getPath();
                    if (_path27 != null) {
                        if (_path27.getAlias() == null) { statement.bindNull(28); } else { statement.bindString(28, _path27.getAlias()); }
                        if (_path27.getPid() == null) { statement.bindNull(29); } else { statement.bindLong(29, _path27.getPid()); }
                        if (_path27.getLangcode() == null) { statement.bindNull(30); } else { statement.bindString(30, _path27.getLangcode()); }
                    } else {
                        // Path missing: only alias, pid and langcode are cleared. Columns 7 to 27
                        // were already bound above.
                        statement.bindNull(28);
                        statement.bindNull(29);
                        statement.bindNull(30);
                    }
                } else {
                    // PollData missing: all 24 PollData columns, 7 to 30, are bound NULL,
                    // including the three path columns that would otherwise come from its Path.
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
                }
                return;
            }
            default: {
                // Match keeps its id and contestant id as text, unlike the other three tables
                // whose ids are bound as longs.
                final Match value = (Match) object;
                if (value.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, value.getId()); }
                if (value.getFensatroContestantId() == null) { statement.bindNull(2); } else { statement.bindString(2, value.getFensatroContestantId()); }
                // matchInfo and liveData are each stored as one serialized text column, NULL when
                // the converter returns null.
                final String _s3 = MatchInfoConverter.serialize(value.getMatchInfo());
                if (_s3 == null) { statement.bindNull(3); } else { statement.bindString(3, _s3); }
                final String _s4 = LiveDataConverter.serialize(value.getLiveData());
                if (_s4 == null) { statement.bindNull(4); } else { statement.bindString(4, _s4); }
            }
        }
    }
}
