/*
 * Dispatches player events to one of three owners chosen by id, casting owner to the type each
 * branch needs. Id 0 logs every event and, unless the analytics adapter is suspended, attaches it
 * to AdapterRegistry before passing on the event type. Id 1 reacts to a selected source: it
 * records the source on the shared player adapter and fills the plugin's content DRM and format
 * options once. Any other id treats the event as the end of playback on an AMGPlayKit.
 */
package player.listeners

import adapters.AdapterRegistry

import app.callbacks.PlayerEvent
import app.callbacks.PlayerEvents

import com.kaltura.playkit.PKDrmParams
import com.streamamg.amg_playkit.AMGPlayKit

import models.PlayerState
import models.PlayerStateEvent

import java.util.Locale

/**
 * Event listener that runs one of several media handlers, selected by [id].
 */
class MediaEventHandler(val owner: Any, val id: Int) : PlayerEvent.Listener {
    override fun onEvent(event: PlayerEvent) {
        when (id) {
            0 -> {
                (owner as AnalyticsEventAdapter).let {
                    AnalyticsEventAdapter.logEvent(event)
                    if (!it.isSuspended()) {
                        // Attaching comes before handleEventType, so the adapter is registered by
                        // the time it handles the event.
                        AdapterRegistry.attach(it)
                        it.handleEventType(event.eventType())
                    }
                }

            }
            1 -> {
                (owner as AnalyticsLoader).let { loader ->
                    val source = (event as PlayerEvents.SourceSelected).source
                    // A null source, or a null shared playerAdapter, ends the handling with
                    // nothing changed.
                    source?.let { mediaSource ->

                        AnalyticsLoader.log.debug("YouboraPlugin SOURCE_SELECTED = " + mediaSource.d)
                        AnalyticsLoader.playerAdapter?.let {
                            it.selectedSource = mediaSource.d
                            // Starts as the Unknown name. It becomes "Clear" when c() is false, or
                            // the name of a matching entry's d when one is found.
                            var pkDrmParamsName: String =
                                PKDrmParams.c.Unknown.name
                            if (mediaSource.c()) {
                                val drmParams = mediaSource.a()
                                drmParams?.forEach { drmParams ->
                                    if (drmParams.d?.a() == true) {
                                        loader.player?.let { provider ->
                                            provider.drmSession?.let { source ->
                                                if (source.config.scheme == drmParams.d) {
                                                    pkDrmParamsName = drmParams.d!!.name
                                                    // return@forEach leaves only the current iteration,
                                                    // so scanning continues and a later matching entry
                                                    // replaces the name.
                                                    return@forEach
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                pkDrmParamsName = "Clear"
                            }

                            loader.plugin?.options?.let { params ->
                                if (params.contentDrm == null) {
                                    AnalyticsLoader.log.debug("YouboraPlugin ContentDrm = $pkDrmParamsName")
                                    params.contentDrm = pkDrmParamsName
                                }
                            }

                            if (mediaSource.b() != null) {
                                loader.plugin?.options?.let { params ->
                                    if (params.contentFormat == null) {
                                        // Same rule as contentDrm: a format that is already set is
                                        // kept.
                                        params.contentFormat =
                                            mediaSource.b().name.uppercase(Locale.getDefault())
                                                .uppercase(Locale.getDefault())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (owner as AMGPlayKit).let {
                    if (it.c_3) {
                        it.h()
                    }
                    // P is set to Stopped, while the listener is told Ended.
                    it.P = PlayerState.Stopped
                    it.x?.pause()
                    it.getListener()?.playStateChanged(PlayerStateEvent(PlayerState.Ended))
                }
            }
        }
    }
}
