/*
 * Holds a final reference to a PlaybackHost, through which the track helper reports errors to its
 * player.
 */
package app.feeds;

public final class OwnerRef {
    public final PlaybackHost owner;

    public OwnerRef(PlaybackHost player) {
        this.owner = player;
    }
}
