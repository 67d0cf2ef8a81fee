/*
 * Selects a division table's current-contestant flag as a comparable Boolean value.
 */
package app.bracket

object PrimaryValueSelector : (DivisionTable) -> Boolean {
    override fun invoke(s: DivisionTable): Boolean = s.hasCurrentContestant
}
