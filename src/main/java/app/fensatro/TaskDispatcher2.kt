package app.fensatro

import android.app.Application
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.data.FixtureLookupObserver
import app.data.LiveStreamsHandler
import app.data.MatchEventsRepository
import app.data.NewsFeedHandler
import app.data.QuizController
import U3.ErrorUtils
import app.network.RequestChain
import app.prefs.PreferenceStore
import app.progress.ProgressSource
import app.push.TokenProvider
import app.util.SessionState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.l_2
import io.reactivex.m_2
import java.io.IOException
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchPreview

/**
 * One class serves several callback interfaces. kind picks which one an instance stands for, and
 * target and argument are cast to the types that path expects. A mismatched kind fails with
 * ClassCastException.
 */
class TaskDispatcher2 : F2.e<Any?, Any?>, OnCompleteListener<Any>, ListenerSet.Event<Any>, ProgressSource.ProgressListener, m_2<Any>, RequestChain {

    // kind selects which of the callbacks below this instance stands for
    val kind: Int
    val target: Any?
    val argument: Any?

    override fun apply(resp: Any?): Any? {
        // apply reads no kind. It always needs a CommentaryCache target and a String provider key.
        val cache = target as CommentaryCache
        val providerKey = argument as String

        val feed = resp as EventCommentaryFeed
        cache.storeFeed(providerKey, feed)

        // The feed's hash code is stored under providerKey, and the put is made while holding
        // cache.counterLock.
        val hash = feed.hashCode()
        synchronized(cache.counterLock) {
            cache.pageNumbers.put(providerKey, hash)
            return feed
        }
    }

    override fun handleResponseError(response: L5.G_2) {
        val callback = argument as r3.b_2<String>
        val code = response.g

        // Only exactly 200 is skipped. Any other code, including other 2xx codes, goes on to the
        // body.
        if (code == 200) return

        val body = response.o
        // With no body, the callback is never invoked.
        if (body != null) {
            try {
                var errorText = String(body.c(), Charsets.UTF_8)
                // target may be null. The text is rewritten only when a session exists and a
                // non-empty security token is set.
                val session = target as SessionState?
                if (session != null && SessionState.securityToken.length > 0) {
                    errorText = errorText.replace("verification_failed", "wrongVerificationCodeInserted")
                }
                ErrorUtils.parseAuthorizationError(code, errorText, callback)
            } catch (e: IOException) {
                e.printStackTrace()
                callback.a("server_error")
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        val msgCallback = argument as TokenProvider
        val emitter = target as M2.d.a_2<String>
        if (!task.isSuccessful) {
            Log.i("Push Notification", "Fetching FCM registration token failed " + task.getException())
            // If the exception has no message, the emitted error carries an empty message.
            val msg = task.getException()?.message ?: ""
            emitter.d(Throwable(msg))
        } else {
            val token = task.getResult() as String
            val app = msgCallback.context as Application
            val ps = PreferenceStore(app)
            val tokenKey = ps.storageKey("token")
            // The token is stored encoded with the store's key. commit() writes synchronously, so
            // the stored value is in place before the token is emitted.
            val obfuscated = PreferenceStore.encode(token, ps.encodingKey)
            ps.preferences.edit().putString(tokenKey, obfuscated).commit()
            Log.i("Push Notification", "Fetching FCM registration token succeeded")
            emitter.a(token)
        }
    }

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

    /**
     * Kind 7 loads match events. Every other kind loads a match preview through the
     * QuizController.
     */
    override fun subscribe(emitter: l_2<Any>) {
        when (kind) {
            7 -> {
                val repository = target as MatchEventsRepository
                val matchId = argument as String
                val listBundles = ArrayList<Any>(0)
                val listNotifications = ArrayList<Any>(0)
                repository.eventsSource
                    .m(q3.a_2.c)
                    .j(q3.a_2.b)
                    .d(FixtureLookupObserver(
                        listBundles,
                        listNotifications,
                        repository,
                        matchId,
                        emitter as M2.d.a_2<Any>
                    ))
            }

            else -> {
                val quizController = target as QuizController
                val list = ArrayList<Any>(0)
                val match: Match? = quizController.pollStore.getMatch(argument as String)
                // A missing match, match info or preview, or an empty preview path, completes the
                // emitter without emitting a value.
                if (match != null && match.getMatchInfo() != null &&
                    match.getMatchInfo().getMatchPreview() != null) {
                    val matchPreview: MatchPreview? = match.getMatchInfo().getMatchPreview()
                    if (matchPreview != null && matchPreview.getPath() != null &&
                        !matchPreview.getPath().isEmpty()) {
                        val path = matchPreview.getPath()
                        val fixtures = quizController.fixtureStore.fetchPreview(path)
                            .m(q3.a_2.c)
                            .j(q3.a_2.b)
                        val single = M2.k_2(fixtures)
                            .d(q3.a_2.b)
                        val resultEmitter = emitter as M2.d.a_2<Any>
                        single.a(L2.b_2(
                            NewsFeedHandler(
                                quizController,
                                list,
                                resultEmitter, 0
                            ),
                            LiveStreamsHandler(resultEmitter),
                            H2.a_2.c
                        ))
                    } else {
                        (emitter as M2.d.a_2<Any>).c()
                    }
                } else {
                    (emitter as M2.d.a_2<Any>).c()
                }
            }
        }
    }

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Builds kind 4. event is not kept; info and data become target and argument.
     */
    constructor(event: u0.b_2.a_2, info: W0.q_2, data: W0.t_2) : this(4, info, data)

    /**
     * Builds kind 6. value becomes argument, and extra is not kept.
     */
    constructor(event: u0.b_2.a_2, value: app.rx2.I_2, extra: y0.i_2) : this(6, event, value)
}
