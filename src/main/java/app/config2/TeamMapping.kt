/*
 * Holds fixed team lookup tables: team indexes to numeric id strings, team display names, and
 * contestant id strings mapped to themselves.
 */
package app.config2

object TeamMapping {
    val teamIdToName: HashMap<Int, String> = hashMapOf(
        0 to "149",
        1 to "1293",
        2 to "226",
        3 to "259"
    )
    val teamNames = arrayOf("First Team", "U21", "U18", "Women")

    public val contestantIdMap = object : HashMap<String, String?>() {
        init {
            put("149", "149")
            put("259", "259")
            put("1293", "1293")
            put("226", "226")
        }
    }

    /**
     * Scans contestantIdMap and returns the key of an entry whose value equals the argument, or an
     * empty string if none does; every entry maps an id to itself, so "226" returns "226".
     */
    fun findKeyByValue(fensatroContestantId: String): String {
        for ((key, value) in contestantIdMap) {
            if (value == fensatroContestantId) {
                return key
            }
        }
        return ""
    }
}
