/*
 * Selects a division table's vertical value as an Int for comparisons.
 */
package app.bracket

object SecondaryValueSelector : (DivisionTable) -> Int {
    override fun invoke(s: DivisionTable): Int = s.vertical
}
