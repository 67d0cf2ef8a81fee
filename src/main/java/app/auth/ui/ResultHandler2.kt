/*
 * Acts as one function object whose branch is picked by kind. Each branch casts the captured
 * target and the incoming p1 to its own fixed types, so a kind paired with the wrong target fails
 * with ClassCastException. Most branches update screens or forward errors and return Unit. Others
 * return a value for the next stream step: kind 3 wraps the register response in an Observable,
 * kind 4 yields a tournament id, kind 5 a balance Observable or null, kind 7 the same token, and
 * kind 12 an empty Observable.
 */
package app.auth.ui

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import android.content.Context
import android.view.View
import app.auth.AuthPrefs
import app.auth.SsoManager
import app.auth.ui2.RegisterFragment
import app.fensatro.CallbackDispatcher
import app.fensatro.ClubCashProfile
import app.fensatro.FixturesRepository
import app.fensatro.FunHubRepository
import app.fensatro.data.FensatroDao
import app.config3.AppStartupInitializer
import app.data.VideoSectionRepository
import app.devicetag.DeviceTagRegistrar
import app.devicetag.PushRegistrationManager
import app.feeds.DomainUtils
import app.identity.IdentityProviderConfig
import service.BaseServiceClient
import app.push.PushNotifications
import app.pushdata.RegisterResponse
import app.sso.SsoLoginPresenter
import app.sso.SsoLoginViewModel
import app.sso.SsoTokenManager
import app.prefs.PreferenceStore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.more.QuizzesActivity
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity
import app.api.RewardsTicketsApi
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class ResultHandler2(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = p1 as Throwable?
                val fragment = (target as MatchesByPlayerLoader).subject as RegisterFragment
                // The alert text is the same for every error, and the Throwable itself is never
                // read.
                val title = fragment.getString(R.string.email_already_registered)
                fragment.showAlert(title, "Please try again.", null)
                fragment.hideLoadingView()
                Unit
            }
            1 -> {
                val list = p1 as List<Any?>
                val fragment = target as MoreFragment
                // If no carousel adapter exists yet, the list is dropped.
                fragment.carouselAdapter?.setItems(list as List<app.types.TypedBase>)
                Unit
            }
            2 -> {
                val quizzes = p1 as List<Any?>
                val activity = target as QuizzesActivity
                // The adapter must exist before results arrive, since !! throws otherwise. The
                // footer shows only for an empty list, and the header is hidden either way.
                activity.adapter!!.setItems(quizzes)

                if (quizzes.isEmpty()) {
                    activity.footerView?.visibility = View.VISIBLE
                } else {
                    activity.footerView?.visibility = View.GONE
                }
                activity.headerView?.visibility = View.GONE
                Unit
            }
            3 -> {
                val registerResponse = p1 as RegisterResponse
                val registrar = target as DeviceTagRegistrar
                val token = registerResponse.token
                if (token != null) {
                    val appCtx = registrar.application
                    if (appCtx != null) {
                        // The device id is stored encoded under a derived key
                        val value = if (token.length == 0) "none" else token
                        val store = PreferenceStore(appCtx)
                        val key = store.keyFor("dvId")
                        val encoded = PreferenceStore.encode(value, store.key)
                        // commit writes synchronously, before the registration time is recorded
                        // below.
                        store.preferences.edit().putString(key, encoded).commit()
                    }
                    var currentTime: Long = 0
                    try {
                        // Integer division keeps whole seconds, so 12,345 ms becomes 12. The value
                        // stays 0 only if the call throws.
                        currentTime = System.currentTimeMillis() / 1000L
                    } catch (e: Exception) {
                    }
                    // The time is written only when the response carried a token and the registrar
                    // has an application context.
                    if (appCtx != null) {
                        val prefs = appCtx.getSharedPreferences("push_notification", Context.MODE_PRIVATE)
                        if (prefs != null) {
                            prefs.edit()?.putLong("timeDeviceIsRegistered", currentTime)?.apply()
                        }
                    }
                }
                // The response is emitted whether or not a token was saved, so this branch can
                // serve as a flatMap step.
                Observable.just(registerResponse)
            }
            4 -> {
                p1 as FixtureListFeed
                val fixturesRepo = target as FixturesRepository
                android.util.Log.d("aaa", "getCurrentTournamentIdByContestantId: " + fixturesRepo.tournamentId)
                // The feed is only type-checked, and a null tournament id is returned as an empty
                // string.
                fixturesRepo.tournamentId ?: ""
            }
            5 -> {
                val authToken = p1 as AuthToken
                val newApi = "Bearer " + authToken.getAccessToken()
                val profile = target as ClubCashProfile
                var newCtx: Any? = null

                val hasId = DomainUtils.hasText(profile.accountId)
                val profileName = profile.profileName

                // The balance is fetched only when the profile has an account id and isStale
                // reports the named profile as stale. Otherwise refresh runs and null is returned.
                if (hasId && profile.isStale(profileName)) {
                    val actions = profile.cache
                    val apiClient = (if (actions != null) {
                        actions.createService(null)
                    } else null) as RewardsTicketsApi

                    // The request carries the bearer header and cacheKey, and it runs on the io
                    // scheduler once subscribed. Nothing is sent before then.
                    val obs = apiClient.getRewardsBalance(newApi, profile.cacheKey)
                        .subscribeOn(Schedulers.io())

                    val method = app.fensatro.ResultHandler2(profile, 2)
                    val callbackWrapper = CallbackDispatcher(method, 13)

                    // Each balance response passes through CallbackDispatcher kind 13, which wraps
                    // the profile. The mapped Observable is returned unsubscribed.
                    newCtx = obs.map(callbackWrapper)
                } else {
                    profile.refresh(profileName)
                }
                newCtx
            }
            6 -> {
                val authToken = p1 as AuthToken
                val newApi = "Bearer " + authToken.getAccessToken()
                val repo = target as FunHubRepository
                repo.loadFunHubLayout(newApi)
            }
            7 -> {
                val authToken = p1 as AuthToken
                val uid = authToken.getUid()
                val config = target as IdentityProviderConfig
                // The user id is saved to preferences first, and the token then goes to the SSO
                // DAO if the database exists.
                PreferenceStore.putString(config.context, "user_id", uid)

                val dao = config.ssoDatabase?.sso_dao()
                dao?.insert_updateAuthToken(authToken)

                AuthPrefs.userAuth = authToken.getUser_auth()

                val token = authToken.getUser_auth()
                val registration = PushNotifications.pushCache
                if (registration != null) {
                    val manager = registration.registrationManager
                    if (manager != null) {
                        // When present, the push registration manager receives the same user auth
                        // just stored in AuthPrefs.
                        manager.token = token
                    }
                }

                // Returning the same token lets the stream continue with it after these side
                // effects.
                authToken
            }
            8 -> {
                val predictors = p1 as List<Any?>
                val activity = target as MatchPredictorListActivity
                activity.adapter!!.setItems(predictors)

                // An empty list shows the error view, and the loading view is hidden in both
                // cases.
                if (predictors.size == 0) {
                    activity.errorView?.visibility = View.VISIBLE
                } else {
                    activity.errorView?.visibility = View.GONE
                }
                activity.loadingView?.visibility = View.GONE
                Unit
            }
            9 -> { // Hide loading
                val throwable = p1 as Throwable?
                val v = target as View
                // The view is hidden whatever the error is.
                v.visibility = View.GONE
                Unit
            }
            10 -> {
                val lineupPredictions = p1 as List<Any?>
                val dao = target as FensatroDao
                dao.setLineupPredictions(lineupPredictions as List<LineupPredictionData>)
                Unit
            }
            11 -> { // Error handler
                val error = p1 as Throwable
                val repo = target as VideoSectionRepository
                error.message
                // The repository is notified as done on failure as well.
                repo.notifyDone()
                Unit
            }
            12 -> {
                p1 as Long
                val syncStartTime = System.currentTimeMillis()
                val initializer = target as AppStartupInitializer
                // At most once every five minutes
                if ((syncStartTime - initializer.lastRunMillis) >= 300000) {
                    initializer.lastRunMillis = syncStartTime
                }
                // An empty Observable is returned on both paths, so this step emits nothing
                // downstream.
                Observable.empty<Any>()
            }
            13 -> { // Error dispatcher
                val error = p1 as Throwable?
                val manager = target as SsoManager
                // The error is not inspected, so every failure shows the same generic error
                // status.
                manager.uiStatusSubject.onNext("showGenericError")
                Unit
            }
            14 -> {
                val token = p1 as AuthToken
                val vm = target as SsoLoginViewModel
                vm.handleAuthToken(token)
                Unit
            }
            15 -> { // Error dispatcher
                val error = p1 as Throwable?
                val presenter = target as SsoLoginPresenter
                // Sends the same generic status as kind 13, but through the presenter's subject.
                presenter.uiStatusSubject.onNext("showGenericError")
                Unit
            }
            else -> { // Token state dispatcher
                // A null state does nothing, and strings other than the four listed are ignored.
                val state = p1 as String?
                if (state != null) {
                    val manager = target as SsoTokenManager
                    when (state) {
                        "refreshTokenExpired" -> manager.handleNeedLogin()
                        "refreshToken" -> manager.refreshToken()
                        "validToken" -> {
                            val token = manager.token
                            val tokenSubject = manager.tokenSubject
                            if (token != null) {
                                tokenSubject.onNext(token)
                            } else {
                                // A missing token is sent to the subject as an error. An RxJava
                                // Subject that receives onError terminates and emits no further
                                // tokens.
                                tokenSubject.onError(Throwable("tokenError"))
                            }
                        }
                        "tokenError" -> manager.handleNeedLogin()
                    }
                }
                Unit
            }
        }
    }
}
