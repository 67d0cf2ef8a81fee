/*
 * Loads a league feed for a tournament, first from the local database and then from the Opta
 * client. Both sources are concatenated, and consecutive feeds the comparator treats as equal are
 * dropped. Sort order is encoded as "yes" or "no" and forms part of both the database key and the
 * expiry key. The network request is added only when the device is online and the expiry key is
 * due. Otherwise only the cached feed is returned and the key's load state is cleared.
 */
package app.fensatro

import android.content.Context
import app.callbacks3.ExpiringCache
import app.callbacks3.LeagueFeedIdAssigner
import app.callbacks3.LeagueLastUpdatedComparator
import app.feeds.DomainUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import leagues.OptaServiceClient
import opta.OptaRequest
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed

class LeagueRepository : ExpiringCache {
    val database: FensatroDatabaseBase
    val leagueListKey = "league_list"
    /**
     * Passed as the first argument of fetchLeagues.
     */
    val providerId = "YOUR_OPTA_OUTLET_KEY"


    val network: OptaServiceClient?

    constructor(context: Context?) : super(context) {
        database = FensatroDatabaseBase.getInstance(context)
        network = OptaServiceClient(
            context
        )
    }

    fun loadLeagues(
        tournamentId: String,
        reverse_order: Boolean
    ): Observable<*> {

        // The list order matters: concat subscribes to the network source only after the cached
        // source completes.
        val pendingCalls=
        ArrayList<Observable<*>>(0)
        pendingCalls.clear()
        var observable: Observable<*>? = null
        val sortKey =
            if (reverse_order) "yes" else "no"
        // Example: tournament "8" with reverse_order true gives dbKey "8yes" and cacheKey
        // "league_list8yes".
        val dbKey = tournamentId+sortKey

        val cache = database.leagueFeedDao().getLeagueFeed(dbKey)
        val cacheCallback = cache
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .toObservable()

        pendingCalls.add(cacheCallback)

        val cacheKey = leagueListKey + tournamentId + sortKey
        if (DomainUtils.isConnected(context) && shouldLoad(cacheKey)) {
            val optaclient = network?.createService(
                null
            ) as OptaRequest
            val network = optaclient.fetchLeagues(
                providerId,
                tournamentId,
                sortKey
            ).subscribeOn(Schedulers.io())

            // Each fetched feed passes through the assigner, which receives the tournament and
            // sort key.
            val idAssigner = LeagueFeedIdAssigner(this, tournamentId, sortKey)
            observable = network.map(Function<LeagueFeed, LeagueFeed> { idAssigner.invoke(it) })
        } else {
            clearLoad(cacheKey)
        }

        // If the request was skipped, only the cached feed is concatenated.
        if(observable!=null)
        pendingCalls.add(observable)
        // Subscribing on io also moves the subscription to the database and network sources off
        // the caller's thread.
        val observable1 = Observable.concat(pendingCalls)
            .subscribeOn(Schedulers.io())
        // A feed with the same last-updated value as the one before it is dropped.
        val call = (observable1 as Observable<LeagueFeed>).distinctUntilChanged(
            BiPredicate<LeagueFeed, LeagueFeed> { left, right -> LeagueLastUpdatedComparator.invoke(left, right) })


        return call
    }

    companion object {
        /**
         * Not assigned anywhere in this class.
         */
        @JvmField
        var instance: LeagueRepository? = null
    }
}
