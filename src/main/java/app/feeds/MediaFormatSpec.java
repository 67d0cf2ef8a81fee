/*
 * Accepts a full set of format fields but forwards only the id, with 0 and false, to
 * SsoConfiguration.
 */
package app.feeds;

public class MediaFormatSpec extends SsoConfiguration {

    public MediaFormatSpec(String id, String mimeType, long bitrate, float frameRate, float pixelRatio, int width, int height, long duration, String codecs) {
        super(id, 0, false);
    }
}
