package app.ui2

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Listener for MobileAds initialization; nothing is done once it completes.
 */
class AdInitListener : OnInitializationCompleteListener {
    /**
     * The initialization status is ignored.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
