package storage

import android.content.Context
import android.content.SharedPreferences

/** Where the push device registration keeps its data: the app's "push_notification" preferences. */
class DeviceTagStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("push_notification", Context.MODE_PRIVATE)
}
