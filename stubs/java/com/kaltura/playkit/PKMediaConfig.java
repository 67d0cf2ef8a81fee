// Stand-in for Kaltura PlayKit (not served here): what a player is prepared with.
package com.kaltura.playkit;

public class PKMediaConfig {
    private PKMediaEntry mediaEntry;
    private Long startPosition;

    public PKMediaEntry getMediaEntry() { return mediaEntry; }
    public void setMediaEntry(PKMediaEntry mediaEntry) { this.mediaEntry = mediaEntry; }
    public Long getStartPosition() { return startPosition; }
    public void setStartPosition(Long startPosition) { this.startPosition = startPosition; }
}
