package app.adapter

import app.feeds.AdapterOptions
import devicedata.DeviceLog
import devicedata.EventDataBuilder
import config.PlayerConfig
import playback.PlaybackState

/**
 * The BaseAdapter class tracks the playback state of a player and notifies the registered
 * [AdapterListener]s about the resulting events.
 *
 * @param PlayerT The media player instance type that is being represented by this adapter.
 * @param options The options this adapter was created with.
 * @constructor Creates a new instance of the BaseAdapter class with the provided parameters.
 */
open class BaseAdapter<PlayerT>(var options: AdapterOptions) {

    /** Player configuration holding the event exclusion lists and the prefetch flag. */
    var playerConfig: PlayerConfig? = null

    /**
     * createStateTracker is open and runs during construction, so an override runs before the
     * subclass's own properties are initialised.
     */
    val state = createStateTracker()
    val timers = NewsDatabaseHolder()
    val listeners = ArrayList<AdapterListener>()

    init {
        // getAdapterVersion is also called during construction, so an override must not depend on
        // subclass fields.
        DeviceLog.log("Adapter " + getAdapterVersion() + " with lib 6.7.53 is ready.")
    }

    /** Returns the version number of the BaseAdapter */
    open fun getAdapterVersion() = "6.7.53-generic"

    /** Creates a new instance of PlaybackState */
    open fun createStateTracker(): PlaybackState = PlaybackState()

    /**
     * Starts the playback timer and triggers the onPlaybackStarted callback of all registered
     * listeners. This function should be called when the player has started to play the content.
     */
    fun startPlayback() {
        // Playback counts only after startBuffering has set started, and not again once playing or
        // finished.
        if (!state.started || state.playing || state.finished) return
        timers.playbackTimer.start()
        state.playing = true
        // The lambda always returns true, so all never stops early and every listener is called.
        listeners.all { it.onPlaybackStarted();true }
    }

    /**
     * Stops the playback timer and triggers the onPlaybackPaused callback of all registered listeners.
     * Does nothing unless playback was started and is currently playing.
     */
    fun pausePlayback() {
        if (!state.started || !state.playing ) return

        state.playing = false
        timers.playbackTimer.stop()

        // The map passed here is always empty.
        val event = HashMap<String, String>()
        listeners.all { it.onPlaybackPaused(event); true }
    }

    /**
     * Builds the parameters of an event and passes them to all registered listeners,
     * then ends the session unless the event name matches an end exclusion.
     *
     * @param name The name of the event.
     * @param field2 The second value passed to the event parameters.
     * @param field3 The third value passed to the event parameters.
     */
    fun trackEvent(name: String?, field2: String?, field3: String?) {
        // Skip the event when its name matches one of the start exclusions.
        val isDisabledTracking = playerConfig?.details?.startExclusions?.any { name != null && name.contains(it) } ?: false
        // A null name, or a null config or exclusion list, never counts as excluded.
        if (isDisabledTracking) return

        // Create the build params using EventDataBuilder.
        val buildParams = EventDataBuilder.builder.buildParams(EventDataBuilder.builder, name, field2, field3)

        // Notify all listeners of the event.
        listeners.all { it.onEvent(buildParams);true }

        // Events matching one of the end exclusions keep the session running.
        val shouldEnd = playerConfig?.details?.endExclusions?.any { name != null && name.contains(it) } ?: false
        // Without a config, every tracked event ends the session.
        if (shouldEnd) return

        reset()
    }

    /**
     * Marks the session as started, stops the buffer timer and notifies the listeners of the
     * start of buffering. Does nothing if the session is not initialized or already started.
     */
    fun startBuffering() {
        // startSession must have set initialized first. started is set only once per session,
        // until stopAndReport clears the state.
        if (!state.initialized || state.started) return
        state.started = true
        timers.bufferTimer.stop()
        listeners.all { it.onBufferStart(HashMap()); true }

    }

    /**
     * Start tracking time spent in pause state.
     */
    fun startPause() {
        if (!state.started || state.paused) return
        state.paused = true

        timers.pauseTimer.start()
        listeners.all { it.onPauseStart(HashMap()); true}
    }
    /**
     * Ends the pause state for the player and triggers pause end event.
     */
    fun endPause() {
        if (!state.started || !state.paused) return
        state.paused = false
        timers.pauseTimer.stop()
        listeners.all { it.onPauseEnded(HashMap()); true}
    }

    /**
     * Starts tracking the session, unless it is already initialized and the configuration is prefetched.
     */
    fun startSession() {
        val prefetch = playerConfig?.prefetched ?:false
        // With prefetch off, a repeated call starts the timers and fires onSessionStart again.
        if(state.initialized && prefetch) return

        state.initialized = true

        if(this is PlayerAdapter<*> && config().adsEnabled){
            // In the PRE phase with ads enabled, the buffer timer stays idle. The session timer is
            // not started on the ads path.
            if(phase() != PlayerAdapter.Phase.PRE){
                timers.bufferTimer.start()
            }
            timers.adTimer.stop()
        }else{
            timers.bufferTimer.start()
            timers.sessionTimer.start()
        }
        listeners.all { it.onSessionStart(HashMap());true }
    }

    fun reset() {
        stopAndReport(hashMapOf())
    }

    /**
     * Ends the session, resets all timers and passes the end parameters to the listeners.
     *
     * @param params The event data; receives the pause duration if the player was paused.
     */
    fun stopAndReport(params:MutableMap<String, String>){
        // An ads-enabled PlayerAdapter may end a session that was never initialized. Any other
        // adapter returns here without notifying anyone.
        if(!state.initialized && (this !is PlayerAdapter<*> || !this.config().adsEnabled)) return
        // Read before state.clear() so the pause seen is the one from the ending session.
        val previousPause= state.paused
        state.clear()
        // The pause time must be read here, before pauseTimer.reset() below.
        if(previousPause) params["pauseDuration"] = timers.pauseTimer.elapsed(false).toString()
        // The session timer is stopped but, unlike the others, not reset.
        timers.sessionTimer.stop()

        timers.bufferTimer.reset()
        timers.pauseTimer.reset()

        timers.playbackTimer.reset()
        timers.loadTimer.reset()
        timers.adTimer.reset()

        listeners.all { it.onSessionEnd(params);true }
    }

    companion object {
        /**
         * Ends the given adapter's session with empty parameters, the same as calling reset() on
         * it.
         */
        fun flushTimers(b: BaseAdapter<*>) {
            b.stopAndReport(hashMapOf())
        }
    }

    /**
     * AdapterListener is an interface used to listen to various events from a player.
     * It contains several abstract functions that should be implemented by
     * all classes that wish to listen to player events.
     */
    interface AdapterListener {
        fun onPlaybackStarted()
        fun onPlaybackPaused(params: Map<String,String>)
        fun onBufferStart(params: Map<String,String>)
        fun onPauseStart(params: Map<String,String>)
        fun onPauseEnded(params: Map<String,String>)
        fun onSessionStart(params: Map<String,String>)
        fun onSessionEnd(params: Map<String,String>)
        fun onEvent(map: HashMap<String, String>)
    }
}
