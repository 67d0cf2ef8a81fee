/*
 * Second sort key: among tables with equal flags, orders them by vertical value, ascending.
 */
package app.bracket

object SecondarySortKey : (DivisionTable) -> Int {
    override fun invoke(table: DivisionTable) = table.vertical
}
