package app.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import app.auth.SsoManager

/**
 * App version, device and keyboard helpers the screens share.
 */
object ActivityUtils {

    /** The app's version name, e.g. "5.2.1", or null when unknown. */
    @JvmStatic
    fun getAppVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    /** The app's build (version code) as text, or "0" when unknown. */
    @JvmStatic
    fun getBuildVersion(context: Context): String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString() else @Suppress("DEPRECATION") info.versionCode.toString()
    } catch (e: Exception) {
        "0"
    }

    /** The device model and Android version, for feedback mails. */
    @JvmStatic
    fun getDeviceInfo(): String =
        "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"

    /** Hides the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Gets the screen ready to hand over to another app: the soft keyboard is hidden. */
    @JvmStatic
    fun prepareActivity(context: Context?) {
        hideKeyboard(context)
    }

    /** Offers text to the apps that can share it. */
    @JvmStatic
    fun share(context: Context?, text: String?) {
        if (context == null || text == null) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: Exception) {
            // no app can share text
        }
    }

    /**
     * Ends the signed-in session (sign-out): the SSO session (stored token and user, logged-in
     * state) and the cookies of the in-app web views.
     */
    @JvmStatic
    fun clearSession(context: Context?) {
        context?.let { SsoManager.getInstance(it).clearSession() }
        try {
            CookieManager.getInstance().removeAllCookies(null)
        } catch (e: Exception) {
            // no web view support
        }
    }
}
