package managers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import adapters.FunctionAdapter
import callbacks.UserCallback
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import repositories.UserDataEmitter
import repositories.UserDataLoader

/**
 * Takes the logged-in user's token and asks the loader's source for the user with it; results and
 * errors end in [emitter] like the anonymous load.
 */
class SessionHandler(val loader: UserDataLoader, val userId: String, val emitter: UserDataEmitter, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val token = p as AuthToken
        val source = loader.repository
        if (source == null) {
            emitter.complete()
            return
        }
        source.fetchUser(userId, userId, token.accessToken ?: "")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LambdaObserver(FunctionAdapter<Any?, Any?>(UserResultHandler(emitter, kind), kind),
                FunctionAdapter<Throwable, Any?>(UserCallback(emitter, kind), kind), Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }
}
