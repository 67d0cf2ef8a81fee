/*
 * Routes one-argument callbacks to the object in target, with the integer kind choosing the
 * behaviour. Kinds 0 through 6 receive a Throwable, turn it into a UI or state change on a
 * fragment, presenter, emitter, listener or view model, and return Unit. Any other kind receives
 * an AuthToken and returns a per-token BehaviorSubject of UserInfo. That subject is filled first
 * from the local database and then, when allowed, from the network. Each kind must be paired with
 * its matching target type, or the cast throws ClassCastException.
 */
package app.home

import android.view.View
import io.reactivex.internal.functions.Functions
import app.callbacks.CallbackLambda
import app.auth.ui.LoginPresenter
import app.connection.ConnectionMonitor
import app.more.actions.PollCallback
import app.player.profile.PersonFragment
import io.reactivex.schedulers.Schedulers
import app.sso.ProfileUpdater
import app.sso.SsoLoginViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.rx.observers.LambdaObserver
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import java.util.Base64
import kotlin.jvm.internal.Lambda

class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as Throwable
                // Only the exact message feed_error_404 counts as not found, so
                // setEmptyVisible(true) shows the list container and any other error hides it; the
                // refresh spinner is stopped in both cases.
                val isNotFound = it.message == "feed_error_404"
                (target as ExploreFragment).setEmptyVisible(isNotFound)
                val t = (target as ExploreFragment).binding
                t.swipeRefresh.isRefreshing = false
                return Unit
            }

            1 -> {
                val it = p1 as Throwable
                (target as LoginPresenter).loginFragment.onLoginFailed()
                return Unit
            }

            2 -> {
                val it = p1 as Throwable
                (target as retrofit2.Call<*>).cancel()
                return Unit
            }

            3 -> {
                val it = p1 as Throwable
                val isNotFound = it.message == "feed_error_404"
                (target as PersonFragment).apply {
                    // Tabs are hidden only in the not-found case, while the loading view is hidden
                    // for every error.
                    if (isNotFound) {
                        emptyView?.visibility = View.VISIBLE
                        tabsView?.visibility = View.GONE
                    }
                    loadingView?.visibility = View.GONE
                }
                return Unit
            }

            4 -> {
                val it = p1 as Throwable
                (target as ObservableEmitter<Boolean>).onNext(false)
                return Unit
            }

            5 -> {
                val it = p1 as Throwable
                // The message not_connected maps to state 6 and every other error to state 5.
                val isNotConnected = it.message == "not_connected"
                if (isNotConnected) {
                    (target as ConnectionMonitor.Listener).onStateChanged(6)
                } else {
                    (target as ConnectionMonitor.Listener).onStateChanged(5)
                }
                return Unit
            }

            6 -> {
                val it = p1 as Throwable
                (target as SsoLoginViewModel).handleAuthTokenError("", it)
                return Unit
            }

            else -> {
                val p1 = p1 as AuthToken
                val token = (target as ProfileUpdater)
                val authToken = p1
                val tokenManager = token.tokenManager
                // Returns null when the updater has no token manager; otherwise returns the
                // subject cached for this access token, creating and loading it on the first call.
                return tokenManager?.let {
                    val token1 = authToken.accessToken
                    (it.userInfoSubjects[token1] ?: run {
                        // The subject is stored in userInfoSubjects before loading starts, so a
                        // later call with the same token reuses it and starts no second load.
                        val action = BehaviorSubject.create<UserInfo>()
                        it.userInfoSubjects[token1] = action
                        val concat = kotlin.collections.ArrayList<Observable<*>?>()
                        // Reads the "sub" claim from the token's payload part.
                        val parseJwt = token1.split(".")
                        var payload: JSONObject? = null
                        try {
                            // Segment 0 is decoded but not used. A token with fewer than two
                            // dot-separated parts, bad Base64 or bad JSON throws, and the catch
                            // below absorbs all of these.
                            val bearerTokenlogin = Base64.getUrlDecoder().decode(
                                parseJwt[0]
                            ).toString(Charsets.UTF_8)
                            val bearerTokenPayLoad = Base64.getUrlDecoder().decode(
                                parseJwt[1]
                            ).toString(Charsets.UTF_8)

                            payload = JSONObject(bearerTokenPayLoad)
                        } catch (e: Exception) {
                            // A token that does not decode leaves the payload empty.
                        }
                        var sub: String? = null
                        payload?.let {
                            if (it.has("sub")) {
                                sub = it.getString("sub")
                                // A literal string null in the claim counts as no subject, so
                                // getUserInfo receives null.
                                if (sub == "null") {
                                    sub = null
                                }
                            }
                        }
                        // The database lookup is the first entry in the concat list, so stored
                        // user info is emitted before any network result.
                        val call = it.ssoDatabase?.sso_dao()?.getUserInfo(sub)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.toObservable()
                        concat.add(call)

                        val auth_ = "Bearer $token1"
                        // With the API configured and canRequest returning true, the Bearer
                        // request becomes the second source; otherwise onRequestSkipped is
                        // reported and only the database runs.
                        val result = if (it.apiConfig.isApiConfigured && it.canRequest("UserInfo")) {
                            it.apiProvider()?.createService(null)?.fetchUserInfo(auth_)?.let { request ->
                                val mapper = CallbackLambda(it, 4)
                                request.map(Function<Any?, Any?> { value -> mapper(value) })
                            }
                        } else {
                            it.onRequestSkipped("UserInfo")
                            null
                        }
                        result?.let {
                            concat.add(it)
                        }
                        val onNext: (Any?) -> Unit = { value -> action.onNext(value as UserInfo) }
                        // Errors from either source go to PollCallback with the subject and token,
                        // while each value is cast to UserInfo and pushed into the subject.
                        val onError = PollCallback(action, 1, it, token1)
                        Observable.concat(concat)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(
                                LambdaObserver(
                                    Consumer<Any?> { value -> onNext(value) },
                                    Consumer<Throwable> { error -> onError(error) },
                                    // The subject stays cached for the token after the load.
                                    Functions.EMPTY_ACTION
                                )
                            )
                        // hide() lets callers subscribe without being able to push values into the
                        // cached subject.
                        action
                    }).hide()
                }
            }
        }
    }

}
