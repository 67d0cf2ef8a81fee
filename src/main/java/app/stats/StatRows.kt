package app.stats

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Stat
import rows.HeaderRow
import rows.StatRow

/**
 * Builds the ordered list of [StatRow] items, headed by a [HeaderRow], for the given stats.
 *
 *  - Keys in [MatchStatsMappings.accuracyBaseKeys] show the stat as a percentage of its base stat.
 *  - Keys in [MatchStatsMappings.secondaryKeyAliases] show the sum of the integer values of
 *    their alias stats.
 *  - All other rows are looked up directly by key.
 */
object StatRows {

    @JvmStatic
    fun buildStatRows(
        order: Map<String, String>,
        stats: List<Stat>,
        headerText: String,
    ): ArrayList<Any> {
        val rows = ArrayList<Any>()
        // Rows follow the iteration order of order. Each entry makes one row, and its value is the
        // label.
        for ((key, name) in order) {
            // The first stat with a matching type is used, and later duplicates are ignored.
            val homeStats = stats.firstOrNull { it.type == key }
            val row: StatRow = if (MatchStatsMappings.accuracyBaseKeys.containsKey(key)) {
                // Percentage rows divide the stat by its base key's stat.
                // If either value is missing or not above 0, show "0".
                val baseKey = MatchStatsMappings.accuracyBaseKeys[key]
                val awayStats = stats.firstOrNull { it.type == baseKey }
                // Requiring a positive base value rules out dividing by zero.
                val hasData = hasPositiveValue(homeStats) && hasPositiveValue(awayStats)
                if (!hasData) {
                    StatRow(name, "0")
                } else {
                    var percentage = "0"
                    if (homeStats != null && awayStats != null) {
                        val pct = try {
                            val homeValue = homeStats.value.toDouble()
                            val baseValue = awayStats.value.toDouble()
                            // Math.rint rounds half to even, and the Double keeps ".0". 7 of 9
                            // gives 77.77… and "78.0%". 1 of 8 gives 12.5 and "12.0%".
                            Math.rint(homeValue / baseValue * 100).toString()
                        } catch (e: Exception) {
                            ""
                        }
                        percentage = "$pct%"
                    }
                    StatRow(name, percentage)
                }
            } else if (MatchStatsMappings.secondaryKeyAliases.containsKey(key)) {
                // Sum the integer values of the alias stats.
                val aliasKeys = MatchStatsMappings.secondaryKeyAliases[key]
                val values = ArrayList<Int>()
                aliasKeys?.forEach { aliasKey ->
                    val aliasStat = stats.firstOrNull { it.type == aliasKey }
                    if (aliasStat != null) {
                        // Missing aliases and non-integer values such as "2.5" add nothing, so the
                        // sum is 0 if none parse.
                        aliasStat.value.toIntOrNull()?.let(values::add)
                    }
                }
                var sum = 0
                values.forEach { sum += it }
                StatRow(name, sum.toString())
            } else {
                // Direct lookup; "0" when the stat is missing.
                if (homeStats != null) {
                    // The stored value is shown as is, without parsing.
                    StatRow(name, homeStats.value)
                } else {
                    StatRow(name, "0")
                }
            }
            rows.add(row)
        }
        // The header is inserted at the front only when order produced at least one row.
        if (rows.isNotEmpty()) {
            rows.add(0, HeaderRow(headerText))
        }
        return rows
    }

    /** Returns true if this stat exists and its value parses to a number > 0. */
    @JvmStatic
    fun hasPositiveValue(stat: Stat?): Boolean {
        if (stat == null) return false
        // A null or non-numeric value counts as not positive.
        val value = stat.value?.toDoubleOrNull()
        return value != null && value > 0.0
    }
}
