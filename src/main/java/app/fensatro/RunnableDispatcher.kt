package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

/** Runnable whose work is selected by [kind]. */
class RunnableDispatcher(val first: Any?, val kind: Int, val second: Any?, val third: Any?) : Runnable {
    override fun run() {
        // kind 0 stores a news feed and 1 a score prediction. The other kinds were lambda bodies of
        // library internals (media3 audio renderer events, Room query interceptor, ExoPlayer
        // analytics) that only those libraries ran.
        when (kind) {
            0 -> {
                val id = second as String
                val repo = third as NewsRepository
                val feed = first as NewsFeed
                // The id is set before the delete and save, so the saved feed replaces the one
                // removed under that id.
                feed.id = id
                val database = repo.database
                database.ticketDao().deleteNewsById(id)
                database.ticketDao().insertNews(feed)
            }
            1 -> {
                val userId = second as String?
                val repo = third as ScorePredictionRepository
                val data = first as ScorePredictionData
                // The user id, possibly null, is set before initMatch_id_user_id runs, so that
                // call sees it.
                data.user_id = userId
                data.initMatch_id_user_id()
                repo.database.streamDao().insert(data)
            }
            else -> {}
        }
    }
}
