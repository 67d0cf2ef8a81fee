/*
 * Reads, writes and clears the club cash and ticket feed tables through Room, and also turns
 * lineup predictions into match list items sent to an Rx emitter. The three untyped fields hold
 * different objects depending on the constructor and mode. Each method casts them, so calling a
 * method on an instance built for the other purpose fails with ClassCastException. Queries run
 * only when their Maybe is subscribed, while inserts and the delete run at once inside a Room
 * transaction.
 */
package app.fensatro.data

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.ui.items.MatchItem
import io.reactivex.Maybe
import io.reactivex.ObservableEmitter
import app.data.ContestantMatches
import app.fixtures2.TicketMatchListConverter
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl
import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed

class FensatroDao : ClubCashDao, TicketsDao {

    /**
     * owner is the database or the item list; adapter is an insert adapter or the emitter; support
     * is a converter, the delete statement or the match holder, depending on the constructor and
     * mode.
     */
    val owner: Any
    val adapter: Any
    val support: Any

    // mode 1 serves the tickets table, any other mode the club cash table
    constructor(database: FensatroDatabaseBase_Impl, mode: Int) {
        when (mode) {
            1 -> {
                support = TicketMatchListConverter()
                owner = database
                adapter = TicketsInsertAdapter(this, database)
                ClubCashDeleteStatement(database, 1)
            }
            else -> {
                owner = database
                adapter = ClubCashInsertAdapter(database)
                support = ClubCashDeleteStatement(database, 0)
            }
        }
    }

    constructor(items: ArrayList<Any>, listAdapter: ObservableEmitter<Any>, matches: ContestantMatches) {
        owner = items
        adapter = listAdapter
        support = matches
    }

    override fun observeClubCash(): Maybe<ClubCashResponse> {
        val sql = "SELECT * FROM ClubCashResponse "
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        return Maybe.fromCallable(
            QueryCallable(this, statement, 0) as java.util.concurrent.Callable<ClubCashResponse>
        )
    }

    override fun observeTicketsByUserId(userId: String): Maybe<FensatroTicketsFeed> {
        val sql = "SELECT * FROM FensatroTicketsFeed WHERE user_id = (?)"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        // SQLite parameters are 1-based, so index 1 fills the single placeholder with userId.
        statement.bindString(1, userId)

        return Maybe.fromCallable(
            QueryCallable(this, statement, 1) as java.util.concurrent.Callable<FensatroTicketsFeed>
        )
    }

    override fun deleteClubCash() {
        val database: RoomDatabase = owner as FensatroDatabaseBase_Impl
        database.assertNotSuspendingTransaction()

        val deleteStatement: SharedSQLiteStatement = support as ClubCashDeleteStatement
        val stmt = deleteStatement.acquire()
        database.beginTransaction()

        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // If executeUpdateDelete threw, setTransactionSuccessful was skipped and
            // endTransaction rolls the delete back. Releasing the statement afterwards lets the
            // shared statement be acquired again.
            database.endTransaction()
            deleteStatement.release(stmt)
        }
    }

    override fun insertTickets(entity: FensatroTicketsFeed) {
        val database: RoomDatabase = owner as FensatroDatabaseBase_Impl
        database.assertNotSuspendingTransaction()
        // Works only on a mode 1 instance, where adapter is the tickets insert adapter. A failed
        // insert leaves the transaction unmarked, so it is rolled back.
        database.beginTransaction()

        try {
            (adapter as TicketsInsertAdapter).insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun insertClubCash(entity: ClubCashResponse) {
        val database: RoomDatabase = owner as FensatroDatabaseBase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (adapter as ClubCashInsertAdapter).insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun notifyChanged() {
        (adapter as ObservableEmitter<Any>).onComplete()
    }

    @Suppress("UNCHECKED_CAST")
    fun setLineupPredictions(lineupPredictionDataList: List<LineupPredictionData>) {
        val items = owner as ArrayList<Any>
        // The same list is reused on each call, so clearing it drops the items from an earlier
        // call before the new ones are added.
        items.clear()
        val size = lineupPredictionDataList.size
        for (i in 0 until size) {
            val id = lineupPredictionDataList[i].id
            // Predictions with a null id, or whose id has no cached match, are skipped. For
            // example, three predictions with one null id and one cache miss yield one MatchItem.
            if (id != null) {
                val matchCache = (support as ContestantMatches).contestant
                val match: Match? = matchCache?.getCachedMatch(id)
                if (match != null) {
                    items.add(MatchItem(match))
                }
            }
        }
        val listAdapter = adapter as ObservableEmitter<Any>
        // The whole list goes out as one item and then the emitter completes, so a later call on
        // the same emitter delivers nothing more.
        listAdapter.onNext(items)
        listAdapter.onComplete()
    }

}
