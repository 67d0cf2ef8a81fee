/*
 * Plays roles that depend on the constructor used. As an RxJava Observer it needs an ArrayList in
 * primary and a BehaviorSubject in secondary. onSubscribe clears the list, onNext appends each
 * emitted list, and onComplete or onError pushes the collected list into the subject, with
 * onComplete also completing it. The other constructors fill the two slots with services, or with
 * an environment and a device registration payload. refreshSubscription expects a
 * PushRegistrationManager in primary.
 */
package app.push2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.analytics2.ReportManager
import app.converter.ConverterHolder
import app.device.ClickAction4
import app.devicetag.PushRegistrationManager
import app.devicetag.StringListTypeToken
import app.push.LogLevel
import app.push.PushNotifications
import app.push.DeviceAttribute
import app.push.RegisterDeviceData
import app.prefs.PreferenceStore
import app.sysinfo.SdkInfo
import com.google.gson.GsonBuilder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone

class DeviceRegistrationObserver : Observer<Any> {
    /**
     * Decides how primary and secondary are read: 3 means an Application and a ReportManager, and
     * 2 means two strings joined by toString.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped slot whose content depends on the constructor. The callbacks and refreshSubscription
     * cast it directly, so each use must match what was stored.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?

    /** The user auth sent with the next registration; set when the user signs in or out. */
    @JvmField
    var userAuth: String? = null

