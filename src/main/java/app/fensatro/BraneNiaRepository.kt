/*
 * Builds the explore feed stream on top of ExpiringCache, and wires a club database, a poll
 * service client, the shared SsoManager and a RemoteConfig at construction. fetchExploreFeed hands
 * the work to a FeedItemHandler in mode 1 with the derived key. Observable.create defers that work
 * until subscription, and the work then runs on the io scheduler and delivers on the Android main
 * thread.
 */
package app.fensatro

import android.annotation.SuppressLint
import android.content.Context
import app.auth.SsoManager
import app.callbacks3.ExpiringCache
import app.prediction.api.PollServiceClient
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.other.swansealib.club_database.ClubDatabase

class BraneNiaRepository(context: Context) : ExpiringCache(context) {
    companion object {
        @JvmField
        var instance: BraneNiaRepository? = null
    }

    @JvmField
    var feedKey: String = "braneNiaFeed"
    @JvmField
    val database: ClubDatabase = ClubDatabase.getInstance(context)
    @JvmField
    val serviceClient: PollServiceClient = PollServiceClient(context)
    @JvmField
    val cache: SsoManager?
    @JvmField
    val remote: RemoteConfig

    init {
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                // The null check is repeated inside the lock so that a thread that waited for the
                // lock does not replace an SsoManager that another thread just created.
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(context)
                }
            }
        }
        this.cache = SsoManager.instance
        remote = RemoteConfig(context)
    }

    @SuppressLint("CheckResult")
    fun fetchExploreFeed(id: String?): Observable<*> {
        // With the default feedKey this gives "braneNiaFeedexplore".
        val key = feedKey + "explore"
        val job = FeedItemHandler(this, 1, key, id)
        val source = Observable.create(job)
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
