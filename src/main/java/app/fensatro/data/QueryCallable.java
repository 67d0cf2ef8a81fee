/*
 * Turns a bound Room query into a single entity when a Maybe subscribes. call opens a cursor on
 * the source's database, resolves each needed column index by name, and builds at most one object
 * from the first row, returning null when there is none; the cursor is closed in finally. The
 * ticket branch also rebuilds its three list fields from stored strings through the list
 * converters, reversing what TicketsInsertAdapter writes. The query is released only from
 * finalize, so it stays bound and reusable across repeated calls to call until the callable is
 * collected.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

import app.fixtures2.MembershipListConverter;
import app.fixtures2.TicketMatchListConverter;
import app.fixtures2.TicketSeasonListConverter;

    /**
     * Runs a prepared Room query and maps the first row. Type 0 reads a ClubCashResponse, and any
     * other type reads a FensatroTicketsFeed. source must be a FensatroDao, because its database
     * is the one queried.
     */
    public final class QueryCallable implements Callable {
        /**
         * Chooses the branch in call and finalize; only 0 is distinct, and every other value takes
         * the tickets branch.
         */
        public final int type;
        /**
         * A source that is not a FensatroDao fails with ClassCastException only when call runs,
         * not at construction.
         */
        public final Object source;
        /**
         * Already bound by the caller; this class never rebinds it.
         */
        public final RoomSQLiteQuery query;

        public QueryCallable(Object source, RoomSQLiteQuery query, int type) {
            this.type = type;
            this.source = source;
            this.query = query;
        }

        @Override
        public final Object call() {
            switch (type) {
                case 0 : {
                    ClubCashResponse clubCashResponse = null;
                    Cursor cursor = DBUtil.query((RoomDatabase)((FensatroDao)this.source).getOwner(), this.query, false, null);

                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                        // missing, so a schema mismatch fails before any row is read.
                        int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                        int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                        int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        // Only the first row is used; an empty cursor leaves the result null,
                        // which makes the Maybe complete without a value.
                        if (cursor.moveToFirst()) {
                            Integer uid;
                            // Each column is checked with isNull first, since getInt and getDouble
                            // would read a NULL as 0 and lose the difference.
                            if (cursor.isNull(uidIndex)) {
                                uid = null;
                            } else {
                                uid = cursor.getInt(uidIndex);
                            }

                            Double balance;
                            if (cursor.isNull(balanceIndex)) {
                                balance = null;
                            } else {
                                balance = cursor.getDouble(balanceIndex);
                            }

                            String currency;
                            if (cursor.isNull(currencyIndex)) {
                                currency = null;
                            } else {
                                currency = cursor.getString(currencyIndex);
                            }

                            String status;
                            if (cursor.isNull(statusIndex)) {
                                status = null;
                            } else {
                                status = cursor.getString(statusIndex);
                            }

                            // All four values go to the constructor here, while the tickets branch
                            // fills its object through setters.
                            clubCashResponse = new ClubCashResponse(uid, balance, currency, status);
                        }
                    } finally {
                        cursor.close();
                    }

                    return clubCashResponse;
                }
                default: {
                    FensatroTicketsFeed fensatroTicketsFeed = null;
                    Cursor cursor = DBUtil.query((RoomDatabase)((FensatroDao)this.source).getOwner(), this.query, false, null);

                    try {
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");

                        int ticketMatchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketMatch");

                        int ticketSeasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketSeason");

                        int membershipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "membership");

                        if (cursor.moveToFirst()) {
                            // The feed object is created only once a row exists, so an empty
                            // result still returns null.
                            fensatroTicketsFeed = new FensatroTicketsFeed();
                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            fensatroTicketsFeed.setUser_id(userId);

                            String ticketMatch;
                            if (cursor.isNull(ticketMatchIndex)) {
                                ticketMatch = null;
                            } else {
                                ticketMatch = cursor.getString(ticketMatchIndex);
                            }

                            // The stored string, possibly null, is handed to the converter, which
                            // rebuilds the list that TicketsInsertAdapter serialized.
                            fensatroTicketsFeed.setTicketMatch(TicketMatchListConverter.deserialize(ticketMatch));

                            String ticketSeason;
                            if (cursor.isNull(ticketSeasonIndex)) {
                                ticketSeason = null;
                            } else {
                                ticketSeason = cursor.getString(ticketSeasonIndex);
                            }

                            fensatroTicketsFeed.setTicketSeason(TicketSeasonListConverter.deserialize(ticketSeason));

                            String membership;
                            if (cursor.isNull(membershipIndex)) {
                                membership = null;
                            } else {
                                membership = cursor.getString(membershipIndex);
                            }

                            fensatroTicketsFeed.setMembership(MembershipListConverter.deserialize(membership));
                        }
                    } finally {
                        cursor.close();
                    }

                    return fensatroTicketsFeed;
                }
            }
        }

        /**
         * Returns the query to Room through release when the callable is finalized; both branches
         * do the same, and the timing depends on the garbage collector, not on the Maybe
         * finishing.
         */
        @Override
        public final void finalize() {
            switch (type) {
                case 0 :
                    this.query.release();
                    break;
                default:
                    this.query.release();
            }
        }
    }
