package app.content

/**
 * The screen that hosts the app's lists (NavigationActivity): a tap on a list row opens what the
 * row stands for.
 */
interface BlueBirdsListListener : ContentListListener
