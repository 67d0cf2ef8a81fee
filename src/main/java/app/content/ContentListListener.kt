package app.content

import app.items.ActivityHolder

/** Told when a row of a content list is tapped: the screen opens what the row stands for. */
interface ContentListListener {
    fun handleNavigation(action: ActivityHolder?)
}
