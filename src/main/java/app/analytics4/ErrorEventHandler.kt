/*
 * Reacts to player events for a PlayerController, picking its behaviour by the index it was built
 * with: index 0 switches the controller to REPLAY, and any other index treats the event as an
 * error event. Only fatal errors are handled further: the handler works out an error code and
 * where in playback the error happened, then logs both through the playback state. It then moves
 * the controller to ERROR and stops its view timer.
 */
package app.analytics4

import android.util.Log
import app.ads.AdEvent
import app.callbacks.ErrorInfo
import app.callbacks.PlayerEvent
import app.callbacks.PlayerEvents
import app.events.State
import app.feeds.PlayerErrorType
import app.media.AdErrorType

class ErrorEventHandler(val owner: PlayerController, val index: Int) :
    PlayerEvent.Listener {


    override fun onEvent(event: PlayerEvent) {
        val player = owner
        when (index) {
            0 -> {
                // Replay
                player.updateState(State.REPLAY)
            }
            else -> {
                // Error
                val e = event as PlayerEvents.ErrorEvent
                Log.d("AMG", "Error occurred in Analytics Plugin")
                val error = e.error
                val severity = error.severity
                val errorType = error.errorType
                // only fatal errors are reported
                if (severity == ErrorInfo.Severity.Fatal) {
                    // The controller's state and mediaPlayer must already be set when a fatal
                    // error arrives, or these !! calls throw.
                    val state = player.state!!
                    val firstPlay = player.isFirstPlay
                    val currentPosition = player.mediaPlayer!!.currentPosition
                    val errorCode: Int
                    if (errorType is PlayerErrorType) {
                        errorCode = errorType.errorCode
                        val exception = error.exception
                        if (exception != null) {
                            val suffix = if (errorType != null) errorType.name + " - " else ""
                            PlaybackState.buildErrorMessage(error.message, suffix, exception as Exception)
                        }
                        // Example: with isFirstPlay null the position is PrePlay; otherwise a
                        // current position of 0 gives PrePlaying and 5000 gives MidStream.
                        state.errorPosition = if (firstPlay == null) {
                            PlaybackState.ErrorPosition.PrePlay.value
                        } else {
                            (if (currentPosition > 0L) PlaybackState.ErrorPosition.MidStream
                            else PlaybackState.ErrorPosition.PrePlaying).value
                        }
                    } else if (errorType is AdErrorType) {
                        errorCode = errorType.errorCode
                        // Ad errors take their message and exception from the event read as an
                        // AdEvent.ErrorEvent, not from e.error.
                        val adError = (event as AdEvent.ErrorEvent).error
                        val adException = adError.exception
                        if (adException != null) {
                            val adErrorType = adError.errorType
                            val suffix = if (adErrorType != null) adErrorType.name + " - " else ""
                            PlaybackState.buildErrorMessage(adError.message, suffix, adException as Exception)
                        }
                    } else {
                        // Only the player-error branch sets errorPosition, so ad and other errors
                        // log whatever value it already held.
                        errorCode = -1
                    }
                    state.logger.e(
                        "Playback ERROR. errorCode : $errorCode errorPosition-Type = ${state.errorPosition} position = $currentPosition"
                    )
                    player.updateState(State.ERROR)
                    val viewTimer = player.viewTimer
                    if (viewTimer != null) {
                        // The callback is cleared before cancelling, so a tick already running
                        // finds no controller and reports no threshold.
                        viewTimer.callback = null
                        viewTimer.cancelTimer()
                    }
                }
            }
        }
    }


}
