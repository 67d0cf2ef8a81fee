package app.fensatro

import adapters.FunctionAdapter
import android.content.Context
import app.callbacks3.ExpiringCache
import app.callbacks3.LeagueFeedIdAssigner
import app.callbacks3.LeagueLastUpdatedComparator
import app.feeds.DomainUtils
import io.reactivex.Observable
import leagues.OptaServiceClient
import operators.ChainedSingle
import operators.MappedSource
import opta.OptaRequest
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import schedulers.RxSchedulers
import wrappers.FunctionWrapper

/**
 * Loads league tables as a cached copy followed by an Opta fetch, all mapped through
 * LeagueLastUpdatedComparator.
 */
class LeagueRepository : ExpiringCache {
    val database: FensatroDatabaseBase
    val leagueListKey = "league_list"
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
    ): MappedSource<Any?> {

        val pendingCalls=
        ArrayList<Observable<*>>(0)
        pendingCalls.clear()
        var observable: Observable<*>? = null
        // The suffix keeps normal and reversed lists apart. Tournament "8" reversed gives db key
        // "8yes" and cache key "league_list8yes".
        val sortKey =
            if (reverse_order) "yes" else "no"
        val dbKey = tournamentId+sortKey

        val cache = database.commentaryDao().observeCommentary(dbKey)
        val cacheCallback = cache
            .f(RxSchedulers.io)
            .d(RxSchedulers.main)

            .g()

        pendingCalls.add(cacheCallback)

        val cacheKey = leagueListKey + tournamentId + sortKey
        // The network is used only when online and the key is due. Otherwise the mark is cleared
        // and only cached data is emitted.
        if (DomainUtils.isOnline(context) && shouldLoad(cacheKey)) {
            val optaclient = network?.createService(
                null
            ) as OptaRequest
            val network = optaclient.fetchLeagues(
                providerId,
                tournamentId,
                sortKey
            ).subscribeOn(RxSchedulers.io)

            // LeagueFeedIdAssigner gets the same tournamentId and sortKey that make up dbKey.
            observable = ChainedSingle<Any?>(
                network,
                FunctionAdapter(LeagueFeedIdAssigner(this, tournamentId, sortKey), 16)
            )
        } else {
            clearLoad(cacheKey)
        }

        if(observable!=null)
        pendingCalls.add(observable)
        // concat emits the cached data first and starts the fetch only after the cache source
        // completes.
        val observable1 = Observable.concat(pendingCalls)
            .subscribeOn(RxSchedulers.io)
        val call = MappedSource<Any?>(
            observable1,
            FunctionWrapper(LeagueLastUpdatedComparator.INSTANCE, 21))


        return call
    }
}
