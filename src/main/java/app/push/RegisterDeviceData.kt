package app.push

/**
 * The body of a push device registration: the FCM token, the device and user it belongs to, the
 * topics (tags) and the device settings the push backend targets by.
 */
class RegisterDeviceData {
    var platform: String? = null
    var fcmToken: String? = null
    var deviceId: String? = null
    var ssoId: String? = null
    var tags: List<String>? = null
    var timeZone: String? = null
    var languageCode: String? = null
    var appLanguage: String? = null
    var model: String? = null
    var sdkDescription: String? = null
    var appVersion: String? = null
    var notificationsEnabled: Boolean = false
    var analyticsDevice: List<DeviceAttribute>? = null
    var environment: String? = null
}
