package app.fensatro

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import app.callbacks3.MetaconfigurationFeedRepository
/* Imports of the library-internal kinds kept in comments below:
import android.media.MediaCodec
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
*/

/**
 * Runs one of several deferred actions, selected by [kind]. Kinds 0 and 7 are the app's; the
 * others were lambda bodies of library internals (MediaCodec callback, Facebook app events,
 * Firebase Messaging, coroutines, ExoPlayer message delivery and renderer events) that only those
 * libraries ran.
 */
class TaskRunner(val kind: Int, val target: Any?, val payload: Any?) :
  Runnable {

  /* Library internals merged into this class (MediaCodec callback, Facebook app events, Firebase Messaging, coroutines, ExoPlayer message delivery and renderer events); the app never calls these kinds and they need classes that aren't served, so they are not built:
  /** Hands a player message to its target and marks it as processed, also when the target fails. */
  private fun deliverMessage() {
      // The casts run first, so a payload or target of another type fails with ClassCastException
      // before any message is handled.
      val message = payload as t0.c0
      target as app.rx2.F_2
      try {
          synchronized(message) {}
          try {
              message.a.handleMessage(message.d, message.e)
          } finally {
              // b(true) sits in finally, so it runs whether handleMessage returns or throws.
              message.b(true)
          }
      } catch (e: t0.n_2) {
          t1.q_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          // Only t0.n_2 is caught; it is logged and rethrown wrapped in RuntimeException, so it
          // escapes run().
          throw RuntimeException(e)
      }
  }
  */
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
          /* Library internals merged into this class (MediaCodec callback, Facebook app events, Firebase Messaging, coroutines, ExoPlayer message delivery and renderer events); the app never calls these kinds and they need classes that aren't served, so they are not built:
          1 -> {
              val callback = target as N0.g_2
              val codec = payload as MediaCodec?
              synchronized(callback.a) {
                  // When l is set, the count is left untouched and nothing happens.
                  if (!callback.l) {
                      // Each call takes one off k under lock a, e.g. k = 1 becomes 0 and the codec
                      // starts, while k = 0 becomes -1 and only an error is stored.
                      callback.k -= 1L
                      val pending = callback.k
                      if (pending <= 0L) {
                          if (pending < 0L) {
                              val e = IllegalStateException()
                              // Monitors are reentrant, so taking lock a again inside the outer
                              // block does not deadlock.
                              synchronized(callback.a) {
                                  callback.m = e
                              }
                          } else {
                              callback.b()
                              if (codec != null) {
                                  try {
                                      // A null codec still gets b() but is never started.
                                      codec.start()
                                  } catch (e: IllegalStateException) {
                                      synchronized(callback.a) {
                                          callback.m = e
                                      }
                                  } catch (e: Exception) {
                                      // Any other failure is wrapped, so m only ever holds an
                                      // IllegalStateException.
                                      val wrapped = IllegalStateException(e)
                                      synchronized(callback.a) {
                                          callback.m = wrapped
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
          2 -> {
              AppEventQueue.d(target as AccessTokenAppIdPair?, payload as AppEvent?)
          }
          3 -> {
              UserDataStore.b(target as String?, payload as String?)
          }
          4 -> {
              OnDeviceProcessingManager.b(target as String?, payload as AppEvent?)
          }
          5 -> {
              val completion = payload as TaskCompletionSource<Void>?
              FirebaseMessaging.d(target as FirebaseMessaging?, completion)
          }
          6 -> {
              (target as W3.j_2).B(payload as e4.k_2?, Unit)
          }
          */
          7 -> {
              val repository = payload as MetaconfigurationFeedRepository
              val feed = target as MetaconfigurationFeed
              // The id is fixed to "1", so every save targets the same row.
              feed.setId("1")
              // A null database or DAO skips the write silently.
              repository.getDatabase()?.getEventDao()?.deleteAll()
              repository.getDatabase()?.getEventDao()?.insert(feed)
          }
          /* Library internals merged into this class (MediaCodec callback, Facebook app events, Firebase Messaging, coroutines, ExoPlayer message delivery and renderer events); the app never calls these kinds and they need classes that aren't served, so they are not built:
          8 -> {
              deliverMessage()
          }
          9 -> {
              val dispatcher = target as u1.o_2
              dispatcher.b.`this$0`.r.onVideoCodecError(payload as Exception?)
          }
          else -> {
              val dispatcher = target as v0.j_2
              dispatcher.b.`this$0`.r.onAudioDecoderReleased(payload as String?)
          }
          */
          else -> {}
      }
  }

}
