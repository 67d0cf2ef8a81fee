package app.data

import android.content.Context
import app.auth.SsoManager
import app.fensatro.FeedRequestHandler
import app.fensatro.QuizViewModel
import app.fensatro.SessionResultHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

/**
 * Opens video entries: asks the video platform for a playback session of an entry (with the
 * user's streaming token when signed in) and reports the session key, or the reason there is
 * none, to the caller's callbacks.
 */
class MatchRepository3(context: Context) {

    /** The one video-session callback: a session key to play, or an error type. */
    interface Callbacks {
        fun openPlayer(sessionKey: String)

        fun showError(errorType: Int)
    }

    /** Looks up the signed-in user's streaming token (the session key source of an entry). */
    inner class EntryApi {
        fun getEntry(entryId: String): AuthToken? {
            return authManager?.fetchAuthToken()?.blockingFirst()
        }
    }

    @JvmField
    val context: Context = context

    @JvmField
    val authManager: SsoManager? = SsoManager.getInstance(context)

    /** The session requester (the video platform client holder). */
    @JvmField
    val repository: QuizViewModel? = QuizViewModel.instance ?: synchronized(QuizViewModel::class.java) {
        QuizViewModel.instance ?: QuizViewModel(context).also { QuizViewModel.instance = it }
    }

    @JvmField
    val profileModel: ProfileFeedModel? = ProfileFeedModel.instance ?: synchronized(ProfileFeedModel::class.java) {
        ProfileFeedModel.instance ?: ProfileFeedModel(context).also { ProfileFeedModel.instance = it }
    }

    @JvmField
    val api: EntryApi = EntryApi()

    fun toEntry(value: Any?): AuthToken? = value as AuthToken?

    fun toSessionKey(entry: Any?): String = (entry as AuthToken?)?.access_token_streamamg ?: ""

    /**
     * Requests the playback session of the entry with the given streaming token (empty when signed
     * out); the session's status decides between openPlayer and showError. A failed request is
     * reported as error 10.
     */
    fun loadMatches(sessionToken: String, entryId: String, callbacks: Callbacks) {
        val requester = repository
        if (requester == null) {
            callbacks.showError(10)
            return
        }
        val handler = SessionResultHandler(4, this, callbacks)
        Observable.create(FeedRequestHandler(requester, 2, sessionToken, entryId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ session -> handler.invoke(session) }, { callbacks.showError(10) })
    }

    companion object {
        @JvmField
        var instance: MatchRepository3? = null
    }
}
