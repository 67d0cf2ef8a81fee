// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

/** Picks the image of a cast item for a use. */
public class ImagePicker {
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints hints) {
        return mediaMetadata != null && mediaMetadata.hasImages() ? mediaMetadata.getImages().get(0) : null;
    }
}
