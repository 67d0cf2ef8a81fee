package x5

import app.items.ActivityHolder

/**
 * Navigation event (kind 118) of a news list entry.
 */
class NewsNavigationPayload(@JvmField val item: Any?) : ActivityHolder(118)
