/*
 * Stamps each request passing through this OkHttp interceptor with a User-Agent built from the app
 * label, version name, device model and Android SDK, then sends it and reports the outcome of one
 * analytics upload. The params triple holds the emitter in its first slot and the Report in its
 * second. A successful response emits the report's file and completes. A failed one sends the file
 * to server-error handling or deletes it, then signals an error to the emitter.
 */
package analytics.network

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.bundle.BundleCallbacks
import app.analytics2.ReportManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import files.handleServerError
import io.reactivex.ObservableEmitter
import okhttp3.Interceptor
import okhttp3.Response

class AnalyticsInterceptor(private val config: AppComponent, s: String, private val params: Triple<Any?, Any?, Any?>) :
  Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val newRequest = chain.request().newBuilder()
    val context = config.application
    val phoneName = Build.MODEL
    val userAgent = StringBuilder()
    val appNameWithVersion = StringBuilder()
    val pm = context.packageManager
    var ai: ApplicationInfo?
    ai = try {
      pm.getApplicationInfo(context.applicationInfo.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
    val appName = (if (ai != null) pm.getApplicationLabel(ai) else "Unknown") as String
    appNameWithVersion.append(appName).append("/")
    val packageManager = context.packageManager
    var packageInfo: PackageInfo? = null
    try {
      packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    var version: String? = ""
    if (packageInfo != null) {
      version = packageInfo.versionName
    }
    appNameWithVersion.append(version)
    // Spaces are stripped only from the name/version part, so a label "My App" with version "1.2"
    // becomes "MyApp/1.2".
    userAgent.append(
      appNameWithVersion.toString().replace(" ", "")
    )
    userAgent.append(" (")
    userAgent.append(phoneName)
    userAgent.append("; ")
    // This is the fallback if reading the build version throws; otherwise it becomes, for example,
    // "Android SDK 33 [13]" for SDK_INT 33 and release "13".
    var androidSDK = "Android SDK:0(0)"
    try {
      val androidVersion = Build.VERSION.RELEASE
      androidSDK = "Android SDK " + Build.VERSION.SDK_INT + " [" + androidVersion + "]"
    } catch (ignored: Exception) {
    }
    userAgent.append(androidSDK)
    userAgent.append(") Mobile")
    newRequest.header("User-Agent", userAgent.toString())
    val request = newRequest.build()
    val response = chain.proceed(request)
    val code = response.code
    val message = "network code $code"
    Log.i("CC Analytics  ", message)
    // These casts are unchecked: the slots must hold an emitter (or null) and a Report, and a
    // mismatch only shows after the request has been sent.
    val listener = params.first as ObservableEmitter<Any>?
    val report = params.second as Report
    if (response.isSuccessful) {
      listener!!.onNext(report.file)
      listener.onComplete()
    } else {
      // Only 5xx codes go to handleServerError; any other non-success code, such as 404, deletes
      // the report file instead.
      if (code >= 500 && code < 600) {
        handleServerError(report.file)
      } else {
        // params.third is the registration observer whose report manager keeps the files.
        ReportManager.deleteReport(report.file)
      }
      BundleCallbacks.reportError("error", listener)
    }
    return response
  }
}
