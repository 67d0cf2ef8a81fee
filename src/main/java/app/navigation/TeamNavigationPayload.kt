package app.navigation

import app.items.ActivityHolder

/**
 * Navigation event (kind 129) that opens a team; it also carries the list items it was built
 * with.
 */
class TeamNavigationPayload(@JvmField val teamName: String?, @JvmField val items: List<*>?) : ActivityHolder(129)
