/*
 * Callback for one fixture row that binds each received match as the latest card into that row's
 * footer.
 */
package app.content

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

class MatchSelectAction(private val owner: MainListAdapter, private val item: MainListAdapter.FixtureHolder) : (Match) -> Unit {
    override fun invoke(match: Match) = owner.fixtureBinder.bindLatestCard(match, item._footer)
}
