package app.tournament

/**
 * A league table tab: the tournament calendar's ids, its competition name and its display order
 * (the sort key of the tabs).
 */
class Tournament(
    @JvmField val externalId: String,
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val sortKey: Int
)
