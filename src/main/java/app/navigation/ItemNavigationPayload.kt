package app.navigation

/** Marks a list row whose tap the list's click handler turns into navigation. */
interface ItemNavigationPayload
