package app.auth

import A6.PushNotificationManager
import C8.LoginErrorHandler
import C8.LoginStatusHandler
import C8.ResultHandler2
import C8.SessionStatusHandler
import G5.PlatformConfig
import G5.SwaDataRepository
import H2.RxFunctions
import I5.SharedInstances
import J2.LambdaObserver
import android.content.Context
import app.analytics3.ActionRouter
import q3.RxSchedulers
import app.ui2.CallbackAdapter
import app.rx2.RxCallbackAdapter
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
