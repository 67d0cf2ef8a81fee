/*
 * Sets up the app at process start: it reads environment settings into the shared default config,
 * turns on analytics back ends from a feature list and, when the first one is on, restores or
 * creates a device id and a session id in shared preferences. It then reports an install or update
 * by comparing the stored build version with the current one. It also starts push notifications
 * with a log level picked from the push environment, seeds notification preferences on first
 * launch and installs a Picasso singleton backed by an OkHttp disk cache. A lifecycle listener
 * restarts the sync and startup timers on foreground and cancels them on stop.
 */
package media.other.scafc

import app.analytics.AnalyticsEvents.FeatureType
import app.analytics.AnalyticsFlags
import app.config.AppConfig
import app.link.ActivityUtils
import app.util.AppUtils
import app.auth.AuthPrefs
import common.AppLifecycleCallbacks
import app.prefs.PreferenceStore
import app.analytics.events.CacheDownloader
import app.analytics.events.FensatroApplication
import app.analytics.events.FallbackDownloader
import app.source.DateFormatter
import app.config.EnvironmentConfig
import app.config.EnvironmentConfig.EnvironmentType
import app.analytics3.EventReporter
import okhttp3.Cache
import okhttp3.OkHttpClient
import app.push.LogLevel
import app.push.PushNotifications
import app.settings.PushSettings
import app.analytics2.ActivityTracker
import app.analytics2.ReportManager
import session.SessionStore
import app.config3.AppStartupInitializer
import app.config3.SupportedLanguages
import app.config3.SyncManager
import app.data.NotificationTopics
import tracking.AnalyticsHolder
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.UUID
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import android.app.ActivityManager
import android.content.Context

class ClubApplication : FensatroApplication() {
    /**
     * Topics are subscribed only when the stored flag equals "ok"; any other stored value leaves
     * subscriptions untouched.
     */
    override fun onAppReady() {
        if(PreferenceStore.getString(this,"is_notification_preferences_post_enabled")=="ok"){
        NotificationTopics.INSTANCE.subscribeTopics(this)
        }
    }


