package app.content

import app.items.ActivityHolder

/**
 * The screen that hosts one of the app's lists: a tap on a list row opens what the row stands for.
 * onItemSelected hears every row; by default a navigation row (ActivityHolder) goes to
 * handleNavigation.
 */
interface BlueBirdsListListener : ContentListListener {
    override fun handleNavigation(action: ActivityHolder?) {}

    fun onItemSelected(item: Any?) {
        handleNavigation(item as? ActivityHolder)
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
