/*
 * Handles seek and metadata events for a PlayerController, picking the branch by the index it was
 * built with. On a seek, it closes the SsoProfile's open time chunk at the position the seek left
 * from and appends that chunk. It then opens a new chunk at the seek target and moves the
 * controller to SEEK. On metadata, it scans text frames whose id matches the controller's
 * textFrameId and stores the JSON sequenceId from each in the playback state.
 */
package app.analytics4

import app.callbacks.PlayerEvent
import app.callbacks.PlayerEvents
import app.events.State
import app.json.JsonMap
import app.json.JsonParseException
import app.metadata.TextFrame
import app.model2.LongPair
import app.model2.LongValue
import com.kaltura.playkit.PKMediaEntry

class PlaybackEventHandler(val owner: PlayerController, val index: Int) :
    PlayerEvent.Listener {


    override fun onEvent(event: PlayerEvent) {
        val player = owner
        when (index) {
            0 -> {
                // Seek
                val e = event as PlayerEvents.SeekEvent
                val mediaEntryType = player.mediaEntryType()
                val firstPlay = player.isFirstPlay
                // A seek is handled when firstPlay is false, or when the content is neither
                // flagged live nor of a Live or DvrLive entry type; otherwise it is ignored.
                if (firstPlay != null && !firstPlay ||
                    !player.isLive && PKMediaEntry.MediaEntryType.Live != mediaEntryType &&
                    PKMediaEntry.MediaEntryType.DvrLive != mediaEntryType
                ) {
                    val profile = player.state!!.profile
                    val chunkStart = profile.chunkStart
                    if (chunkStart != null) {
                        val currentPosition = e.currentPosition
                        val start = chunkStart.value
                        // Example: a chunk started at 10000 and a seek from 25000 records (10000,
                        // 25000); a seek from before 10000 records nothing.
                        val timeChunk = if (currentPosition >= start) LongPair(start, currentPosition) else null
                        if (timeChunk != null) {
                            TimeChunkAppender(profile, timeChunk).invoke()
                            profile.chunkStart = null
                        }
                    }
                    profile.chunkStart = LongValue(e.targetPosition)
                    player.updateState(State.SEEK)
                }
            }
            else -> {
                // Metadata available
                val metadataEvent = event as PlayerEvents.MetadataAvailable
                val logger = player.logger
                logger.d("metadataAvailable = " + metadataEvent.type)
                for (entry in metadataEvent.frames) {
                    if (entry !is TextFrame) continue
                    if (player.textFrameId != entry.id) continue
                    try {
                        val value = entry.value
                        if (value != null) {
                            player.state!!.sequenceId = JsonMap(value).getString("sequenceId")
                        }
                    } catch (ex: JsonParseException) {
                        logger.e("Failed to parse the sequenceId from TEXT ID3 frame")
                        // A parse failure stops the scan, so later frames are not read.
                        break
                    }
                }
            }
        }
    }


}
