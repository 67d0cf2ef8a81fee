package app.content

import app.items.ActivityHolder

/** Told when a row of a match or content list is tapped, with the row's view model. */
interface ListItemListener {
    fun onItemClick(item: ActivityHolder?)
}
