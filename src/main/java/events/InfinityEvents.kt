package events

import app.infinity.InfinityViewController

/**
 * Events of an endless (infinity) view.
 */
class InfinityEvents {
    /** Hears the events of an InfinityViewController's scene. */
    interface Listener : InfinityViewController.InfinityListener
}
