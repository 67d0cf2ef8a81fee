// Stand-in for Kaltura PlayKit (not served here): a side-loaded subtitle track.
package com.kaltura.playkit.player;

public class PKExternalSubtitle {
    private String url;
    private String language;
    private String label;

    public String getUrl() { return url; }
    public PKExternalSubtitle setUrl(String url) { this.url = url; return this; }
    public String getLanguage() { return language; }
    public PKExternalSubtitle setLanguage(String language) { this.language = language; return this; }
    public String getLabel() { return label; }
    public PKExternalSubtitle setLabel(String label) { this.label = label; return this; }
}
