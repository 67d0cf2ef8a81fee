package config

/**
 * Settings of the player screen's playback tracking: whether a player session is tracked again
 * when the player leaves picture-in-picture (ui.player.ModeChangedConsumer). Nothing in the app
 * turns it off.
 */
class PlayerConfig {
    @JvmField
    var trackingEnabled: Boolean = true

    companion object {
        @JvmField
        val settings = PlayerConfig()
    }
}
