/*
 * Sort key giving a table's current-contestant flag, where false sorts before true.
 */
package app.bracket

object PrimarySortKey : (DivisionTable) -> Boolean {
    override fun invoke(table: DivisionTable) = table.hasCurrentContestant
}
