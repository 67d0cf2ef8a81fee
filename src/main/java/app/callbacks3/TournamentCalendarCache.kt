/*
 * Keeps two maps keyed by string, a usage count per key and a converted calendar per key, each
 * guarded by its own lock so counting and lookups do not block each other. topKey reads the counts
 * to find the most used key, and the companion converts raw calendars and holds the shared
 * instance.
 */
package app.callbacks3

import android.content.Context
import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcTournamentCalendar
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar

open class TournamentCalendarCache(context: Context) : ExpiringCache(context) {
    val counts = HashMap<String?, Int>()
    val countsLock = Any()
    val calendars = HashMap<String?, TournamentCalendar?>()
    val calendarsLock = Any()

    val topKey: String?
        get() {
            synchronized(countsLock) {
                var topKey: String? = null
                var maxCount = 0
                for ((key, value) in counts) {
                    // Strictly greater means a tie keeps whichever key the HashMap yields first;
                    // counts {a=2, b=5} give b, and an empty map gives null.
                    if (value > maxCount) {
                        maxCount = value
                        topKey = key
                    }
                }
                return topKey
            }
        }

    fun getCalendar(key: String?): TournamentCalendar? {
        synchronized(calendarsLock) {
            // Returns null both for an unknown key and for a key stored with a null calendar.
            return calendars[key]
        }
    }

    /** Stores the calendar under key, converted to a TournamentCalendar; a later one replaces it. */
    fun addCalendar(key: String?, calendar: FieldCcTournamentCalendar?) {
        synchronized(calendarsLock) {
            calendars[key] = toTournamentCalendar(calendar)
        }
    }

    fun incrementCount(key: String?) {
        synchronized(countsLock) {
            // A first call stores 1, and later calls add 1.
            if (counts.containsKey(key)) {
                counts.put(key, counts.get(key)!! + 1)
            } else {
                counts.put(key, 1)
            }
        }
    }

    companion object {
        @JvmStatic
        fun toTournamentCalendar(c: FieldCcTournamentCalendar?): TournamentCalendar? {
            if (c == null) {
                return null
            } else {
                val tc = TournamentCalendar()
                tc.`id` = c.tid
                tc.`externalId` = c.getFieldCcExternalId()
                tc.`name` = c.name
                tc.`startDate` = c.getFieldCcStartDate()
                tc.`endDate` = c.getFieldCcEndDate()
                // The boolean standings flag becomes the string "yes" or "no"; id and tid are both
                // set from tid.
                tc.`includesStandings` = if (c.getFieldCcStandings()) "yes" else "no"
                tc.`icon` = c.icon
                tc.`fieldCcTournamentIcon` = c.getFieldCcTournamentIcon()
                tc.`fieldCcTournamentIconDark` = c.getFieldCcTournamentIconDark()
                tc.`tid` = c.tid
                return tc
            }
        }

        @JvmField
        var instance: TournamentCalendarCache? = null
    }
}