    /** The push registration manager (kinds other than 3). */
    val registrationManager: PushRegistrationManager?
        get() = primary as? PushRegistrationManager
    /**
     * Kind 3 stores the application with a new ReportManager; every other kind stores the shared
     * PushRegistrationManager and ConverterHolder for the application.
     */
    constructor(application: Application, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.primary = application
                this.secondary = ReportManager(application)
            }
            else -> {
                this.primary = PushRegistrationManager.getInstance(application)
                this.secondary = ConverterHolder.getInstance(application)
            }
        }
    }

    /**
     * Stores both values as given, as the observer role and kind 2 need.
     */
    constructor(kind: Int, primary: Serializable?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds a kind 1 registration payload, with the environment in primary and the
     * RegisterDeviceData in secondary. With a null context, stored values are skipped, tags become
     * empty, notifications count as disabled and no analytics id is added.
     */
    constructor(context: Context?, fcmToken: String, ssoId: String? = null, environment: String?, tags: kotlin.collections.ArrayList<String>? = null) {
        this.kind = 1
        this.primary = environment
        var deviceAnalyticsId: String? = null
        val registerDeviceData = RegisterDeviceData()
        this.secondary = registerDeviceData
        registerDeviceData.platform = "android"
        registerDeviceData.fcmToken = fcmToken
        registerDeviceData.deviceId = ClickAction4.deviceId(context)
        // an empty ssoId is dropped, a missing one is read from the stored preferences
        registerDeviceData.ssoId =
                if (ssoId != null && ssoId.isEmpty()) null
                else if (ssoId != null) ssoId
                else if (context != null) {
                    // "none" is the marker for a missing preference, so a stored value of exactly
                    // "none" also counts as absent.
                    val storedSsoId = PreferenceStore(context).readString("ssoId", "none")
                    if (storedSsoId != "none") storedSsoId else null
                } else null
        registerDeviceData.tags = if (tags != null) tags else if (context != null) {
            val storedTags = PreferenceStore(context).readString("tags", "none")
            if (storedTags == "none") {
                ArrayList()
            } else {
                // Stored tags are a JSON string array parsed by Gson; malformed JSON throws out of
                // the constructor.
                val parsedTags: ArrayList<String> = GsonBuilder().create().fromJson(storedTags, StringListTypeToken().type)
                parsedTags
            }
        }
        else ArrayList()
        registerDeviceData.timeZone = TimeZone.getDefault().id
        registerDeviceData.languageCode = Locale.getDefault().language
        var language = "en"
        try {
            val language2 = Locale.getDefault().language
            val iterator: Iterator<*> = PushNotifications.supportedLanguages.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                // Case-insensitive match. For example, device language "de" with "DE" in the list
                // sets appLanguage to "de". No match, or any exception while scanning, leaves
                // "en". languageCode always keeps the raw device language.
                if ((iterator.next() as String?).equals(language2, true)) {
                    language = language2
                    break
                }
            }
        } catch (unused : Exception) {
            // keep the default language
        }
        registerDeviceData.appLanguage = language
        registerDeviceData.model = Build.MODEL
        registerDeviceData.sdkDescription = SdkInfo.describe()
        registerDeviceData.appVersion = PushNotifications.appVersion
        registerDeviceData.notificationsEnabled =
                if (context != null) NotificationManagerCompat.from(context).areNotificationsEnabled() else false
        val sharedPreferences: SharedPreferences? = if (context != null) context.getSharedPreferences("app_shared", Context.MODE_PRIVATE) else null
        val storedDeviceId: String? = if (sharedPreferences != null) sharedPreferences.getString("dv", "none") else null
        // Without preferences storedDeviceId is null and does not equal "none", so the id stays
        // null; only a real stored "dv" value becomes an attribute.
        if (storedDeviceId.equals("none", false)) {
            deviceAnalyticsId = null
        } else {
            deviceAnalyticsId = storedDeviceId
        }
        // A present id is sent as a single "set" attribute; otherwise the field is null, not an
        // empty list.
        registerDeviceData.analyticsDevice = if (deviceAnalyticsId != null) listOf(DeviceAttribute("set", "analyticsDeviceId", deviceAnalyticsId)) else null
        registerDeviceData.environment = environment
    }
    /**
     * Appends each element of every emitted list to the buffer; a null emission adds nothing.
     */
    override fun onNext(t: Any) {
        val list: List<*>? = t as List<*>?
        if (list != null) {
            val list2: ArrayList<Any?> = this.primary as ArrayList<Any?>
            list2.addAll(list)
        }
    }

    /**
     * Clearing here keeps items from an earlier subscription out of the buffer.
     */
    override fun onSubscribe(d: Disposable) {
        val arrayList: ArrayList<*> = this.primary as ArrayList<*>
        arrayList.clear()
    }

   override fun onComplete() {
        val arrayList: ArrayList<*> = this.primary as ArrayList<*>
        val behaviorSubject = this.secondary as BehaviorSubject<Any>
        behaviorSubject.onNext(arrayList)
        behaviorSubject.onComplete()
    }

    /**
     * Subscribers receive the partial list collected before the failure.
     */
    override fun onError(e: Throwable) {
        val behaviorSubject: BehaviorSubject<Any> = this.secondary as BehaviorSubject<Any>
        val arrayList: ArrayList<*> = this.primary as ArrayList<*>
        behaviorSubject.onNext(arrayList)
    }

    override fun toString(): String {
        return when (this.kind) {
            2 -> "${this.primary as String}, ${this.secondary as String}"
            else -> super.toString()
        }
    }
    /**
     * Calls registerForToken only when notification permission has changed since the last recorded
     * state ("true" or "false" under notificationAreSubscribed). When no state is stored, the
     * current state is used instead, so the first call only records it. Example: stored "true"
     * with notifications now off triggers re-registration and stores "false".
     */
    fun refreshSubscription() {
        val manager: PushRegistrationManager? = this.primary as PushRegistrationManager?
        if (manager != null) {
            val application: Application = manager.application
            val preferenceStore: PreferenceStore = PreferenceStore(application)
            val subscribedState: String = preferenceStore.readString("notificationAreSubscribed", "none")
            val wasEnabled: Boolean = if (subscribedState == "none") NotificationManagerCompat.from(application).areNotificationsEnabled() else subscribedState == "true"
            val areNotificationsEnabled: Boolean = NotificationManagerCompat.from(application).areNotificationsEnabled()
            if (wasEnabled != areNotificationsEnabled) {
                manager.registerForToken()
                if (PushNotifications.environment.ordinal == LogLevel.Debug.ordinal) {
                    Log.i("Push Notification", "Register The Device as Notification Permission Has Changed")
                }
            }
            PreferenceStore(application).writeString("notificationAreSubscribed", if (areNotificationsEnabled) "true" else "false")
        }
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by other threads.
         */
        @Volatile
        @JvmField
        var instance: DeviceRegistrationObserver? = null
    }
}
