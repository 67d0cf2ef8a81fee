/*
 * Lets one object play several reactive roles, with the target and kind fixed at construction
 * choosing what each call does. As a consumer or function it mostly passes the value to the
 * target, called as a Kotlin function, and as a counter it bumps an AdManager's counter. As an
 * observable source it either streams stored content and then remote content into the emitter
 * (kind 2), or resolves the saved user id and loads that user. In both cases the handlers share
 * the emitter and a list made per subscription.
 */
package app.bracket

import adapters.FunctionAdapter
import app.ads.AdManager
import callbacks.ManagerCallback
import callbacks.UserCallback
import app.fensatro.EmitterErrorHandler
import managers.EmitterResultHandler
import managers.SessionHandler
import managers.UserResultHandler
import app.prefs.PreferenceStore
import app.data.ContentStore
import repositories.UserDataEmitter
import repositories.UserDataLoader
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions

/*
 * Adapts one of several callbacks, chosen by kind, to the reactive callback interfaces.
 */

class CallbackAdapter(private val target: Any, private val kind: Int) :
  io.reactivex.functions.Consumer<Any?>, io.reactivex.ObservableOnSubscribe<Any?>, io.reactivex.functions.Function<Any?, Any?>, Incrementable {
  /**
   * Kinds 5, 18 and 19 only cast the value to Throwable; every other kind, unlisted ones included,
   * passes it to the target as a one-argument function.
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

  /**
   * The target's result is cast to Unit, so a target that returns anything else throws here.
   */
  override fun apply(p: Any): Any? {
    return (target as Function1<Any?, Any?>)(p) as Unit
  }

  /**
   * Post-increment: a counter of 4 returns 4 and is left at 5.
   */
  override fun increment(): Int {
    return (target as AdManager).counter++
  }

  /**
   * Kind 2 needs a ContentStore as target, and every other kind needs a UserDataLoader.
   */
  override fun subscribe(observer: io.reactivex.ObservableEmitter<Any?>) {
    when (kind) {
      2 -> {
        val contentStore = target as ContentStore
        val contentMapper = ArrayList<Any>(0)
        val manager = contentStore.store
        if (manager != null) {
          // The source list is built while holding the manager's lock. The BehaviorSubject hands
          // its latest item to the subscription made at the end, even if concat has already
          // emitted it.
          val subject: io.reactivex.Observable<Any?> = synchronized(manager) {
            val result = io.reactivex.subjects.BehaviorSubject.create<Any?>()
            val sources = ArrayList<io.reactivex.Observable<*>?>(0)
            sources.clear()
            val database = manager.database
            val dao = database?.contentDao()
            // Adds the local source only when there is a database and dao.
            if (dao != null) sources.add(
                dao.getAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).toObservable()
            )
            // Logged-in users fetch an auth token first and map it through ManagerCallback to the
            // remote source; everyone else gets the explore feed.
            val sso = manager.cache
            val remote =
                if (sso != null && sso.isLoggedIn()) {
                  sso.fetchAuthToken().flatMap(FunctionAdapter<Any, io.reactivex.ObservableSource<Any?>>(ManagerCallback(manager, 3), 20), false)
                } else {
                  manager.fetchExploreFeed(null) as io.reactivex.Observable<Any?>
                }
            sources.add(remote)
            // concat starts the remote source only after the local one completes, so stored
            // content arrives first; with no dao, the remote source stands alone.
            io.reactivex.Observable.concat(sources).subscribe(result)
            result
          }
          val schedule = subject.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation())
          val emitter = observer as io.reactivex.ObservableEmitter<Any?>
          val onSuccess = FunctionAdapter<Any?, Any?>(EmitterResultHandler(emitter, 3, contentMapper, contentStore), 28)
          val onError = FunctionAdapter<Throwable, Any?>(EmitterErrorHandler(3, contentMapper, emitter), 29)
          val onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION
          schedule.subscribe(LambdaObserver(onSuccess, onError, onComplete, Functions.emptyConsumer()))
        }
      }
      else -> {
        val bearerTokenMapper = target as UserDataLoader
        val taxonomyConsumer = ArrayList<Any>(0)
        val errorConsumer = UserDataEmitter(taxonomyConsumer, observer as io.reactivex.ObservableEmitter<Any?>, bearerTokenMapper)
        val context = bearerTokenMapper.context
        var userId: String = PreferenceStore.getString(context, "user_id")
        val userUuid: String = PreferenceStore.getString(context, "user_uuid")
        // "none_1@" marks an unset value: an id of "none_1@" with a uuid of "abc" uses "abc". If
        // both are unset, the stored uuid is cleared and the empty id ends the load.
        if (userId == "none_1@") {
          if (userUuid != "none_1@") {
            userId = userUuid
          } else {
            PreferenceStore.putString(context, "user_uuid", "")
            userId = ""
          }
        }
        // An empty id goes straight to the UserDataEmitter's complete, without any request.
        if (userId.length == 0) {
          errorConsumer.complete()
        } else {
          val onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION
          val sso = bearerTokenMapper.sso
          // Logged-in users get an auth token that SessionHandler combines with the resolved id;
          // otherwise the repository, if one exists, fetches by that id.
          if (sso != null && sso.isLoggedIn()) {
            val schedule =
                sso
                    .fetchAuthToken()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            val onSuccess =
                FunctionAdapter<Any?, Any?>(
                    SessionHandler(bearerTokenMapper, userId, errorConsumer, 4),
                    8
                )
            val onError = FunctionAdapter<Throwable, Any?>(UserCallback(errorConsumer, 11), 6)
            schedule.subscribe(LambdaObserver(onSuccess, onError, onComplete, Functions.emptyConsumer()))
          } else {
            val database = bearerTokenMapper.repository
            if (database != null) {
              val schedule =
                  database
                      .fetchUser(userId, userId, "")
                      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                      .observeOn(io.reactivex.schedulers.Schedulers.computation())
              val onSuccess = FunctionAdapter<Any?, Any?>(UserResultHandler(errorConsumer, 9), 2)
              val onError = FunctionAdapter<Throwable, Any?>(UserCallback(errorConsumer, 11), 5)
              schedule.subscribe(LambdaObserver(onSuccess, onError, onComplete, Functions.emptyConsumer()))
            }
          }
        }
      }
    }
  }
}
