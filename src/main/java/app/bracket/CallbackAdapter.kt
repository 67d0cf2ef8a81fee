package app.bracket

import adapters.FunctionAdapter
import adapters.NextConsumer
import app.ads.AdManager
import callbacks.FailureCallback
import callbacks.ManagerCallback
import callbacks.UserCallback
import listeners.FailureListener
import app.fensatro.EmitterErrorHandler
import managers.EmitterResultHandler
import managers.SessionHandler
import managers.UserResultHandler
import observers.SubjectObserver
import app.prefs.PreferenceStore
import app.data.ConsumerAdapter
import app.data.ContentStore
import repositories.ErrorAdapter
import repositories.SuccessAdapter
import repositories.UserDataEmitter
import repositories.UserDataLoader
import wrappers.CallbackWrapper

/*
 * Adapts one of several callbacks, chosen by kind, to the reactive callback interfaces.
 */

class CallbackAdapter(private val target: Any, private val kind: Int) :
  io.reactivex.functions.Consumer<Any?>, io.reactivex.ObservableOnSubscribe<Any?>, io.reactivex.functions.Function<Any?, Any?>, Counter {
  /**
   * Most kinds call target as a one-argument function. Kinds 5, 18 and 19 only cast the value to
   * Throwable, which throws ClassCastException for any other value.
   */
  override fun accept(p: Any?) {
    when (kind) {
      0 -> (target as Function1<Any?, Unit>)(p)
      1 -> (target as Function1<Any?, Unit>)(p)
      3 -> (target as Function1<Any?, Unit>)(p)
      4 -> (target as Function1<Any?, Unit>)(p)
      5 -> {
        val error = p as Throwable
      }

      6 -> (target as Function1<Any?, Unit>)(p)
      7 -> (target as Function1<Any?, Unit>)(p)
      8 -> (target as Function1<Any?, Unit>)(p)
      9 -> (target as Function1<Any?, Unit>)(p)
      11 -> (target as Function1<Any?, Unit>)(p)
      12 -> (target as Function1<Any?, Unit>)(p)
      14 -> (target as Function1<Any?, Unit>)(p)
      15 -> (target as Function1<Any?, Unit>)(p)
      17 -> (target as Function1<Any?, Unit>)(p)
      18 -> {
        val error = p as Throwable
      }

      19 -> {
        val error = p as Throwable
      }

      else -> (target as Function1<Any?, Unit>)(p)
    }
  }

  override fun apply(p: Any): Any? {
    // The target must return Unit, or the cast throws.
    return (target as Function1<Any?, Any?>)(p) as Unit
  }

  override fun increment(): Int {
    // Returns the counter value before the increment.
    return (target as AdManager).counter++
  }

  override fun subscribe(observer: io.reactivex.ObservableEmitter<Any?>) {
    when (kind) {
      // Kind 2 expects a ContentStore target. Every other kind expects a UserDataLoader.
      2 -> {
        val contentStore = target as ContentStore
        val contentMapper = ArrayList<Any>(0)
        val manager = contentStore.store
        // With no store manager nothing is subscribed and the observer gets no signal.
        if (manager != null) {
          // Sources and their subscription are set up while holding the manager's lock. Results go
          // into a new subject.
          val subject: io.reactivex.Observable<Any?> = synchronized(manager) {
            val result = r3.b_2<Any?>()
            val sources = ArrayList<io.reactivex.Observable<*>?>(0)
            sources.clear()
            val database = manager.database
            val dao = database?.contentDao()
            // Adds null when there is no database or dao, so the list always holds two entries.
            sources.add(
                if (dao != null) dao.getAll().f(io.reactivex.schedulers.Schedulers.io()).d(io.reactivex.schedulers.Schedulers.computation()).g() else null
            )
            val sso = manager.sso
            val remote =
                if (sso != null && sso.isLoggedIn) {
                  sso.fetchLoginInfo().g(CallbackWrapper(ManagerCallback(manager, 3), 20), false)
                } else {
                  manager.loadContent(null)
                }
            sources.add(remote)
            io.reactivex.Observable.concat(sources).d(SubjectObserver(result, 3))
            result
          }
          val schedule = subject.m(io.reactivex.schedulers.Schedulers.io()).j(io.reactivex.schedulers.Schedulers.computation())
          val emitter = observer as io.reactivex.ObservableEmitter<Any?>
          val onSuccess = NextConsumer(EmitterResultHandler(emitter, 3, contentMapper, contentStore), 28)
          val onError = ErrorConsumer(EmitterErrorHandler(3, contentMapper, emitter), 29)
          val onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION
          schedule.d(J2.h_2(onSuccess, onError, onComplete))
        }
      }
      else -> {
        val bearerTokenMapper = target as UserDataLoader
        val taxonomyConsumer = ArrayList<Any>(0)
        val errorConsumer = UserDataEmitter(taxonomyConsumer, observer as io.reactivex.ObservableEmitter<Any?>, bearerTokenMapper)
        val context = bearerTokenMapper.context
        var userId: String = PreferenceStore.getString(context, "user_id")
        val userUuid: String = PreferenceStore.getString(context, "user_uuid")
        // A user_id equal to "none_1@" falls back to user_uuid. If that is also "none_1@",
        // user_uuid is cleared and no user is loaded.
        if (userId == "none_1@") {
          if (userUuid != "none_1@") {
            userId = userUuid
          } else {
            PreferenceStore.putString(context, "user_uuid", "")
            userId = ""
          }
        }
        // An empty user id completes the emitter without loading anything.
        if (userId.length == 0) {
          errorConsumer.complete()
        } else {
          val onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION
          val sso = bearerTokenMapper.sso
          // Logged-in users go through the session handler. Otherwise the user is fetched from the
          // repository, and if there is no repository nothing is emitted.
          if (sso != null && sso.isLoggedIn) {
            val schedule =
                sso
                    .fetchLoginInfo()
                    .m(io.reactivex.schedulers.Schedulers.io())
            val onSuccess =
                ConsumerAdapter(
                    SessionHandler(bearerTokenMapper, userId, errorConsumer, 4),
                    8
                )
            val onError = ErrorAdapter(UserCallback(errorConsumer, 11), 6)
            schedule.d(J2.h_2(onSuccess, onError, onComplete))
          } else {
            val database = bearerTokenMapper.repository
            if (database != null) {
              val schedule =
                  database
                      .fetchUser(userId, userId, "")
                      .m(io.reactivex.schedulers.Schedulers.io())
                      .j(io.reactivex.schedulers.Schedulers.computation())
              val onSuccess = SuccessAdapter(UserResultHandler(errorConsumer, 9), 2)
              val onError = FailureListener(FailureCallback(errorConsumer, 11), 5)
              schedule.d(J2.h_2(onSuccess, onError, onComplete))
            }
          }
        }
      }
    }
  }
}
