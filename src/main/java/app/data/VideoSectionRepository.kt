/*
 * Serves three unrelated roles through three generic fields, with each constructor filling them
 * with different objects: an editorial screen helper, a Room DAO for video section feeds, and a
 * builder of match items from score predictions. Each method casts the fields to the types its
 * role needs. A method therefore works only on an instance built by the matching constructor and
 * throws ClassCastException otherwise. The view and converter getters are aliases for source and
 * state.
 */
package app.data

import io.reactivex.Maybe
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.fensatro.data.EntityInsertAdapter
import app.database.QueryCallable
import app.database.VideoSectionDao
import app.fixtures2.SectionListConverter
import app.ui.items.MatchItem
import media.other.scafc.ui.contentEditorial.ContentEditorialActivity
import media.other.swansealib.club_database.ClubDatabase_Impl
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed

class VideoSectionRepository : VideoSectionDao {
    // Each constructor fills these with different objects
    val source: Any
    val sink: Any
    val state: Any

    /** The editorial screen (screen role). */
    val view: Any
        get() = source

    /** The section list converter the insert adapter reads (database role). */
    val converter: Any
        get() = state

    constructor(activity: ContentEditorialActivity, handler: Any) {
        source = activity
        sink = handler
        state = CompositeDisposable()
    }

    constructor(database: ClubDatabase_Impl) {
        state = SectionListConverter()
        source = database
        // state is set before this object is handed to the insert adapter, which reads it through
        // converter.
        sink = EntityInsertAdapter(this, database, 2)
    }

    constructor(items: ArrayList<Any?>, emitter: ObservableEmitter<Any?>, cache: MatchPageCache) {
        source = items
        sink = emitter
        state = cache
    }

    fun buildPredictionItems(scorePredictionDataList: List<ScorePredictionData>) {
        val items = source as ArrayList<Any?>
        items.clear()

        for (i in scorePredictionDataList.indices) {
            val matchId = scorePredictionDataList[i].id
            // Predictions with no id, or whose id the primary repository cannot resolve, are
            // skipped. If the cache has no match repository, every prediction is skipped and an
            // empty list is emitted.
            if (matchId == null) continue

            val repo = (state as MatchPageCache).matchRepository
            val match = if (repo != null) repo.resolveMatch(matchId) else null
            if (match == null) continue

            items.add(MatchItem(match))
        }

        // The shared list is emitted once, and the emitter is completed at the end of each call.
        val emitter = sink as ObservableEmitter<Any?>
        emitter.onNext(items)
        emitter.onComplete()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): Maybe<List<VideoSectionFeed>> {
        val sql = "SELECT * FROM VideoSectionFeed"

        // The query has no bind arguments, hence 0.
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        val fn = QueryCallable(this, statement, 3)

        // fromCallable defers the query until subscription. If the callable returns null, the
        // Maybe completes without a value.
        return Maybe.fromCallable(fn) as Maybe<List<VideoSectionFeed>>
    }

    override fun insert(videoSectionFeed: VideoSectionFeed?) {
        val db: RoomDatabase = source as ClubDatabase_Impl
        // Room rejects this blocking call inside a suspending transaction. The finally block makes
        // sure endTransaction always runs, and the insert is rolled back unless
        // setTransactionSuccessful was reached.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val adapter = sink as EntityInsertAdapter
            adapter.insert(videoSectionFeed)

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The editorial content failed to load: the screen shows its empty state and stops loading.
     * This works only on an instance built with the activity constructor.
     */
    fun onLoadFailed() {
        val activity = source as ContentEditorialActivity
        activity.showEmptyState()
        activity.hideLoading()
    }

    fun notifyDone() {
        // Completes the emitter without sending a value.
        val emitter = sink as ObservableEmitter<Any?>
        emitter.onComplete()
    }
}
