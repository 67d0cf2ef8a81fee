// Stand-in for Kaltura PlayKit (not served here): a media entry (id, name, sources, type).
package com.kaltura.playkit;

import java.util.List;

public class PKMediaEntry {
    public enum MediaEntryType { Vod, Live, DvrLive, Unknown }

    private String id;
    private String name;
    private List<PKMediaSource> sources;
    private MediaEntryType mediaType = MediaEntryType.Unknown;
    private long duration;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<PKMediaSource> getSources() { return sources; }
    public void setSources(List<PKMediaSource> sources) { this.sources = sources; }
    public MediaEntryType getMediaType() { return mediaType; }
    public void setMediaType(MediaEntryType mediaType) { this.mediaType = mediaType; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
