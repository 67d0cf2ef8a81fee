package app.callbacks3

import logging.Logger

/**
 * Logs tournament calendar load failures and falls back to an empty list.
 */
internal object TournamentCalendarErrorLogger : Function1<Throwable, List<*>> {
    override fun invoke(e: Throwable): List<*> {
        Logger.log("getTournamentCalendarList on error ", e.message, "aaa")
        // Returns an empty list so that downstream receives no calendars instead of an error.
        return listOf<Any>()
    }
}
