/*
 * Holds an application context and creates its own InfinityScene when constructed; only the
 * context and the scene are exposed as properties.
 */
package app.infinity

import android.content.Context
import events.InfinityEvents
import scene.InfinityScene
import transform.ViewTransform

class InfinityViewController(
    val appContext: Context,
    viewTransform: ViewTransform,
    infinityEventListener: InfinityEvents.Listener
) {

    interface InfinityListener {}

    val scene = InfinityScene()

    init {
        listOf<InfinityListener>(infinityEventListener)
    }
}
