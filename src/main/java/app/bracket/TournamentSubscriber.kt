/*
 * Starts a league-feed load for one tournament whenever the ranking stream is subscribed. The feed
 * goes to RankingFeedHandler and errors go to ErrorCallback, both bound to the same emitter.
 */
package app.bracket

import app.data.ContestantCache
import app.items.RankingState.RankingResult
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed

class TournamentSubscriber(
    private val owner: RankingRepository,
    private val tournamentId: String,
    private val includeLive: Boolean
) : ObservableOnSubscribe<RankingResult> {

    /**
     * The load runs on the io scheduler and handling runs on computation, with errors delayed
     * until queued feeds are delivered. The subscription is stored in owner.client. If settings or
     * the load is null, client becomes null and nothing is emitted.
     */
    override fun subscribe(emitter: ObservableEmitter<RankingResult>) {
        // Load the league feed and pass the ranking items on to the emitter
        owner.client = (owner as ContestantCache).settings
            ?.loadLeagues(tournamentId, includeLive)?.let { it as io.reactivex.Observable<LeagueFeed> }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.computation(), true)
            ?.subscribe(
                Consumer<LeagueFeed>(
                    RankingFeedHandler(
                        owner,
                        tournamentId,
                        emitter,
                        includeLive
                    )
                ),
                Consumer<Throwable>(
                    ErrorCallback(emitter)
                )
            )
    }
}
