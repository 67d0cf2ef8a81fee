/*
 * Records a suppressed exception through the base class when Build.VERSION.SDK_INT, read by
 * reflection, is below 19, and otherwise on the cause itself.
 */
package compat

import platform.SuppressableBase

open class ThrowableSuppression : SuppressableBase() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt != null && sdkInt < 19) super.addSuppressed(cause, exception)
        else cause.addSuppressed(exception)
    }

    object SdkVersion {
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
