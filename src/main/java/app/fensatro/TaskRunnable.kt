package app.fensatro

import android.view.View
import android.widget.LinearLayout
import app.callbacks3.DateRangeQueryBuilder
import kotlin.jvm.internal.Ref
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed
import v4.poll.PollItemViewHolder

/**
 * Each case casts `target` and `arg` to the types it needs, so a `type` paired with the wrong
 * objects throws ClassCastException when run. Types 2, 3 and 6 to 8 were lambda bodies of library
 * internals (Facebook app events and settings, the ExoPlayer playback-info update, renderer
 * events and the spherical surface view) that only those libraries ran.
 */
class TaskRunnable(val type: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val database: ClubDatabase = (target as QuizListRepository).database
                // The delete runs before the insert, so the quiz table ends up holding exactly the
                // rows in `arg`.
                database.playlistDao().deleteAll()
                database.playlistDao().insertAll(arg as List<Nothing>?)
            }
            1 -> {
                (target as ScorePredictionRepository).database.streamDao()
                    .insertAll(arg as List<Nothing>?)
            }
            4 -> {
                val repository = target as DateRangeQueryBuilder
                val dbHandler = repository.data as FensatroDatabaseBase
                dbHandler.matchesByPlayerDao().insert(arg as MatchesByPlayerFeed?)
            }
            5 -> {
                val rowView = target as PollItemViewHolder
                // The ObjectRef's element is read when this runs, so the layout it holds at that
                // moment is the one whose click listener is cleared.
                val item = arg as Ref.ObjectRef<*>
                rowView.actionView.visibility = View.GONE
                (item.element as LinearLayout).setOnClickListener(null)
            }
            else -> {}
        }
    }
}
