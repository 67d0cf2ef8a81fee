/*
 * Holds a logger factory and a PlatformSupport handler. The shared instance is built once by
 * reflection from AndroidComponentsImpl, and only on Android; it is null elsewhere, or when
 * construction or the cast fails.
 */
package app.eventbus

import common.PlatformSupport
import platform.PlatformCheck
import kotlin.jvm.internal.G_2
import org.greenrobot.eventbus.android.AndroidComponentsImpl

abstract class EventBusComponents(
    val loggerFactory: G_2,
    val handler: PlatformSupport
) {
    companion object {
        val instance: EventBusComponents? = let {
            if (PlatformCheck.isAndroid()) {
                try {
                    AndroidComponentsImpl::class.java.getConstructor().newInstance() as? EventBusComponents
                } catch (t: Throwable) {
                    null
                }
            } else {
                null
            }
        }
    }
}
