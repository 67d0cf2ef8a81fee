package app.notification

import app.push.PushNotifications

/**
 * What AppLifecycleTracker works with: the push configuration of the app.
 */
class PushHandler(@JvmField val config: PushNotifications)
