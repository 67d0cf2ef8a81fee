// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast;

/** What a receiver would load: content id, stream and content type, metadata. */
public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    private final String contentId;
    private int streamType;
    private String contentType;
    private MediaMetadata metadata;

    MediaInfo(String contentId) { this.contentId = contentId; }
    public String getContentId() { return contentId; }
    public int getStreamType() { return streamType; }
    public String getContentType() { return contentType; }
    public MediaMetadata getMetadata() { return metadata; }

    public static class Builder {
        private final MediaInfo info;
        public Builder(String contentId) { info = new MediaInfo(contentId); }
        public Builder setStreamType(int streamType) { info.streamType = streamType; return this; }
        public Builder setContentType(String contentType) { info.contentType = contentType; return this; }
        public Builder setMetadata(MediaMetadata metadata) { info.metadata = metadata; return this; }
        public MediaInfo build() { return info; }
    }
}
