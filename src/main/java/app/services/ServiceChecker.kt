/*
 * Checks whether ServiceForegroundVideo is among the services the ActivityManager lists as
 * running. The checker is created once, under a class lock, and the companion keeps it. Later
 * calls to getInstance ignore their context.
 */
package app.services

import android.app.ActivityManager
import android.content.Context
import media.other.scafc.serviceLiveStream.ServiceForegroundVideo

class ServiceChecker( val context: Context?) {

    companion object {
        var instance: ServiceChecker? = null

        /** The one checker of the app, made with the first context passed in. */
        @JvmStatic
        fun getInstance(context: Context?): ServiceChecker {
            return instance ?: synchronized(ServiceChecker::class.java) {
                // Checked again inside the lock, so two threads that both saw null still create
                // one checker; the application context is kept instead of the caller's.
                instance ?: ServiceChecker(context?.applicationContext).also { instance = it }
            }
        }

    }



     fun isServiceRunning(): Boolean
    {
        val manager: ActivityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE puts no cap on the list size. A match compares the fully qualified
        // class name, and the loop stops at the first match.
        for (service in manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (ServiceForegroundVideo::class.java.name == service.service.className)
            {
                return true
            }
        }
        return false
    }


}
