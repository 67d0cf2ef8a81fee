/*
 * Opens a video entry for playback. For a logged-in user with an api, it fetches the entry on the
 * io scheduler, turns it into a session key and passes the key to repository.loadMatches on the
 * main thread. In every other case, including an error or an empty result, loadMatches gets an
 * empty key. Results come back through the Callbacks object: openPlayer starts the player activity
 * with the key and entry id, and showError maps the error code to a login screen, an alert or a
 * toast.
 */
package app.ui2


import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.Toast
import app.data.MatchRepository3
import io.reactivex.schedulers.Schedulers
import io.reactivex.Maybe
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.video.VideoPlayerCustomActivity

class VideoLaunchPresenter(context: Context) : SsoRegister(context) {
    val appContext: Context = context.applicationContext
    val repository: MatchRepository3 = MatchRepository3(context)
    /**
     * Handler() binds to the looper of the constructing thread, so the presenter must be created
     * on a thread that has one; showError posts to it.
     */
    val handler = Handler()

    fun openEntry(entryId: String) {
        val callbacks = object : MatchRepository3.Callbacks {
            override fun openPlayer(sessionKey: String) {
                val intent = Intent(appContext, VideoPlayerCustomActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("k-session", sessionKey)
                intent.putExtra("entry_id", entryId)
                appContext.startActivity(intent)
            }

            override fun showError(errorType: Int) {
                handler.post {
                    // Code 0 opens the login screen in login-only mode; codes 1 to 4 and any
                    // unknown code show an alert; codes 6 and 10 show the same toast.
                    when (errorType) {
                        0 -> appContext.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            intent.putExtra("arg_only_login", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                        1 -> SsoRegister.showAlert(context, context.getString(2132017819), context.getString(2132017818))
                        2 -> SsoRegister.showAlert(context, context.getString(2132017821), context.getString(2132017820))
                        3 -> SsoRegister.showAlert(context, context.getString(2132017817), context.getString(2132017816))
                        4 -> SsoRegister.showAlert(context, context.getString(2132017815), context.getString(2132017814))
                        6 -> Toast.makeText(context, context.getString(2132017437), Toast.LENGTH_SHORT).show()
                        10 -> Toast.makeText(context, context.getString(2132017437), Toast.LENGTH_SHORT).show()
                        else -> SsoRegister.showAlert(context, context.getString(2132017431), context.getString(2132017430))
                    }
                }
            }
        }
        // Throws if the repository has no authManager.
        if (repository.authManager!!.isLoggedIn()) {
            val api = repository.api
            val entry = if (api != null) {
                val source = Maybe.fromCallable { api.getEntry(entryId) }
                // The entry lookup waits for the SSO token, so it runs on the io scheduler.
                val scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                scheduled.map { repository.toEntry(it) }
            } else null
            val sessionKey = entry?.map { repository.toSessionKey(it) }
            // The three handlers cover a key, an error and a Maybe that completes empty. The last
            // two fall back to an empty session key, as does a missing api.
            sessionKey?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ repository.loadMatches(it, entryId, callbacks) }, { repository.loadMatches("", entryId, callbacks) }, { repository.loadMatches("", entryId, callbacks) })
                ?: repository.loadMatches("", entryId, callbacks)
        } else repository.loadMatches("", entryId, callbacks)
    }
}
