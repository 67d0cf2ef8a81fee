package app.push

import android.content.Context
import app.fensatro.TaskDispatcher2
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.ObservableEmitter

/**
 * The device's push registration token: fetchToken (an Observable.create source) asks Firebase
 * Messaging for it; TaskDispatcher2 kind 1 stores it, encoded, in the app's preferences and emits
 * it, or fails the stream when the fetch failed.
 */
class TokenProvider(@JvmField val context: Context) {

    fun fetchToken(emitter: ObservableEmitter<String>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskDispatcher2(1, emitter, this))
    }
}
