/*
 * Binds entity fields into Room's cached INSERT OR REPLACE statements for three tables, with the
 * kind fixed at construction choosing both the SQL from createQuery and the branch taken in bind.
 * Room prepares the statement from createQuery and then calls bind once per entity inserted, so
 * the placeholder order in each query must match the indexes used in the matching bind branch. The
 * owner object is only read through casts whose target type depends on kind, so each kind must be
 * paired with the matching owner. Nested values are flattened into prefixed columns, and list
 * fields are stored as serialized strings.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.VideoSectionRepository;

import app.fixtures2.ComponentsItemListConverter;
import app.fixtures2.LongListConverter;
import app.fixtures2.SectionListConverter;

import app.lineup.ConverterHolder;

import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Outcome;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.FeedMetaData;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

public final class EntityInsertAdapter
extends EntityInsertionAdapter {
    /**
     * Selects the table: 0 for FubHubLayoutFeedItem, 1 for LineupPredictionData, any other value
     * for VideoSectionFeed; createQuery and bind both switch on it, so they always agree.
     */
    public final int kind;
    /**
     * Must be a FubHubLayoutFeedDaoImpl for kind 0, a ConverterHolder for kind 1 and a
     * VideoSectionRepository otherwise, or bind throws ClassCastException.
     */
    public final Object owner;

    public EntityInsertAdapter(Object object, RoomDatabase roomDatabase, int n2) {
        super(roomDatabase);
        this.kind = n2;
        this.owner = object;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        // Indexes are 1-based and follow the column order of the matching createQuery string; each
        // call binds every placeholder, writing NULL where a value is missing, since the same
        // compiled statement is reused for each entity in a batch.
        switch (this.kind) {
            case 0: {
                FubHubLayoutFeedItem fubHubLayoutFeedItem = (FubHubLayoutFeedItem)object;
                if (fubHubLayoutFeedItem.getLayoutId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fubHubLayoutFeedItem.getLayoutId());
                }
                ComponentsItemListConverter componentsItemListConverter = ((FubHubLayoutFeedDaoImpl)this.owner).converters;
                // The component list is stored in column 2 as one serialized string; a null result
                // from the converter is stored as NULL.
                String string2 = ComponentsItemListConverter.serialize(fubHubLayoutFeedItem.getComponents());
                if (string2 == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, string2);
                    return;
                }
            }
            case 1: {
                LineupPredictionData lineupPredictionData = (LineupPredictionData)object;
                // Columns 1 to 5 hold the plain string keys and ids, each stored as NULL when its
                // getter returns null.
                if (lineupPredictionData.getMatch_id_user_id() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, lineupPredictionData.getMatch_id_user_id());
                }
                if (lineupPredictionData.getUser_id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, lineupPredictionData.getUser_id());
                }
                if (lineupPredictionData.getId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, lineupPredictionData.getId());
                }
                if (lineupPredictionData.getCid() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, lineupPredictionData.getCid());
                }
                if (lineupPredictionData.getUid() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, lineupPredictionData.getUid());
                }
                // Prediction is embedded: its lineup and formation fill columns 6 and 7, and a
                // missing prediction binds both as NULL instead of skipping them.
                Prediction prediction = lineupPredictionData.getPrediction();
                // The owner cast happens before either null check, so kind 1 needs a
                // ConverterHolder owner even when prediction and outcome are both null.
                ConverterHolder converterHolder = (ConverterHolder)this.owner;
                if (prediction != null) {
                    Object object2 = converterHolder.converter;
                    // The lineup list becomes one string through the long-list converter.
                    String string2 = LongListConverter.serialize(prediction.getLineup());
                    if (string2 == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, string2);
                    }
                    if (prediction.getFormation() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, prediction.getFormation());
                    }
                } else {
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                }
                // Outcome mirrors prediction in columns 8 and 9; the early returns end bind once
                // both columns are bound, so the trailing NULL binds run only when outcome is
                // null.
                Outcome outcome = lineupPredictionData.getOutcome();
                if (outcome != null) {
                    Object object3 = converterHolder.converter;
                    String string3 = LongListConverter.serialize(outcome.getLineup());
                    if (string3 == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindString(8, string3);
                    }
                    if (outcome.getFormation() == null) {
                        supportSQLiteStatement.bindNull(9);
                        return;
                    } else {
                        supportSQLiteStatement.bindString(9, outcome.getFormation());
                        return;
                    }
                }
                supportSQLiteStatement.bindNull(8);
                supportSQLiteStatement.bindNull(9);
                return;
            }
        }
        // Any kind other than 0 or 1 reaches this branch, which fills the six VideoSectionFeed
        // columns.
        VideoSectionFeed videoSectionFeed = (VideoSectionFeed)object;
        if (videoSectionFeed.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, videoSectionFeed.getId());
        }
        Object object4 = ((VideoSectionRepository)this.owner).getConverter();
        // Sections are serialized into column 2; a null string is bound as NULL.
        String string4 = SectionListConverter.serialize(videoSectionFeed.getSections());
        if (string4 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, string4);
        }
        // Feed metadata is flattened into columns 3 to 6 (id, name, title, target), matching the
        // feedMetaData_ prefixed columns in the query.
        FeedMetaData feedMetaData = videoSectionFeed.getFeedMetaData();
        if (feedMetaData != null) {
            if (feedMetaData.getId() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, feedMetaData.getId());
            }
            if (feedMetaData.getName() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, feedMetaData.getName());
            }
            if (feedMetaData.getTitle() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, feedMetaData.getTitle());
            }
            if (feedMetaData.getTarget() == null) {
                supportSQLiteStatement.bindNull(6);
                return;
            }
            supportSQLiteStatement.bindString(6, feedMetaData.getTarget());
            return;
        }
        // With no feed metadata, all four metadata columns are bound NULL.
        supportSQLiteStatement.bindNull(3);
        supportSQLiteStatement.bindNull(4);
        supportSQLiteStatement.bindNull(5);
        supportSQLiteStatement.bindNull(6);
    }

    @Override
    public final String createQuery() {
        // Kind 1 gives the nine-column lineup insert, kind 0 leaves the switch and reaches the
        // FubHubLayoutFeedItem insert, and any other kind gets the VideoSectionFeed insert. OR
        // REPLACE deletes a conflicting row and writes the new one, so the insert does not fail.
        switch (this.kind) {
            default: {
                return "INSERT OR REPLACE INTO `VideoSectionFeed` (`id`,`sections`,`feedMetaData_id`,`feedMetaData_name`,`feedMetaData_title`,`feedMetaData_target`) VALUES (?,?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `LineupPredictionData` (`match_id_user_id`,`user_id`,`id`,`cid`,`uid`,`prediction_lineup`,`prediction_formation`,`outcome_lineup`,`outcome_formation`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case 0: 
        }
        return "INSERT OR REPLACE INTO `FubHubLayoutFeedItem` (`layoutId`,`components`) VALUES (?,?)";
    }
}
