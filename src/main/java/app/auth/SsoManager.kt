/*
 * Holds one shared SSO session object for the process, reached through getInstance, which creates
 * it at most once under a lock. Construction first makes sure the SwaDataRepository and
 * PlatformConfig singletons exist, then subscribes handlers to authorizationStatusSubject on the
 * computation scheduler. It then builds the login, token, register and profile collaborators,
 * which all receive that same subject, so status events flow through one stream. The build order
 * matters, because config must exist before ssoLogin and ssoRegister, and ssoToken before
 * ssoRegister and ssoProfile.
 */
package app.auth

import app.push.PushNotificationManager
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingFunction
import app.auth.ui.ResultHandler2
import app.fensatro.PlatformConfig
import app.fensatro.SwaDataRepository
import io.reactivex.internal.functions.Functions
import app.config2.SharedInstances
import io.reactivex.internal.observers.LambdaObserver
import android.content.Context
import adapters.FunctionAdapter
import io.reactivex.schedulers.Schedulers
import app.data.NotificationTopics
import app.sso.ProfileUpdater
import app.sso.SsoLoginPresenter
import app.sso.SsoLoginViewModel
import app.sso.SsoSessionViewModel
import app.sso.SsoTokenManager
import app.sso.SsoConfiguration

class SsoManager(context: Context) : SsoSessionViewModel(context) {

    @JvmField
    val sessionStore: NotificationTopics

    init {
        val configuration = SharedInstances
        if (SwaDataRepository.instance == null) {
            synchronized(SwaDataRepository::class.java) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = SwaDataRepository(context)
                }
            }
        }
        val swaDataRepository = SwaDataRepository.instance
        if (PlatformConfig.instance == null) {
            synchronized(PlatformConfig::class.java) {
                if (PlatformConfig.instance == null) {
                    PlatformConfig.instance = PlatformConfig(context)
                }
            }
        }
        val platformConfig = PlatformConfig.instance

        sessionStore = NotificationTopics.INSTANCE

        val scheduler = Schedulers.computation()
        // Errors go to the second adapter, while completion and subscription callbacks are empty,
        // so a completed subject simply stops this observer.
        authorizationStatusSubject.subscribeOn(scheduler).subscribe(LambdaObserver(FunctionAdapter<Any?, Any?>(DispatchingFunction(this, 6), 18), FunctionAdapter<Throwable, Any?>(ResultHandler2(this, 13), 23), Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // database stays null when PlatformConfig.instance is null, because of the safe call.
        config = SsoConfiguration(configuration, swaDataRepository).also { it.database = platformConfig?.ssoDatabase }

        ssoLogin = SsoLoginViewModel(context, authorizationStatusSubject, uiStatusSubject, platformConfig, config)
        authorizationStatusSubject.subscribeOn(scheduler).subscribe(LambdaObserver(FunctionAdapter<Any?, Any?>(ContinuationHandler(ssoLogin, 13), 9), FunctionAdapter<Throwable, Any?>(DispatchingFunction(ssoLogin, 7), 19), Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Created before ssoRegister and ssoProfile, which take this token manager in their
        // constructors.
        ssoToken = SsoTokenManager(context, authorizationStatusSubject, platformConfig)
        ssoRegister = SsoLoginPresenter(context, authorizationStatusSubject, uiStatusSubject, ssoToken, platformConfig, config)
        ssoProfile = ProfileUpdater(context, ssoToken, authorizationStatusSubject, platformConfig, swaDataRepository)
    }

    /**
     * Returns the NotificationTopics singleton captured during construction, not a fresh lookup.
     */
    override fun getPushInstance(): PushNotificationManager? = sessionStore

    companion object {
        /**
         * Volatile lets the unlocked read in getInstance see an instance that another thread has
         * fully published.
         */
        @Volatile @JvmField
        var instance: SsoManager? = null

        @JvmStatic
        fun getInstance(context: Context?): SsoManager =
            instance ?: synchronized(SsoManager::class.java) {
                // context!! can throw only when the first instance is created; after that, a null
                // context or a different context is ignored.
                instance ?: SsoManager(context!!).also { instance = it }
            }
    }
}
