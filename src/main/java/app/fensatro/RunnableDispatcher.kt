package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
/* Imports of the library-internal kinds kept in comments below:
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.audio.AudioListenerHolder
import app.decoder.ReuseEvaluation
import app.media.TrackFormat
import app.mediautil.PlatformInfo
*/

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
            /* Library internals merged into this class (media3 audio renderer events, Room query interceptor, player analytics); the app never calls these kinds and they need classes that aren't served, so they are not built:
            2 -> {
                // AudioRendererEventListener.EventDispatcher dispatch
                val format = second as Format?
                val reuse = third as DecoderReuseEvaluation?
                AudioRendererEventListener.EventDispatcher.h(
                    first as AudioRendererEventListener.EventDispatcher?,
                    format,
                    reuse
                )
            }
            3 -> {
                // A null query or program is passed on unchecked.
                val query = second as SupportSQLiteQuery?
                val program = third as QueryInterceptorProgram?
                QueryInterceptorDatabase.q(first as QueryInterceptorDatabase?, query, program)
            }
            else -> {
                // Passes the format and its reuse evaluation on to the owning player.
                val holder = first as AudioListenerHolder
                @Suppress("UNUSED_VARIABLE")
                val sdkLevel = PlatformInfo.sdkLevel
                // first must be a non-null AudioListenerHolder. Anything else throws before the
                // player is reached.
                val player = holder.listener.owner
                player.analytics.onInputFormatChanged(second as TrackFormat?, third as ReuseEvaluation?)
            }
            */
            else -> {}
        }
    }
}
