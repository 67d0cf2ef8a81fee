/*
 * Provides one callable whose behaviour is chosen by kind, with owner cast to a different type in
 * each branch. Kind 0 maps login status strings to fragment actions and analytics. Kind 1 forwards
 * an error to an emitter. Kind 2 builds a ranking stream. Kinds 3 and 4 turn errors into
 * completion. Any other kind exchanges a Facebook token. Kinds 2 and the default return their own
 * result, while the rest return Unit.
 */
package app.auth.ui

import app.analytics.AnalyticsEvents

import app.analytics.events.DispatchAdapter

import android.content.Intent

import app.media.dispatch.BundleFactory

import app.analytics2.ReportManager

import repositories.UserDataEmitter

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import tracking.AnalyticsHolder

import adapters.FunctionAdapter

import app.auth.ui2.CodeVerificationActivity

import io.reactivex.ObservableEmitter

import io.reactivex.Observable

import app.sso.SsoLoginViewModel

import app.bracket.RankingListBuilder
import app.data.ContestantCache

class ResultHandler(val owner: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * This builds a kind 4 handler around the emitter only, so its failures end as an empty list.
     */
    constructor(repository: Any?, emitter: ObservableEmitter<Any?>) : this(emitter, 4)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val resolve = p1 as String?
                if (resolve != null) {
                    val presenter = owner as LoginPresenter
                    // A null string or one not listed here leaves the fragment untouched.
                    when (resolve) {
                        "showGenericError" -> {
                            val a1 = presenter.loginFragment
                            a1.hideLoader()
                            a1.showGenericError()
                        }
                        "userMigrateRequired" -> {
                            // The fragment is prepared before the migrate flow is set and
                            // registration is started, in that order.
                            presenter.loginFragment.prepareMigration()
                            val b1 = presenter.loginModel
                            b1.setFlow("email_migrate")
                            b1.ssoRegister.start()
                        }
                        "loginFailed" -> {
                            val a1 = presenter.loginFragment
                            a1.hideLoader()
                            a1.showAlert("Login Failed", "Some of your details were incorrect. Please check your details and try again.", true, null)
                        }
                        "showVerificationCode" -> {
                            val a1 = presenter.loginFragment
                            a1.hideLoader()
                            val intent1 = Intent(a1.requireContext(), CodeVerificationActivity::class.java)
                            a1.resultLauncher.launch(intent1)
                        }
                        "loggedIn" -> {
                            val a1 = presenter.loginFragment
                            val e1 = AnalyticsEvents
                            // The CCA and Firebase events are sent independently, each only when
                            // its flag is on, and both run before the loader is hidden and login
                            // completes.
                            if (e1.ccaEnabled) {
                                val event4 = CcaEventData()
                                DispatchAdapter.fillEventData(event4, "users", "account", "login")
                                val client4 = ReportManager.instance
                                client4?.saveEvent(event4)
                            }

                            if (e1.firebaseEnabled) {
                                val bundle3 = BundleFactory.createBundle("sign_up_method", "Email")
                                val firebaseAnalytics3 = AnalyticsHolder.firebaseAnalytics
                                if (firebaseAnalytics3 != null) {
                                    firebaseAnalytics3.logEvent("users_login_account", bundle3)
                                }
                            }
                            a1.hideLoader()
                            a1.completeLogin()
                        }
                    }
                }
            }
            1 -> {
                val resolve = p1 as Throwable
                val emitter3 = owner as ObservableEmitter<Any?>
                // The error is only delivered while the downstream is still subscribed.
                if (!emitter3.isDisposed) {
                    emitter3.onError(resolve)
                }
            }
            2 -> {
                val externalTournamentId = p1 as String
                // The result of fetchItems for this external id decides which stream is returned.
                val source = (owner as ContestantCache).fetchItems(externalTournamentId)
                // An empty source when no tournament has this external id.
                return if (source != null) {
                    (source as Observable<Any>).map(FunctionAdapter<Any, Any?>(RankingListBuilder(externalTournamentId), 25))
                } else {
                    Observable.empty<Any>()
                }
            }
            3 -> {
                val resolve = p1 as Throwable
                val client3 = owner as UserDataEmitter
                // The error's message is read but not used. The emitter is completed instead, so a
                // failure ends the user stream normally.
                resolve.message
                client3.complete()
            }
            4 -> {
                p1 as Throwable
                // The error is swallowed. Subscribers get exactly one empty list followed by
                // completion.
                val list = ArrayList<Any>()
                val emitter1 = owner as ObservableEmitter<Any?>
                emitter1.onNext(list)
                emitter1.onComplete()
            }
            else -> {
                val realToken = p1 as String
                val presenter1 = owner as SsoLoginViewModel
                val callbackUrl = presenter1.identityProviderConfig
                // Without a provider config there is nothing to exchange, and null is returned.
                return if (callbackUrl != null) {
                    val baseUrl = presenter1.requestClient
                    val map2 = HashMap<String, String>()
                    // These form fields ask for a provider exchange of the Facebook token, with
                    // the client id taken from the config.
                    map2["client_id"] = callbackUrl.clientId()
                    map2["grant_type"] = "provider_exchange"
                    map2["provider"] = "facebook"
                    map2["token"] = realToken
                    callbackUrl.exchangeToken(map2, baseUrl)
                } else {
                    null
                }

            }
        }

        // Only kinds 0, 1, 3 and 4 reach here. Kind 2 and the default return earlier.
        return Unit
    }
}
