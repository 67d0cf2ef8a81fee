package ads.player

/**
 * An advert being played over the video: DispatchRunnable kind 0 asks it to refresh its state
 * (progress, skip button) on the main thread.
 */
interface AdPlayback {
    fun update()
}
