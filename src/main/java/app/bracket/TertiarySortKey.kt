/*
 * Third sort key: orders tables with equal earlier keys by horizontal value.
 */
package app.bracket

object TertiarySortKey : (DivisionTable) -> Int {
    override fun invoke(table: DivisionTable) = table.horizontal
}
