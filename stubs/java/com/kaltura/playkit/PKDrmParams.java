// Stand-in for Kaltura PlayKit (not served here): DRM licence parameters of a source.
package com.kaltura.playkit;

public class PKDrmParams {
    public enum Scheme { WidevineCENC, PlayReadyCENC, WidevineClassic, FairPlay, Unknown }

    private String licenseUri;
    private Scheme scheme;

    public PKDrmParams(String licenseUrl, Scheme scheme) { this.licenseUri = licenseUrl; this.scheme = scheme; }
    public String getLicenseUri() { return licenseUri; }
    public void setLicenseUri(String licenseUri) { this.licenseUri = licenseUri; }
    public Scheme getScheme() { return scheme; }
}
