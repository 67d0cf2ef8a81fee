package app.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Base of the app's push topic handling: which topics the user's notification settings enable,
 * and their subscription. The default subscribes each enabled topic with Firebase Messaging.
 */
abstract class PushNotificationManager @JvmOverloads constructor(@JvmField val kind: Int = 0) {

    /** The topics the stored notification settings enable. */
    open fun getEnabledTopics(context: Context): ArrayList<String> = ArrayList()

    /** Subscribes the enabled topics. */
    open fun subscribeTopics(context: Context) {
        for (topic in getEnabledTopics(context)) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }

    /** First launch: the default settings (all categories on) have been stored; subscribe them. */
    open fun subscribeDefaults(context: Context) {
        subscribeTopics(context)
    }
}
