// Stand-in for Kaltura PlayKit (not served here): one playable source of a media entry.
package com.kaltura.playkit;

import java.util.List;

public class PKMediaSource {
    private String id;
    private String url;
    private PKMediaFormat mediaFormat;
    private List<PKDrmParams> drmData;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public PKMediaFormat getMediaFormat() { return mediaFormat; }
    public void setMediaFormat(PKMediaFormat mediaFormat) { this.mediaFormat = mediaFormat; }
    public List<PKDrmParams> getDrmData() { return drmData; }
    public void setDrmData(List<PKDrmParams> drmData) { this.drmData = drmData; }
    public boolean hasDrmParams() { return drmData != null && !drmData.isEmpty(); }
}
