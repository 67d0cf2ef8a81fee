package app.dispatch2

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ComputableLiveData
import androidx.room.QueryInterceptorDatabase
import callbacks.EventSink
import com.facebook.appevents.AnalyticsUserIDStore
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.messaging.FirebaseMessaging
*/
import media.other.scafc.ui.notifications.NotificationBoardActivity

/**
 * The object passed as any must be the type that the branch for id casts to, or run throws
 * ClassCastException.
 */
class DispatchRunnable(val any: Any, val id: Int) : Runnable {

    override fun run() {
        // The other ids were library callbacks; they do nothing here.
        when (id) {
            0 -> (any as NotificationBoardActivity).run {
                // A null background skips the fade.
                background?.animate()?.alpha(0.5f)?.setDuration(300L)?.start()
            }
            else -> {}
        }
    }
}
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            1 -> AppCompatDelegate.b(any as Context)
            2 -> ComputableLiveData.a(any as ComputableLiveData<*>)
            3 -> QueryInterceptorDatabase.f(any as QueryInterceptorDatabase)
            4 -> AnalyticsUserIDStore.b(any as String)
            5 -> MaterialTimePicker.c(any as MaterialTimePicker)
            6 -> FirebaseMessaging.b(any as FirebaseMessaging)
            else -> (any as EventSink).send(2)
            */
