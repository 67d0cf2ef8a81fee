/*
 * Keeps one FixturesRepository per contestant id in a map guarded by lock, and creates each entry
 * on first request. At construction it starts a one-shot background fixture load for the default
 * id and for each id in TeamRegistry.IDS. refreshSubscription subscribes to an entry's
 * loadFixtures on the io scheduler and disposes that subscription after the first item or error.
 * The lock also coordinates that callback with the subscribing thread, and getInstance shares a
 * single instance.
 */
package app.fensatro

import android.content.Context
import app.callbacks3.FixtureRepository
import app.config2.TeamRegistry
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed

class ContestantRepository(context: Context) : FixtureRepository(context) {

    /**
     * Holds the Disposable from the most recent refreshSubscription call, or null when that call
     * found no entry.
     */
    var subscription: Disposable? = null
    /**
     * Guards entries and the own/done handshake in refreshSubscription.
     */
    val lock = Object()
    val entries = HashMap<String, FixturesRepository>()
    val defaultContestantId = "149"

    /**
     * The default id goes first. A registry id equal to it, or repeated, reuses the existing entry
     * through ensureEntry but still starts another load.
     */
    init {
        ensureEntry(defaultContestantId)
        refreshSubscription(defaultContestantId)
        val ids = TeamRegistry.IDS
        if (ids.isNotEmpty()) {
            for (contestantId in ids) {
                ensureEntry(contestantId)
                refreshSubscription(contestantId)
            }
        }
    }

    /** The default contestant's fixtures, as Kotlin callers read it (same as getDefaultEntry()). */
    val defaultEntry: FixturesRepository?
        @JvmName("defaultEntry") get() = getDefaultEntry()

    fun getDefaultEntry(): FixturesRepository? {
        synchronized(lock) {
            ensureEntry(defaultContestantId)
            return entries[defaultContestantId]
        }
    }

    /**
     * Because ensureEntry runs first under the same lock, any id, even an unknown one, gets its
     * own entry.
     */
    fun getEntry(fensatroContestantId: String): FixturesRepository? {
        synchronized(lock) {
            ensureEntry(fensatroContestantId)
            return entries[fensatroContestantId]
        }
    }

    /**
     * The lock is reentrant, so nesting this inside getEntry's synchronized block does not
     * deadlock.
     */
    fun ensureEntry(fensatroContestantId: String) {
        synchronized(lock) {
            if (!entries.containsKey(fensatroContestantId)) {
                entries[fensatroContestantId] = FixturesRepository(context, fensatroContestantId)
            }
        }
    }

    fun refreshSubscription(fensatroContestantId: String) {
        val entry = getEntry(fensatroContestantId)
        val observer: Disposable?
        if (entry != null) {
            var own: Disposable? = null
            var done = false
            // The first result or error ends this observer's own subscription.
            val finish = {
                synchronized(lock) {
                    val s = own
                    if (s != null) {
                        s.dispose()
                    } else {
                        done = true
                    }
                }
            }
            val fixtures = entry.loadFixtures().subscribeOn(Schedulers.io())
            observer = (fixtures as Observable<FixtureListFeed>).subscribe(
                Consumer<FixtureListFeed> { finish() },
                Consumer<Throwable> { finish() },
                Functions.EMPTY_ACTION
            )
            synchronized(lock) {
                if (done) {
                    observer?.dispose()
                } else {
                    own = observer
                }
            }
        } else {
            observer = null
        }
        subscription = observer
    }

    companion object {
        @JvmField
        var instance: ContestantRepository? = null

        /**
         * The shared repository, created on first use with double-checked locking.
         */
        @JvmStatic
        fun getInstance(context: Context): ContestantRepository? {
            // The context is used only on the call that creates the instance. Later calls ignore
            // it.
            if (instance == null) {
                synchronized(ContestantRepository::class.java) {
                    if (instance == null) {
                        instance = ContestantRepository(context)
                    }
                }
            }
            return instance
        }
    }
}
