// Stand-in for Kaltura PlayKit (not served here): media formats.
package com.kaltura.playkit;

public enum PKMediaFormat {
    dash("application/dash+xml"), hls("application/x-mpegURL"), wvm("video/wvm"), mp4("video/mp4"), mp3("audio/mpeg"), unknown(null);

    public final String mimeType;
    PKMediaFormat(String mimeType) { this.mimeType = mimeType; }
}
