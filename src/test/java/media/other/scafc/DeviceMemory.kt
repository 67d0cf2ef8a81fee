package media.other.scafc

import android.app.ActivityManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

/**
 * The host's ActivityManager reports the memory a device has free (1 GiB), where Robolectric's
 * reports none; ClubApplication sizes Picasso's disk cache from it. Registered in
 * robolectric.properties.
 */
@Implements(ActivityManager::class)
class DeviceMemory : ShadowActivityManager() {
    @Implementation
    override fun getMemoryInfo(outInfo: ActivityManager.MemoryInfo) {
        super.getMemoryInfo(outInfo)
        if (outInfo.availMem == 0L) {
            outInfo.availMem = 1L shl 30
        }
    }
}
