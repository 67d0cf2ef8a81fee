/*
 * Selects a division table's horizontal value as an Int for comparisons.
 */
package app.bracket

object TertiaryValueSelector : (DivisionTable) -> Int {
    override fun invoke(s: DivisionTable): Int = s.horizontal
}
