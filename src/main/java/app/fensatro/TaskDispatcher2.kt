package app.fensatro

import android.app.Application
import android.util.Log
import app.data.FixtureLookupObserver
import app.data.LiveStreamsHandler
import app.data.MatchEventsRepository
import app.data.NewsFeedHandler
import app.data.QuizController
import U3.ErrorUtils
import app.prefs.PreferenceStore
import app.push.TokenProvider
import app.util.SessionState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import okhttp3.Response
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchPreview
import service.RequestChain
/* Imports of the library-internal kinds kept in comments below:
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.progress.ProgressSource
*/

/* The class's first-commit header, with the library roles (media3 ListenerSet.Event, progress listener) that are kept in comments below:
class TaskDispatcher2 : F2.e<Any?, Any?>, OnCompleteListener<Any>, ListenerSet.Event<Any>, ProgressSource.ProgressListener, m_2<Any>, RequestChain {
*/
/**
 * One class serves several callback interfaces. kind picks which one an instance stands for, and
 * target and argument are cast to the types that path expects. A mismatched kind fails with
 * ClassCastException. (Its media3 analytics roles, kinds 2 to 6 of invoke, were lambda bodies of
 * library internals that only media3 ran.)
 */
class TaskDispatcher2 : Function<Any?, Any?>, OnCompleteListener<String>, ObservableOnSubscribe<Any>, RequestChain {

    // kind selects which of the callbacks below this instance stands for
    val kind: Int
    val target: Any?
    val argument: Any?

    override fun apply(resp: Any): Any? {
        // apply reads no kind. It always needs a CommentaryCache target and a String provider key.
        val cache = target as CommentaryCache
        val providerKey = argument as String

        val feed = resp as EventCommentaryFeed
        cache.mergeFeed(providerKey, feed)

        // The feed's hash code is stored under providerKey, and the put is made while holding
        // cache.counterLock.
        val hash = feed.hashCode()
        synchronized(cache.counterLock) {
            cache.pageNumbers.put(providerKey, hash)
            return feed
        }
    }

    override fun onResponse(response: Response) {
        val callback = argument as PublishSubject<String>
        val code = response.code

        // Only exactly 200 is skipped. Any other code, including other 2xx codes, goes on to the
        // body.
        if (code == 200) return

        val body = response.body
        // With no body, the callback is never invoked.
        if (body != null) {
            try {
                var errorText = String(body.bytes(), Charsets.UTF_8)
                // target may be null. The text is rewritten only when a session exists and a
                // non-empty security token is set.
                val session = target as SessionState?
                if (session != null && SessionState.securityToken.length > 0) {
                    errorText = errorText.replace("verification_failed", "wrongVerificationCodeInserted")
                }
                ErrorUtils.parseAuthorizationError(code, errorText, callback)
            } catch (e: IOException) {
                e.printStackTrace()
                callback.onNext("server_error")
            }
        }
    }

    override fun onComplete(task: Task<String>) {
        val msgCallback = argument as TokenProvider
        val emitter = target as ObservableEmitter<String>
        if (!task.isSuccessful) {
            Log.i("Push Notification", "Fetching FCM registration token failed " + task.getException())
            // If the exception has no message, the emitted error carries an empty message.
            val msg = task.getException()?.message ?: ""
            emitter.onError(Throwable(msg))
        } else {
            val token = task.getResult() as String
            val app = msgCallback.context as Application
            val ps = PreferenceStore(app)
            val tokenKey = ps.keyFor("token")
            // The token is stored encoded with the store's key. commit() writes synchronously, so
            // the stored value is in place before the token is emitted.
            val obfuscated = PreferenceStore.encode(token, ps.key)
            ps.preferences.edit().putString(tokenKey, obfuscated).commit()
            Log.i("Push Notification", "Fetching FCM registration token succeeded")
            emitter.onNext(token)
        }
    }
    /* Library internals merged into this class (media3 analytics and player listener events); the app never calls these kinds and they need classes that aren't served, so they are not built:

    /**
     * Kinds 2 and 3 forward to DefaultAnalyticsCollector. Kinds 4, 5 and every other value call
     * the u0.b_2 listener, so kind 6 reaches the else branch.
     */
    override fun invoke(value: Any) {
        when (kind) {
            2 -> DefaultAnalyticsCollector.q0(
                target as AnalyticsListener.EventTime?,
                argument as String?,
                value as AnalyticsListener
            )
            3 -> DefaultAnalyticsCollector.g(
                target as AnalyticsListener.EventTime?,
                argument as PlaybackException?,
                value as AnalyticsListener
            )
            4 -> (value as u0.b_2).f(
                target as W0.q_2?,
                argument as W0.t_2?
            )
            5 -> (value as u0.b_2).O(
                target as u0.b_2.a_2?,
                argument as t0.a0_2?
            )
            else -> (value as u0.b_2).b(
                target as u0.b_2.a_2?,
                argument as app.rx2.I_2?
            )
        }
    }
    */

    /**
     * Kind 7 loads match events. Every other kind loads a match preview through the
     * QuizController.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            7 -> {
                val repository = target as MatchEventsRepository
                val matchId = argument as String
                val listBundles = ArrayList<Any>(0)
                val listNotifications = ArrayList<Any>(0)
                repository.eventsSource
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(FixtureLookupObserver(
                        listBundles,
                        listNotifications,
                        repository,
                        matchId,
                        emitter
                    ))
            }

            else -> {
                val quizController = target as QuizController
                val list = ArrayList<Any>(0)
                val match: Match? = quizController.pollStore!!.findMatch(argument as String)
                // A missing match, match info or preview, or an empty preview path, completes the
                // emitter without emitting a value.
                if (match != null && match.getMatchInfo() != null &&
                    match.getMatchInfo().getMatchPreview() != null) {
                    val matchPreview: MatchPreview? = match.getMatchInfo().getMatchPreview()
                    if (matchPreview != null && matchPreview.getPath() != null &&
                        !matchPreview.getPath().isEmpty()) {
                        val path = matchPreview.getPath()
                        val fixtures = quizController.fixtureStore.loadContent(path)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                        val single = fixtures.singleElement()
                            .observeOn(Schedulers.computation())
                        val resultEmitter = emitter
                        single.subscribe(
                            NewsFeedHandler(
                                quizController,
                                list,
                                resultEmitter, 0
                            ),
                            LiveStreamsHandler(resultEmitter),
                            Functions.EMPTY_ACTION
                        )
                    } else {
                        emitter.onComplete()
                    }
                } else {
                    emitter.onComplete()
                }
            }
        }
    }

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }
    /* Library internals merged into this class (media3 analytics and player listener events); the app never calls these kinds and they need classes that aren't served, so they are not built:

    /**
     * Builds kind 4. event is not kept; info and data become target and argument.
     */
    constructor(event: u0.b_2.a_2, info: W0.q_2, data: W0.t_2) : this(4, info, data)

    /**
     * Builds kind 6. value becomes argument, and extra is not kept.
     */
    constructor(event: u0.b_2.a_2, value: app.rx2.I_2, extra: y0.i_2) : this(6, event, value)
    */
}
