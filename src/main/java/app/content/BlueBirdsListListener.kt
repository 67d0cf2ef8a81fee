package app.content

import app.items.ActivityHolder

/**
 * The screen that hosts one of the app's lists: a tap on a list row opens what the row stands for.
 * onItemSelected hears every row; by default a navigation row (ActivityHolder) goes to
 * handleNavigation, and any other row (an ad slot) opens nothing.
 */
interface BlueBirdsListListener : ContentListListener {
    override fun handleNavigation(action: ActivityHolder?) {}

    fun onItemSelected(item: Any?) {
        if (item is ActivityHolder) handleNavigation(item)
    }

    /** A tap on a row's navigation payload (news, team, fixture rows of the mixed lists). */
    fun onItemClick(item: Any?) {
        onItemSelected(item)
    }

    /** A tap on a fixture row's payload. */
    fun onFixtureClick(payload: Any?) {
        onItemSelected(payload)
    }
}
