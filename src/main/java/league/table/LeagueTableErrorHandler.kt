package league.table

import app.logging.Logger

/**
 * Errors are only logged. The table keeps its previous rows.
 */
object LeagueTableErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.log("createLeagueTableObservable ", t.message, "aaa")
    }
}
