package app.auth

import app.push.PushNotificationManager
import app.auth.ui.LoginErrorHandler
import app.auth.ui.LoginStatusHandler
import app.auth.ui.ResultHandler2
import app.auth.ui.SessionStatusHandler
import app.fensatro.PlatformConfig
import app.fensatro.SwaDataRepository
import io.reactivex.internal.functions.Functions
import app.config2.SharedInstances
import J2.LambdaObserver
import android.content.Context
import app.analytics3.ActionRouter
import io.reactivex.schedulers.Schedulers
import app.ui2.CallbackAdapter
import app.bracket.RxCallbackAdapter
import app.data.NotificationTopics
import app.sso.ProfileUpdater
import app.sso.SsoLoginPresenter
import app.sso.SsoLoginViewModel
import app.sso.SsoSessionViewModel
import app.sso.SsoTokenManager
import app.sso.SsoUserSession

class SsoManager(context: Context) : SsoSessionViewModel(context) {

    @JvmField
    val sessionStore: NotificationTopics

    init {
        val configuration = SharedInstances.instance
        if (SwaDataRepository.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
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

        sessionStore = NotificationTopics.instance

        val scheduler = RxSchedulers.defaultScheduler
        // Both subscriptions observe the authorization status on the default scheduler, so their
        // handlers run there and not on the emitting thread.
        authorizationStatusSubject.m(scheduler).d(LambdaObserver(CallbackAdapter(SessionStatusHandler(this, 6), 18), ActionRouter(ResultHandler2(this, 13), 23), RxFunctions.emptyAction))

        // Must be set before ssoLogin and ssoRegister are built, since both receive config.
        config = SsoUserSession(configuration, swaDataRepository)

        ssoLogin = SsoLoginViewModel(context, authorizationStatusSubject, uiStatusSubject, platformConfig, config)
        authorizationStatusSubject.m(scheduler).d(LambdaObserver(RxCallbackAdapter(LoginStatusHandler(ssoLogin, 13), 9), CallbackAdapter(LoginErrorHandler(ssoLogin, 13), 19), RxFunctions.emptyAction))

        // Built before ssoRegister and ssoProfile because both take ssoToken.
        ssoToken = SsoTokenManager(context, authorizationStatusSubject, platformConfig)
        ssoRegister = SsoLoginPresenter(context, authorizationStatusSubject, uiStatusSubject, ssoToken, platformConfig, config)
        ssoProfile = ProfileUpdater(context, ssoToken, authorizationStatusSubject, platformConfig, swaDataRepository)
    }

    /**
     * Push notification handling is served by the same NotificationTopics instance stored in
     * sessionStore.
     */
    override fun pushNotificationManager(): PushNotificationManager = sessionStore

    companion object {
        /**
         * Volatile, so an instance written on one thread is visible to others.
         */
        @Volatile @JvmField
        var instance: SsoManager? = null
    }
}
