package app.auth.ui

import app.analytics.AnalyticsSettings

import events.CcaEvents

import android.content.Intent

import bundles.BundleUtil

import app.analytics2.ReportManager

import ccaqueue.EventQueue

import collectors.UserDataCollector

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import tracking.AnalyticsHolder

import handlers.FunctionLambdas

import login.VerificationActivity

import repository.SourceRepository

import rxemitters.ListEmitter

import io.reactivex.Observable
import io.reactivex.Observable

import sso.SocialLoginModel

import tournaments.TournamentMapper
import tournaments.TournamentRepository

/**
 * kind decides what owner must be and how p1 is read. A mismatch throws ClassCastException.
 */
class ResultHandler(val owner: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * repository is not kept. This builds the kind 4 handler around the emitter.
     */
    constructor(repository: SourceRepository, emitter: ListEmitter) : this(emitter, 4)

    override fun invoke(p1: Any?): Any? {
        // Kinds 2 and the default return a source or request, or null. All other kinds return
        // Unit.
        when (kind) {
            0 -> {
                // A null or unrecognised status string does nothing.
                val resolve = p1 as String?
                if (resolve != null) {
                    val presenter = owner as LoginPresenter
                    when (resolve) {
                        "showGenericError" -> {
                            val a1 = presenter.loginFragment
                            a1.hideLoader()
                            a1.showGenericError()
                        }
                        "userMigrateRequired" -> {
                            presenter.loginFragment.prepareMigration()
                            val b1 = presenter.loginModel
                            // The flow is set to email_migrate before the registration starts.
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
                            val intent1 = Intent(a1.requireContext(), VerificationActivity::class.java)
                            a1.resultLauncher.launch(intent1)
                        }
                        "loggedIn" -> {
                            val a1 = presenter.loginFragment
                            val e1 = AnalyticsSettings.current
                            if (e1.ccaEnabled) {
                                val event4 = CcaEventData()
                                CcaEvents.populate(event4, "users", "account", "login")
                                val map4 = EventQueue.pending
                                val client4 = CcaClient.instance
                                client4?.send(event4)
                            }

                            if (e1.firebaseEnabled) {
                                val bundle3 = BundleUtil.of("sign_up_method", "Email")
                                val firebaseAnalytics3 = FirebaseTracker.analytics
                                if (firebaseAnalytics3 != null) {
                                    firebaseAnalytics3.logEvent("users_login_account", bundle3)
                                }
                            }
                            // The loader is hidden and login completed only after the enabled
                            // analytics events are sent.
                            a1.hideLoader()
                            a1.completeLogin()
                        }
                    }
                }
            }
            1 -> {
                val resolve = p1 as Throwable
                val emitter3 = owner as CreateSource.SourceEmitter
                // The error is only forwarded while the emitter is still live. Once disposed, it
                // is dropped.
                if (!emitter3.isDisposed()) {
                    emitter3.error(resolve)
                }
            }
            2 -> {
                val externalTournamentId = p1 as String
                val source = (owner as TournamentRepository).findByExternalId(externalTournamentId)
                // Returns null when no tournament has this external id.
                return if (source != null) {
                    MappedSource(source, FunctionLambdas(TournamentMapper(externalTournamentId), 25))
                } else {
                    null
                }
            }
            3 -> {
                val resolve = p1 as Throwable
                val client3 = owner as UserDataCollector
                // The error message is read but not used. Any error just finishes the collection.
                resolve.message
                client3.finish()
            }
            4 -> {
                // A failure is turned into an empty list followed by completion, so subscribers
                // never see the error.
                p1 as Throwable
                val list = ArrayList<Any>()
                val emitter1 = owner as ListEmitter
                emitter1.emit(list)
                emitter1.onComplete()
            }
            else -> {
                // Any other kind exchanges a provider token. It returns null when the social login
                // model has no auth service.
                val realToken = p1 as String
                val presenter1 = owner as SocialLoginModel
                val callbackUrl = presenter1.authService
                return if (callbackUrl != null) {
                    val baseUrl = presenter1.requestConfig
                    val map2 = HashMap<String, String>()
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

        return Unit
    }
}
