package tracking

/**
 * Playback tracking sessions of the player screen: each player session (its uuid) is tracked
 * again when the player comes back from picture-in-picture. Kept in memory only.
 */
object PlaybackTracker {
    private val tracked = LinkedHashSet<String>()

    @JvmStatic
    fun track(uuid: String?) {
        if (uuid == null) return
        synchronized(tracked) {
            tracked.add(uuid)
        }
    }
}
