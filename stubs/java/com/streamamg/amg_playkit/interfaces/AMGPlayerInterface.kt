// Stand-in for StreamAMG PlayKit (not served here): what the controls ask of the player.
package com.streamamg.amg_playkit.interfaces

interface AMGPlayerInterface {
    fun play()
    fun pause()
    fun scrub(position: Long)
    fun skipForward()
    fun skipBackward()
    fun togglePlayback()
    fun cancelTimer()
    fun startControlVisibilityTimer()
}