    override fun onCreate() {
        super.onCreate()
        val config = AppConfig.DEFAULT

        // If any read throws, the assignments after it in this block are skipped, the ones before
        // it stay, and startup goes on with the rest of onCreate.
        try {
            config.cmsEnvironment = EnvironmentConfig.readEnvironment(this, "CmsEnvironment")
            config.apiEnvironment = EnvironmentConfig.readEnvironment(this, "ApiEnvironment")
            config.pushEnvironment = EnvironmentConfig.readEnvironment(this, "PushEnvironment")
            config.iconEnvironment = EnvironmentConfig.readEnvironment(this, "IconEnvironment")
            config.cmsCustomEnvironment =
                PreferenceStore.getString(this,"CmsCustomEnvironment", "")
            config.apiCustomEnvironment =
                PreferenceStore.getString(this,"ApiCustomEnvironment", "")
            config.cmsUsername = PreferenceStore.getString(this,"CmsUsername", "")
            config.cmsPassword = PreferenceStore.getString(this,"CmsPassword", "")
        } catch (e: Exception) {
        }

        // Points this.config at the same DEFAULT instance that was just filled above, so both
        // refer to the edited settings.
        this.config = AppConfig.DEFAULT

        clubId = "swansea-db"
        val newFeatures = arrayOf(
            FeatureType.Fensatro,
            FeatureType.Firebase

        )

        // Flags are only ever set to true here, never cleared; with the two features listed,
        // ccaEnabled and firebaseEnabled end up true.
        AnalyticsFlags.events.features = newFeatures.toList()

        // The bound comes from the array while the loop indexes the list built from it, so both
        // have the same size and order.
        val length : Int = newFeatures.size
        for (i in 0 until length) {
            if(AnalyticsFlags.events.features[i] == FeatureType.Fensatro){
                AnalyticsFlags.events.ccaEnabled = true
            }
            else if(AnalyticsFlags.events.features[i] == FeatureType.Firebase){
                AnalyticsFlags.events.firebaseEnabled = true
            }else if(AnalyticsFlags.events.features[i] == FeatureType.AppsFlyer){
                AnalyticsFlags.events.appsFlyerEnabled = true
            }
        }

        if (AnalyticsFlags.events.ccaEnabled) {

            AnalyticsHolder.clubId = "scf"

            // AndroidThreeTen registers the zone rules initializer at most once per process.
            // ThreeTenBP allows the initializer to be set only once.
            AndroidThreeTen.init(this)


            // "none_1@" is the sentinel for a device id that has not been stored yet.
            DateFormatter.deviceId =
                getSharedPreferences("app_shared", Context.MODE_PRIVATE).getString("dv","none_1@")

            // The match is case-sensitive, so only the exact sentinel produces a fresh UUID; any
            // stored id is reused as is.
            if(DateFormatter.deviceId.equals("none_1@", false)){
                DateFormatter.deviceId = UUID.randomUUID().toString()
                SessionStore.putString(this,"dv", DateFormatter.deviceId)
            }

            // Integer division turns milliseconds into whole seconds, truncating; 5,999 ms becomes
            // 5 s.
            val currentTimestamp = (LocalDateTime.now().atZone(ZoneId.systemDefault())
                    .toInstant().toEpochMilli()) / 1000

            val sharedPrefs = getSharedPreferences("app_shared", Context.MODE_PRIVATE)
            val sessionLabel = sharedPrefs.getString("session_id", "none_1@")
            val lastActivityTimeLabel = sharedPrefs.getString("last_activity_time", "none_1@")

            // A missing or unparsable value becomes 0. The inactivity then equals the full
            // epoch-seconds value, which is far over the limit and forces a new session.
            val lastActivityTimestamp = try {
                lastActivityTimeLabel!!.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                0L
            }


            // This holds the previous activity time only briefly; it is overwritten with the
            // current time a few lines below.
            AppUtils.cachedTimestamp = lastActivityTimestamp

            // The gap is in seconds. For example, 1,200 keeps the stored session, while 1,201
            // creates and stores a new UUID.
            val inactivityPeriod = currentTimestamp - lastActivityTimestamp

            // the stored session is reused only if the last activity was at most 20 minutes ago
            if (sessionLabel == "none_1@" || (inactivityPeriod > 20 * 60)) {
                AppUtils.cachedLabel = UUID.randomUUID().toString()
                SessionStore.putString(this,"session_id", AppUtils.cachedLabel)
            } else {
                AppUtils.cachedLabel = sessionLabel
            }

            AppUtils.cachedTimestamp =  (LocalDateTime.now().atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli()) / 1000

            // Saving the current time means the next start measures its inactivity gap from this
            // launch.
            SessionStore.putString(this,"last_activity_time", AppUtils.cachedTimestamp.toString())

            AuthPrefs.context = this

            ActivityTracker(this)

            EventReporter.getInstance(this)
            ReportManager.getInstance(this)

        }
        if (AnalyticsFlags.events.firebaseEnabled) {

            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        }

        // The old value is read before being overwritten, so "none" appears only when no build was
        // ever stored, which is reported as a new install.
        val bvInstall = PreferenceStore.getString(this,"bvInst", "none")
        PreferenceStore.putString(this,"bvInst", ActivityUtils.getBuildVersion(this))

        if (bvInstall == "none") {
            AnalyticsFlags.events.reportNewInstall(ActivityUtils.getAppVersion(this), ActivityUtils.getBuildVersion(this))
        }

        // An update is reported only when a previous build exists and differs from the current
        // one. Stored "41" with current "42" reports an update, while a first install stores the
        // build without an update event.
        val bvUpdate = PreferenceStore.getString(this,"bvUp", "none")
        val buildVersion = ActivityUtils.getBuildVersion(this)

        PreferenceStore.putString(this,"bvUp", buildVersion)


        if (bvUpdate != "none") {
            if(bvUpdate != buildVersion){
                //update
                AnalyticsFlags.events.reportUpdate(ActivityUtils.getAppVersion(this),ActivityUtils.getBuildVersion(this))
            }
        }


        notificationSettings = SyncManager.getInstance(this)

        val appVersion = ActivityUtils.getAppVersion(this)
        // Takes the text before the first space, so "3.2.1 (45)" gives "3.2.1"; with no space the
        // whole string is kept, and null gives "1".
        val majorVersion = if (appVersion != null) { appVersion.substringBefore(" ") } else { "1" }
        val appConfig = AppConfig.DEFAULT
        // Any push environment other than Development is treated as Production, so Debug logging
        // is chosen only for Development.
        val env = when (appConfig.pushEnvironment) {
            EnvironmentType.Production -> EnvironmentType.Production
            EnvironmentType.Development -> EnvironmentType.Development
            else -> EnvironmentType.Production
        }
        if (env.name == EnvironmentType.Development.name) {
            PushNotifications.initialize(this, majorVersion, SupportedLanguages.languages, LogLevel.Debug)
        } else {
            PushNotifications.initialize(this, majorVersion, SupportedLanguages.languages, LogLevel.Production)
        }


        PushNotifications.pushSettings = PushSettings(this)

        var topics = NotificationTopics.INSTANCE



       // On the first launch all six "nots_" preferences are set to true and default topics are
       // subscribed; later launches skip this because "isFirstLaunch" is then "ok".
       if (PreferenceStore.getString(this,"isFirstLaunch")=="none_1@"){
           PreferenceStore.putString(this,"isFirstLaunch", "ok")
           PreferenceStore.putBoolean(this,"nots_goals",true)
           PreferenceStore.putBoolean(this,"nots_matchUpdates",true)
           PreferenceStore.putBoolean(this,"nots_matchEvents",true)
           PreferenceStore.putBoolean(this,"nots_liveVideo",true)
           PreferenceStore.putBoolean(this,"nots_breakingNews",true)
           PreferenceStore.putBoolean(this,"nots_offers",true)
           topics.subscribeDefaults(this)
       }

        tag = appConfig.tag
        label = appConfig.label
        // Both tag and label must be non-empty for CacheDownloader to be used; otherwise
        // FallbackDownloader is used.
        val enableLogging = tag.isNotEmpty() && label.isNotEmpty()



        val cacheDir = File(this.cacheDir, "picasso-cache")
        val memoryInfo = ActivityManager.MemoryInfo()
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        // disk cache size is 12% of the currently available memory
        val calculatedSize = (12.toDouble() * memoryInfo.availMem / 100.0).toInt().toLong()
        // With 1,000,000,000 bytes of available memory the cache limit is 120,000,000 bytes,
        // computed once at startup from memory state at that moment.
        val diskCache = Cache(cacheDir, calculatedSize)


        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.cache(diskCache)

        val downloader =  if(enableLogging )
            CacheDownloader(this)
        else
            FallbackDownloader(this)
        // The interceptor is added before the client used by Picasso is built, so every image
        // request passes through it.
        httpClientBuilder.interceptors().add(downloader)
        if (!enableLogging) {
            // an extra client is built here and not used
            httpClientBuilder.build()
        }

        val builder = Picasso.Builder(this)
        val client = httpClientBuilder.build()
        builder.downloader(OkHttp3Downloader(client))
        // Picasso allows the singleton to be set only once and throws IllegalStateException if it
        // is already set.
        Picasso.setSingletonInstance(builder.build())









        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(object :
            AppLifecycleCallbacks.Listener {
            override fun onForeground() {

                // Copying the var into a local lets the null check and both calls use the same
                // reference; the refresh timer is cancelled before init on each foreground.
                val settings = notificationSettings
                if (settings != null) {
                    settings.cancelRefreshTimer()
                    settings.init()
                }



                // getInstance may return null, in which case no timer is scheduled.
                val appStartup = AppStartupInitializer.getInstance(this@ClubApplication)
                appStartup?.scheduleTimer()


            }

            override fun onStopped() {

                // Cancels the same two timers that onForeground starts, so nothing keeps
                // refreshing while the app is stopped.
                notificationSettings?.cancelRefreshTimer()

                val appStartup = AppStartupInitializer.getInstance(this@ClubApplication)
                appStartup?.cancelTimer()

                }
        }))

    }
    /**
     * Stays null until onCreate assigns the SyncManager; the lifecycle listener reads it only when
     * callbacks fire.
     */
    var notificationSettings: SyncManager? = null

}
