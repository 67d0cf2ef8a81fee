package app.feeds

/**
 * A playback whose state is brought up to date when asked.
 */
interface PlaybackSession {
    fun update()
}
