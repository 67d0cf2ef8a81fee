/*
 * Holds contestant-related repositories in two caches. One is a lazily built default instance,
 * created with a null id, which loads the default contestant. The other is a map of instances
 * keyed by contestant id, each built for that contestant. Construction reads league settings, the
 * service holder, the contestant entry, and the pending and failed key arrays from
 * SwaDataRepository. The default path uses double-checked locking on the volatile instance. The
 * per-id map is only touched inside a lock on the class.
 */
package app.data

import android.content.Context
import app.fensatro.SwaDataRepository
import app.fensatro.ContestantRepository
import app.fensatro.FixturesRepository
import app.fensatro.LeagueRepository
import app.fensatro.ServiceHolder2
import app.bracket.RankingRepository

class ContestantCache(context: Context, fensatroContestantId: String?) : RankingRepository() {
    val config: ServiceHolder2
    val settings: LeagueRepository
    /**
     * Null when ContestantRepository.getInstance returns null or when the lookup finds no entry.
     */
    val contestant: FixturesRepository?
    val categories: Array<String>
    val tags: Array<String>

    // Init
    init {
        settings = LeagueRepository(context)
        config = ServiceHolder2.getInstance(context)
        if (fensatroContestantId != null) { //load contestant by id
            contestant = ContestantRepository.getInstance(context)?.getEntry(fensatroContestantId)
        } else { //load default contestant
            contestant = ContestantRepository.getInstance(context)?.getDefaultEntry()
        }
        // The !! throws if getInstance2 returns null, so the whole constructor fails and no
        // instance is cached.
        categories = SwaDataRepository.Singleton.getInstance2(context)!!.pendingKeys
        tags = SwaDataRepository.Singleton.getInstance2(context)!!.failedKeys
    }


    object InstanceProvider {
        @JvmStatic
        fun get(context: Context): ContestantCache {
            // The volatile read skips the lock once the instance exists. The null check inside the
            // lock stops two racing threads from both constructing an instance.
            return if (instance != null) instance!! else {
                synchronized(ContestantCache::class.java) {
                    if (instance == null) {
                        instance = ContestantCache(context, null)
                    }
                }
                // Once the instance exists, later calls ignore their context argument and return
                // the object built with the first caller's context.
                instance!!
            }
        }
    }

    // Singleton Instance
    companion object {
        @Volatile
        var instance: ContestantCache? = null
        @Volatile
        var instances = HashMap<String, ContestantCache>()

        @JvmStatic
        fun getInstance(context: Context): ContestantCache = InstanceProvider.get(context)

        @JvmStatic
        fun forContestant(context: Context, fensatroContestantId: String): ContestantCache {
            synchronized(ContestantCache::class.java) {
                val cache: ContestantCache
                // Repeated ids return the same cache. The context passed on later calls is
                // ignored.
                if (instances.containsKey(fensatroContestantId)) {
                    cache = instances[fensatroContestantId]!!
                } else {
                    // The per-id map is separate from the default instance, so asking for the
                    // default contestant's id here still builds a second object.
                    cache = ContestantCache(context, fensatroContestantId)
                    instances[fensatroContestantId] = cache
                }
                return cache
            }
        }
    }
}
