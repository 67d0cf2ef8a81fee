package app.fensatro

import android.content.Context
import app.callbacks.CallbackAdapter
import app.callbacks2.FunctionAdapter
import app.callbacks3.FixtureRepository
import app.config2.TeamRegistry
import app.disposables.SubscriptionUtils
import app.rx.observers.LambdaObserver
import app.rx2.RxFunctions
import app.schedulers.AppSchedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed

class ContestantRepository(context: Context) : FixtureRepository(context) {

    var subscription: LambdaObserver<FixtureListFeed>? = null
    val lock = Object()
    /**
     * Guarded by lock. Holds one FixturesRepository per contestant id, created on first request
     * and then kept.
     */
    val entries = HashMap<String, FixturesRepository>()
    val defaultContestantId = "149"

    /**
     * The default id is set up first, then each registry id. An id repeated there reuses its entry
     * but is subscribed again.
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

    fun getDefaultEntry(): FixturesRepository? {
        synchronized(lock) {
            ensureEntry(defaultContestantId)
            return entries[defaultContestantId]
        }
    }

    /**
     * Calls ensureEntry while already holding lock. JVM monitors are reentrant, so this does not
     * deadlock, and the lookup then finds the entry.
     */
    fun getEntry(fensatroContestantId: String): FixturesRepository? {
        synchronized(lock) {
            ensureEntry(fensatroContestantId)
            return entries[fensatroContestantId]
        }
    }

    fun ensureEntry(fensatroContestantId: String) {
        synchronized(lock) {
            if (!entries.containsKey(fensatroContestantId)) {
                entries[fensatroContestantId] = FixturesRepository(context, fensatroContestantId)
            }
        }
    }

    fun refreshSubscription(fensatroContestantId: String) {
        val entry = getEntry(fensatroContestantId)
        val observer: LambdaObserver<FixtureListFeed>?
        if (entry != null) {
            val fixtures = entry.loadFixtures().m(AppSchedulers.ioScheduler)
            observer = LambdaObserver(
                CallbackAdapter({
                    val s = subscription
                    if (s != null) {
                        SubscriptionUtils.dispose(s)
                    }
                }, 6),
                FunctionAdapter({
                    val s = subscription
                    if (s != null) {
                        SubscriptionUtils.dispose(s)
                    }
                }, 5),
                RxFunctions.emptyAction
            )
            fixtures.d(observer)
        } else {
            observer = null
        }
        // Only the latest observer is kept here. Earlier ones are no longer referenced by this
        // field.
        subscription = observer
    }

    companion object {
        @JvmField
        var instance: ContestantRepository? = null
    }
}
