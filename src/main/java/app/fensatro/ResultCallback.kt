package app.fensatro

import app.data.LineupPredictionViewModel
import app.source.DateFormatter
import app.sso.SsoLoginViewModel
import app.sso.SsoTokenManager
import comparators.TicketComparator
import app.data.MetaConfigStore
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.HashMap
import lineup.LineupPredictionScreen
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketsObject
/* Imports of the library-internal kind kept in comments below:
import android.util.Log
import com.streamamg.amg_playkit.AMGPlayKit
import handlers.BitrateListener
*/

class ResultCallback(val kind: Int, val input: Any?, val callbackState: Any?) : (Any?) -> Any? {

    /**
     * This constructor swaps order: the emitter becomes callbackState and input moves to the
     * second slot of the primary constructor.
     */
    constructor(kind: Int, emitter: ObservableEmitter<*>, input: Any?) : this(kind, input, emitter)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                return saveFeed(o)
            }
            1 -> {
                return saveList(o)
            }
            2 -> {
                return failTokenRefresh(o)
            }
            3 -> {
                return emitFallback(o)
            }
            4 -> {
                return showLineup(o)
            }
            5 -> {
                return sortTickets(o)
            }
            // Kind 6 handed a bitrate to the StreamAMG player controls through an obfuscated SDK
            // call; it only ran inside that SDK's callbacks.
            6 -> {
                return Unit
            }
            else -> {
                return reportSsoError(o)
            }
        }
    }

    private fun sortTickets(it: Any?): Unit {

        val tickets = it as FensatroTicketsFeed?

        val callback = input as MetaConfigStore
        val ticketsObject = TicketsObject()

        val now = DateFormatter.now().toLocalDateTime()

        if (tickets != null) {
            val ticketSeason = tickets.ticketSeason
            if (ticketSeason != null) {
                val seasonTickets = arrayListOf<TicketSeason>()
                val seasonInactiveTickets = arrayListOf<TicketSeason>()
                val map = callback.seasonTickets as HashMap<String, TicketSeason>
                // Cleared before refilling, so ids missing from this feed drop out of the map.
                map.clear()

                // Sorting is skipped for zero or one season.
                if (ticketSeason.count() > 1) {
                    ticketSeason.sortWith(TicketComparator(1))
                }
                ticketSeason.forEach { season ->

                    val ticketId = season.ticketId
                    // A season without a ticketId lands in neither list nor the map.
                    if (ticketId != null) {
                        map[ticketId] = season
                        val endDate = season.seasonTicketEndDateLocalDateTime
                        val current = DateFormatter.now().toLocalDateTime()

                        // Without an end date a season counts as past unless it started this year or last year
                        val isInactive = if (endDate != null) {
                            endDate.isBefore(current)
                        } else {
                            val startDate = season.seasonTicketLocalDateTime
                            // With current year Y, a start in Y or Y-1 stays active and a start in
                            // Y-2 counts as past.
                            startDate == null || startDate.year != current.year && startDate.year + 1 != current.year
                        }

                        if (isInactive) {
                            seasonInactiveTickets.add(season)
                        } else {
                            seasonTickets.add(season)
                        }
                    }
                }
                // Both season lists are set only when ticketSeason is non-null; otherwise
                // ticketsObject keeps its initial state.
                ticketsObject.ticketsSeason = seasonTickets
                ticketsObject.ticketsPastSeason = seasonInactiveTickets
            }
        }

        if (tickets != null) {
            val ticketMatch = tickets.ticketMatch
            if (ticketMatch != null) {
                val futureTickets = arrayListOf<TicketMatch>()
                val inactiveTickets = arrayListOf<TicketMatch>()
                val map = callback.matchTickets as HashMap<String, TicketMatch>
                map.clear()

                ticketMatch.forEach {

                    val date = it.eventMatchLocalDateTime

                    // Unlike seasons, a match without a ticketId is still sorted into a list.
                    val ticketId = it.ticketId
                    if (ticketId != null) {
                        map[ticketId] = it
                    }

                    // A match stays listed as upcoming until eight hours after it starts
                    if (now.isBefore(date.plusHours(8))) {
                        futureTickets.add(it)
                    } else {
                        inactiveTickets.add(it)
                    }
                }
                ticketsObject.ticketFutureMatches = futureTickets
                ticketsObject.ticketPastMatches = inactiveTickets

                val membership = tickets.membership
                // Membership is read only when ticketMatch is non-null.
                if (membership != null) {
                    ticketsObject.membershipList = membership
                }
            }
        }

        val defCallback = callbackState as ObservableEmitter<Any>
        defCallback.onNext(ticketsObject)

        return Unit
    }

    private fun showLineup(it: Any?): Unit {

        val lineup = it as LineupPredictionData?

        val callback = input as LineupPredictionViewModel
        callback.setPredictionData(lineup)
        callback.updateStatus()

        val defCallback = callbackState as LineupPredictionScreen

        defCallback.hideLoading()
        return Unit
    }

    private fun emitFallback(it: Any?): Unit {

        it as Throwable?
        val callback = callbackState as ObservableEmitter<Any>
        // The error is ignored and the fallback list from input is emitted in its place.
        callback.onNext(input as ArrayList<*>)
        callback.onComplete()

        return Unit
    }

    private fun failTokenRefresh(it: Any?): Unit {

        (input as BehaviorSubject<*>).onError(it as Throwable)
        (callbackState as SsoTokenManager).logFailure("refresh_aut_token_with_refresh_token")
        return Unit
    }

    /* Library internals merged into this class (StreamAMG PlayKit controls bitrate callback, obfuscated SDK calls); the SDK is a stand-in without these members, so it is not built:
    private fun applyBitrate(it: Any?): Unit {

        val bitrate = it as y2.d?
        val onBitrate = callbackState as BitrateListener
        val kit = input as AMGPlayKit

        if (bitrate != null) {
            Log.d("BITRATE", "Bitrate received: null}")
            kit.controlsView.f(null)
            onBitrate.invoke(null)
        } else {
            Log.d("BITRATE", "No bitrate received")
            kit.getControlsView().f(null)
            onBitrate.invoke(null)
        }

        return Unit
    }
    */
    private fun saveList(it: Any?): Unit {

        // A null list throws before anything is emitted or saved.
        val items = (it as List<*>?)!!
        val callback = callbackState as ObservableEmitter<Any>
        callback.onNext(items)
        val repository = input as QuizListRepository
        val dbThread = Thread(TaskRunnable(0, repository, items))
        // run() executes the save synchronously on the calling thread, so completion comes only
        // after the save finishes.
        dbThread.run()
        callback.onComplete()

        return Unit
    }

    private fun saveFeed(it: Any?): Unit {

        val news = it as List<*>?
        val fensatroWriter = input as NewsRepository
        // A null list skips the save, and the !! below then throws NullPointerException.
        if (news != null) {
            val dbThread = Thread(TaskRunner(0, fensatroWriter, news))
            // run(), not start(), so the write finishes on this thread before the list is emitted.
            dbThread.run()
        }
        val defaultCallback = callbackState as ObservableEmitter<Any>
        defaultCallback.onNext(news!!)
        defaultCallback.onComplete()


        return Unit
    }

    private fun reportSsoError(it: Any?): Unit {

        val error = it as Throwable?
        error!!
        // A null error has already thrown at the line above.
        (input as SsoLoginViewModel).handleAuthTokenError(callbackState as String, error)
        return Unit
    }
}
