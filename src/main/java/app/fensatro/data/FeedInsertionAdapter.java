/*
 * Serves Room as the insert adapter for three feed entities, chosen by the kind fixed at
 * construction: 0 writes PlayersFeed, 1 writes LiveStreamsFeed, and any other value writes
 * NewsCategoryFeed. createQuery returns the matching INSERT OR REPLACE statement, and bind fills
 * its placeholders from one entity in the same column order, so the two switches must stay in
 * step. Nullable strings and numbers become SQL NULL, Booleans become 1, 0 or NULL, and list
 * fields are stored as strings produced by the list converters.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Serializable;

import app.database.NewsDatabaseHolder;
import app.fixtures2.NewsItemListConverter;
import app.fixtures2.PersonListConverter;
import app.fixtures2.StringListConverter;
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.Metadata;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;

public final class FeedInsertionAdapter extends EntityInsertionAdapter
{
    /**
     * Selects the target table for both bind and createQuery, so any value other than 0 or 1 falls
     * through to the news table in both.
     */
    public final int kind;
    
    /**
     * Must be a NewsDatabaseHolder for the news kind and a PollDao_Impl for kinds 0 and 1, or the
     * cast in bind throws.
     */
    public final Object owner;
    
    /**
     * Placeholders are 1-based and follow the column list that createQuery gives for the same
     * kind. The cast of value assumes the entity type matches kind.
     */
    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object value) {
        switch (kind) {
            default: {
                // NewsCategoryFeed fills placeholders 1 to 5 as id, category, weight, style and
                // items. Weight is widened to long from its int value.
                final NewsCategoryFeed NewsCategoryFeed = (NewsCategoryFeed)value;
                if (NewsCategoryFeed.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, NewsCategoryFeed.getId());
                }
                if (NewsCategoryFeed.getCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, NewsCategoryFeed.getCategory());
                }
                if (NewsCategoryFeed.getWeight() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, (long)NewsCategoryFeed.getWeight().intValue());
                }
                if (NewsCategoryFeed.getStyle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, NewsCategoryFeed.getStyle());
                }
                final Object newsConverter = ((NewsDatabaseHolder)owner).converter;
                // The items list becomes a single string through the news item converter, and a
                // null result stores NULL in the items column.
                final String items = NewsItemListConverter.serialize(NewsCategoryFeed.getItems());
                if (items == null) {
                    stmt.bindNull(5);
                    break;
                }
                stmt.bindString(5, items);
                break;
            }
            case 1: {
                final LiveStreamsFeed liveStreamsFeed = (LiveStreamsFeed)value;
                // isLive maps true to 1, false to 0 and null to NULL; for example, Boolean.TRUE
                // binds 1 at placeholder 1.
                final Boolean isLive = liveStreamsFeed.getIsLive();
                Integer value2 = null;
                Integer value3;
                if (isLive == null) {
                    value3 = null;
                } else {
                    value3 = (liveStreamsFeed.getIsLive() ? 1 : 0);
                }
                if (value3 == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value3);
                }
                stmt.bindLong(2, liveStreamsFeed.getMediaId());
                // Metadata is flattened into placeholders 3 to 11 as the metadata_* columns. When
                // metadata is null, the tail below binds NULL to all nine, so every placeholder
                // still gets a value.
                final Metadata metadata = liveStreamsFeed.getMetadata();
                if (metadata != null) {
                    if (metadata.getEntryId() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, metadata.getEntryId());
                    }
                    if (metadata.getBroadcastName() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, metadata.getBroadcastName());
                    }
                    Integer value4;
                    if (metadata.getBroadcastMeta() == null) {
                        value4 = null;
                    } else {
                        // broadcastMeta uses the same true/1, false/0, null/NULL mapping as
                        // isLive.
                        value4 = (metadata.getBroadcastMeta() ? 1 : 0);
                    }
                    if (value4 == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindLong(5, (long)value4);
                    }
                    if (metadata.getBroadcastType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, metadata.getBroadcastType());
                    }
                    final Serializable entitlementsConverter = ((PollDao_Impl)owner).converter;
                    // Entitlements are stored as one serialized string from the string list
                    // converter, or as NULL if the converter returns null.
                    final String entitlements = StringListConverter.serialize(metadata.getEntitlements());
                    if (entitlements == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, entitlements);
                    }
                    if (metadata.getName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, metadata.getName());
                    }
                    if (metadata.getDescription() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, metadata.getDescription());
                    }
                    if (metadata.getThumbnailUrl() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, metadata.getThumbnailUrl());
                    }
                    // requiresDrm uses the same Boolean mapping at placeholder 11. value2 starts
                    // as null, so a missing flag binds NULL.
                    if (metadata.getRequiresDrm() != null) {
                        value2 = (metadata.getRequiresDrm() ? 1 : 0);
                    }
                    if (value2 == null) {
                        stmt.bindNull(11);
                        break;
                    }
                    stmt.bindLong(11, (long)value2);
                    break;
                }
                // Reached only when metadata is null: all nine flattened columns get NULL, while
                // isLive and mediaId are still bound above.
                stmt.bindNull(3);
                stmt.bindNull(4);
                stmt.bindNull(5);
                stmt.bindNull(6);
                stmt.bindNull(7);
                stmt.bindNull(8);
                stmt.bindNull(9);
                stmt.bindNull(10);
                stmt.bindNull(11);
                break;
            }
            case 0: {
                // PlayersFeed binds id at placeholder 1 and, at placeholder 2, the person list
                // serialized by the person converter.
                final PlayersFeed playersFeed = (PlayersFeed)value;
                if (playersFeed.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, playersFeed.getId());
                }
                final Serializable personConverter = ((PollDao_Impl)owner).converter;
                final String person = PersonListConverter.serialize(playersFeed.getPerson());
                if (person == null) {
                    stmt.bindNull(2);
                    break;
                }
                stmt.bindString(2, person);
                break;
            }
        }
    }
    
    /**
     * The labelled blocks act as a switch. Kind 1 leaves Label_0049 and lands on the
     * LiveStreamsFeed assignment. Kind 0 leaves Label_0055 and lands on the PlayersFeed
     * assignment, skipping the news and live stream statements. Any other kind assigns the news
     * statement and leaves all three blocks at once.
     */
    @Override
    public String createQuery() {
        String s = "";
        Label_0061: {
            Label_0055: {
                Label_0049: {
                    switch (kind) {
                        default: {
                            // With INSERT OR REPLACE, a row that hits a key or uniqueness conflict
                            // overwrites the stored row instead of failing.
                            s = "INSERT OR REPLACE INTO `NewsCategoryFeed` (`id`,`category`,`weight`,`style`,`items`) VALUES (?,?,?,?,?)";
                            break Label_0061;
                        }
                        case 1: {
                            break Label_0049;
                        }
                        case 0: {
                            break Label_0055;
                        }
                    }
                }
                s = "INSERT OR REPLACE INTO `LiveStreamsFeed` (`isLive`,`mediaId`,`metadata_entryId`,`metadata_broadcastName`,`metadata_broadcastMeta`,`metadata_broadcastType`,`metadata_entitlements`,`metadata_name`,`metadata_description`,`metadata_thumbnailUrl`,`metadata_requiresDrm`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
                // Jumps past the PlayersFeed assignment, so kind 1 keeps the LiveStreamsFeed
                // statement.
                break Label_0061;
            }
            s = "INSERT OR REPLACE INTO `PlayersFeed` (`id`,`person`) VALUES (?,?)";
        }
        return s;
    }
    
    /**
     * Kind and owner are fixed for the adapter's life, so one instance only ever writes one table.
     */
    public FeedInsertionAdapter(final Object owner, final RoomDatabase roomDatabase, final int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }
}
