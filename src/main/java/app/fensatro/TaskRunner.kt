package app.fensatro

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import app.callbacks3.MetaconfigurationFeedRepository

/**
 * Runs one of several deferred actions, selected by [kind]. Kinds 0 and 7 are the app's; the
 * others were lambda bodies of library internals (MediaCodec callback, Facebook app events,
 * Firebase Messaging, coroutines, ExoPlayer message delivery and renderer events) that only those
 * libraries ran.
 */
class TaskRunner(val kind: Int, val target: Any?, val payload: Any?) :
  Runnable {

  override fun run() {
      when (kind) {
          0 -> {
              val writer = target as NewsRepository
              val database = writer.database
              // deleteAll runs before insertAll so the stored rows end up exactly equal to
              // payload; in the reverse order the new rows would be deleted too.
              database.ticketDao().deleteAllNewsCategories()
              database.ticketDao().insertNewsCategories(payload as List<Nothing>)
          }
          7 -> {
              val repository = payload as MetaconfigurationFeedRepository
              val feed = target as MetaconfigurationFeed
              // The id is fixed to "1", so every save targets the same row.
              feed.setId("1")
              // A null database or DAO skips the write silently.
              repository.getDatabase()?.getEventDao()?.deleteAll()
              repository.getDatabase()?.getEventDao()?.insert(feed)
          }
          else -> {}
      }
  }

}
