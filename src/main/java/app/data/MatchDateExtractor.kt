/*
 * Returns a match row's date; any ListItem other than a MatchItem throws ClassCastException.
 */
package app.data

import app.fixtures.ListItem

class MatchDateExtractor : Function1<ListItem, Any?> {
    override fun invoke(value: ListItem): Any? {
        var listItem: ListItem.MatchItem = value as ListItem.MatchItem
        return listItem.match?.matchInfo?.match_Date
    }

    companion object {
        val instance = MatchDateExtractor()
    }
}
