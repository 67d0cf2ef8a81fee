// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework.media;

/** What an image is wanted for. */
public class ImageHints {
    private final int type;
    public ImageHints(int type) { this.type = type; }
    public int getType() { return type; }
}
