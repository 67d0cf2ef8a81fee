package app.listeners

/** Hears taps on a link shown in a list row (e.g. a gallery image's link). */
fun interface LinkListener {
    fun onLinkClicked(url: String)
}
