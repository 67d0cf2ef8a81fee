// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.common.images;

import android.net.Uri;

/** An image address. */
public final class WebImage {
    private final Uri url;
    public WebImage(Uri url) { this.url = url; }
    public Uri getUrl() { return url; }
}
