/*
 * Logs the message of each error the league table stream emits, then swallows it.
 */
package league.table

import io.reactivex.functions.Consumer
import logging.Logger

object LeagueTableErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("createLeagueTableObservable ", t.message, "aaa")
    }
}
