package app.content

import app.items.ActivityHolder

/**
 * Hears the taps on the rows of a content list: the row's item says what to open.
 */
interface ContentListListener {
    fun handleNavigation(action: ActivityHolder?)
}
