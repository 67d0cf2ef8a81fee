/*
 * Holds the media source, config and related data for one playback. Equality and hashing use only
 * mediaSource and sourceConfig.drm, and both dereference sourceConfig with !!, so sourceConfig
 * must be set first. buildPlaybackUri parses the media source into a Uri and, when drm data is
 * present, may add query parameters.
 */
package app.feeds

import android.net.Uri
import android.util.Base64
import app.source.DateFormatter
import com.kaltura.playkit.PKMediaEntry
import com.kaltura.playkit.PKMediaSource
import com.kaltura.playkit.player.PKExternalSubtitle

class PlaybackSource {
    @JvmField
    var mediaSource: PKMediaSource? = null
    @JvmField
    var entryBuilder: PKMediaEntry.b_2? = null
    @JvmField
    var sourceConfig: SourceConfig? = null
    @JvmField
    var drmParams: DateFormatter? = null
    @JvmField
    var externalSubtitles: List<PKExternalSubtitle>? = null
    @JvmField
    var title: String? = null

    /**
     * Objects are equal only when their classes match exactly, so a subclass instance never equals
     * a PlaybackSource; both fields count as equal when both are null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null) {
            val javaClass = other.javaClass
            if (PlaybackSource::class.java == javaClass) {
                val playbackSource = other as PlaybackSource
                val p1 = playbackSource.mediaSource
                val aVar = this.mediaSource
                if (if (aVar != null) aVar != p1 else p1 != null) {
                    return false
                }
                // This line is reached only after the mediaSource values match, and both
                // sourceConfig values must be non-null here.
                val p2 = this.sourceConfig!!.drm
                val sourceConfig3: SourceConfig = playbackSource.sourceConfig!!
                return if (p2 != null) {
                    p2 == sourceConfig3.drm
                } else {
                    sourceConfig3.drm == null
                }
            }
        }
        return false
    }

    fun buildPlaybackUri(): A1.t_2 {
        val parse5: Uri = Uri.parse(mediaSource!!.d)
        val builder = sourceConfig!!.drm
        // Without drm data, the parsed Uri is returned with no parameters added.
        if (builder == null) {
            return A1.t_2(parse5, null)
        }
        var parse2 = A1.t_2(parse5, null)
        val playSessionId = builder.playSessionId
        val uri: Uri? = parse2.a
        if (uri != null) {
            val path = uri.path
            // Parameters are added only when the path passes the check against "/playManifest/".
            if (path != null && T3.x_2.p(path, "/playManifest/", false)) {
                var uri2: Uri = uri.buildUpon()
                    .appendQueryParameter("clientTag", "playkit/android-4.23.0")
                    .appendQueryParameter("playSessionId", playSessionId)
                    .build()
                val referrer = builder.referrer
                // A null or empty referrer adds no parameter; otherwise its bytes go in
                // Base64-encoded.
                if (referrer != null && referrer.length != 0) {
                    val builder4: Uri.Builder = uri2.buildUpon()
                    val toByteArray: ByteArray = referrer.toByteArray(T3.b_2.b)
                    A1.G_2.a
                    uri2 = builder4.appendQueryParameter("referrer", Base64.encodeToString(toByteArray, 2)).build()
                }
                // This reads the segment from the original uri; it matches uri2's, because only
                // query parameters were added.
                val lastPathSegment: String? = uri.lastPathSegment
                val uri3: Uri = if (lastPathSegment != null && lastPathSegment.length != 0 && T3.u_2.h(lastPathSegment, ".wvm")) {
                    uri2.buildUpon().appendQueryParameter("name", lastPathSegment).build()
                } else {
                    uri2
                }
                parse2 = A1.t_2(uri3, parse2.b)
            }
        }
        return parse2
    }

    override fun hashCode(): Int {
        val aVar = this.mediaSource
        // Computed as 31 times the mediaSource hash plus the drm hash, using the same fields as
        // equals; for example, both fields null give 0.
        val i = (if (aVar != null) aVar.hashCode() else 0) * 31
        val drm = sourceConfig!!.drm
        return i + (if (drm != null) drm.hashCode() else 0)
    }
}
