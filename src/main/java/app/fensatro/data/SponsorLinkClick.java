/*
 * Serves two tables from one EntityInsertionAdapter class and chooses between them by the kind
 * fixed at construction. createQuery and bind both switch on it, so one instance always pairs an
 * SQL string with the binder for the same entity. Any kind other than 0 takes the SeasonStatsFeed
 * path, so an instance must only be given objects of its own entity type, or the cast in bind
 * throws ClassCastException.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.FeedItemsConverter;
import app.fixtures2.PlayerListConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

/**
 * Insertion adapter of FeedDaoImpl: kind 0 binds a BraneNiaFeed, kind 1 a SeasonStatsFeed. Bind
 * positions follow the column order of the matching INSERT in createQuery.
 */
public final class SponsorLinkClick extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public SponsorLinkClick(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // There are eleven placeholders, one per column in this order, and bind fills
                // positions 1 to 11 in the same order: for example uuid, the last column, goes to
                // 11.
                return "INSERT OR REPLACE INTO `BraneNiaFeed` (`feedName`,`changed`,`created`,`fieldCcFeedItems`,`fieldCcMachineName`,`id`,`name`,`status`,`type`,`userId`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `SeasonStatsFeed` (`id`,`player`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0: {
                BraneNiaFeed feed = (BraneNiaFeed) value;
                if (feed.getFeedName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, feed.getFeedName());
                }
                if (feed.getChanged() == null) {
                    statement.bindNull(2);
                } else {
                    // The null check must come before this cast, because unboxing a null wrapper
                    // to long would throw NullPointerException.
                    statement.bindLong(2, (long) feed.getChanged());
                }
                if (feed.getCreated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) feed.getCreated());
                }
                // The feed items are stored as one serialized text column.
                String feedItems = FeedItemsConverter.serialize(feed.getFieldCcFeedItems());
                if (feedItems == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, feedItems);
                }
                if (feed.getFieldCcMachineName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, feed.getFieldCcMachineName());
                }
                if (feed.getId() == null) {
                    statement.bindNull(6);
                } else {
                    // The id binds as a 64-bit integer, unlike the text ids of the other feeds,
                    // following the same null-first pattern as changed and created.
                    statement.bindLong(6, (long) feed.getId());
                }
                if (feed.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, feed.getName());
                }
                // Booleans are stored as 1 or 0; null stays NULL, distinct from false.
                Integer status = feed.getStatus() == null ? null : (feed.getStatus() ? 1 : 0);
                if (status == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) status);
                }
                if (feed.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, feed.getType());
                }
                if (feed.getUserId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, feed.getUserId());
                }
                if (feed.getUuid() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, feed.getUuid());
                }
                // Returning here keeps the kind 0 case from falling through into default, where
                // the BraneNiaFeed would be cast to SeasonStatsFeed and fail.
                return;
            }
            default: {
                // This branch runs for every kind other than 0, and a SeasonStatsFeed row holds
                // only the id and the serialized player list.
                SeasonStatsFeed feed = (SeasonStatsFeed) value;
                if (feed.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, feed.getId());
                }
                // The player list is stored as one serialized text column at position 2; a null
                // result binds NULL.
                String players = PlayerListConverter.serialize(feed.getPlayer());
                if (players == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, players);
                }
                return;
            }
        }
    }
}
