/*
 * Sets up a date-range query repository for match stats by player. It wires in the shared
 * database, an Opta client, a fixed player id and the shared TournamentCalendarCache, all from the
 * activity.
 */
package app.fensatro

import app.callbacks3.TournamentCalendarCache
import app.callbacks3.DateRangeQueryBuilder
import leagues.OptaServiceClient
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsByPlayerActivity
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase

class MatchStatsRepository(activity: MatchStatsByPlayerActivity) : DateRangeQueryBuilder(activity) {

    val playerId: String
    val statsRepo: OptaServiceClient
    val viewModelProvider: TournamentCalendarCache?

    /** The Opta outlet key of the matches-by-player request (the key LeagueRepository keeps as providerId). */
    val config: String = "YOUR_OPTA_OUTLET_KEY"

    init {
        // data is inherited from DateRangeQueryBuilder and is filled here before the other fields.
        data = FensatroDatabaseBase.getInstance(activity)
        statsRepo = OptaServiceClient(activity)
        playerId = "1xlwbi0whjpp11nutm3ggjxyn7"
        viewModelProvider = ServiceHolder.Instance.getInstance(activity)
    }
}
