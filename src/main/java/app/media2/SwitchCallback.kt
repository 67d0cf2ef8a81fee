/*
 * Gathers many unrelated callback interfaces into one class in which every override chooses its
 * behavior from the kind number fixed at construction, so one instance acts as whichever callback
 * its kind selects. The secondary constructors discard their arguments and pin kind to 21, 22 or
 * 20. Several overrides pass their arguments to a static method of another library and return its
 * result. The rest build objects from Bundle entries, score a codec by name or release a source.
 * kind is the only field and never changes, so an instance can serve any number of calls.
 */
package app.media2

import android.content.Context
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.Bundleable
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.StarRating
import androidx.media3.common.StreamKey
import androidx.media3.extractor.metadata.id3.Id3Decoder
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.cast.zzpz
import com.google.common.base.MoreObjects
import com.google.common.collect.ImmutableList
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.kaltura.android.exoplayer2.drm.DummyExoMediaDrm
import com.kaltura.android.exoplayer2.drm.ExoMediaDrm
import com.kaltura.android.exoplayer2.drm.FrameworkMediaDrm
import app.fixtures2.SizeListConverter
import app.concurrency.ThrowingConsumer
import app.functions.Function2
import app.data.DiscardingErrorHandler
import app.ranking.sort.RankingComparator
import app.sparse.MetadataListener
import app.sparse.MetadataListener.MetadataEvent
import app.rx2.Bundled
import app.rx2.LoadErrorInfo
import app.rx2.TimelineHolder
import app.rx2.TrackInfo
import app.source.SourceList
import app.source.TrackCategory
import app.drm.DrmException
import app.mediautil.BundleListUtil
import app.mediautil.ExoLog
import app.mediautil.ProgressSource
import app.numbers.NumberUtils
import kotlin.jvm.internal.Intrinsics
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage
import java.util.UUID

/**
 * Each override reads kind in a when, and any value that override does not list falls to its else
 * branch; kind 21, for example, is listed nowhere and takes else in every method.
 */
@Suppress( "UNUSED_PARAMETER")
class SwitchCallback (
    private val kind: Int
) : CloseHandler.Listener, Interpolator, DebugViewProvider, Bundleable.Creator<Bundleable>, Id3Decoder.FramePredicate,
    FeatureManager.Callback, LibraryVersionComponent.VersionExtractor<Any>, Bundled.Creator,
    ProgressSource.ProgressListener, ThrowingConsumer<Any>, ExoMediaDrm.Provider {
    /**
     * Both arguments are ignored, and only the fixed kind is kept.
     */
    constructor(listener: MetadataEvent?, comparator: RankingComparator?) : this(21)
    constructor(handler: DiscardingErrorHandler?) : this(22)
    constructor(value: Int, listener: MetadataEvent?, dummy: Boolean) : this(20)

    /**
     * kind is not consulted: every call returns Id3Decoder.a for the same five values.
     */
    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return when(kind) {
            else -> Id3Decoder.a(version, id0, id1, id2, id3)
        }
    }

    /**
     * Only casts the listener. An argument that is not a MetadataListener throws
     * ClassCastException; otherwise nothing happens.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            20 -> listener as MetadataListener
            else -> listener as MetadataListener
        }
    }

    /**
     * Only 11 and 12 are listed, so every other kind, including 20 to 22 from the secondary
     * constructors, goes to AppEventsManager$start$1.p.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            11 -> com.facebook.FacebookSdk.h(enabled)
            12 -> `AppEventsManager$start$1`.i(enabled)
            else -> `AppEventsManager$start$1`.p(enabled)
        }
    }

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        return when (kind) {
            else -> {
                // The inner try turns any Exception from FrameworkMediaDrm, including
                // UnsupportedSchemeException, into DrmException, so the outer catch handles a
                // single type. An Error is not caught and propagates.
                try {
                    try {
                        FrameworkMediaDrm(uuid)
                    } catch (e: UnsupportedSchemeException) {
                        throw DrmException(e)
                    } catch (e: Exception) {
                        throw DrmException(e)
                    }
                } catch (e: DrmException) {
                    // Falls back to a no-op DRM when the framework DRM cannot be created.
                    ExoLog.error(
                        "FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
                    DummyExoMediaDrm()
                }
            }
        }
    }

    override fun extract(userContext: Any): String? {
        return when (kind) {
            else -> {
                // userContext must be a Context, or the cast throws ClassCastException; kind is
                // not read.
                FirebaseCommonRegistrar.d(userContext as Context)
            }
        }
    }

    override fun getInterpolation(fraction: Float): Float {
        return when (kind) {
            else -> Transition.g(fraction)
        }
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        return when (kind) {
            else -> DebugViewProvider.a(width, height)
        }
    }

    /**
     * A name starting with "OMX.google" scores 1 and any other name scores 0. For example,
     * "OMX.google.aac.decoder" gives 1 and "OMX.other.aac" gives 0. The match is case-sensitive,
     * so "omx.google.x" gives 0.
     */
    override fun getScore(codec: Any): Int {
        return when (kind) {
            else -> {
                var codecName = (codec as RankingMapper).name
                when {
                    codecName.startsWith("OMX.google") -> 1
                    else -> 0
                }
            }
        }
    }

    override fun accept(value: Any) {
        when (kind) {
            // Only kind 1 acts: it casts the value to SourceList.Holder and releases its source,
            // and a value of another type throws ClassCastException.
            1 -> (value as SourceList.Holder).source.release()
            // Errors are ignored.
            else -> Unit
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            7 -> StreamKey.fromBundle(bundle)
            else -> StarRating.b(bundle)
        }
    }

    override fun fromBundle(bundle: Bundle): Bundled {
        return when (kind) {
            // Reads keys "0" to "4" as three longs and then two floats; Integer.toString(n, 36) is
            // the single digit n for n below 10. Any missing key takes the default shown:
            // Long.MIN_VALUE + 1 for a long and -Float.MAX_VALUE for a float.
            18 -> LoadErrorInfo.Limits(
                bundle.getLong(
                    Integer.toString(0, 36), -9223372036854775807L),
                bundle.getLong(
                    Integer.toString(1, 36), -9223372036854775807L),
                bundle.getLong(
                    Integer.toString(2, 36), -9223372036854775807L),
                bundle.getFloat(
                    Integer.toString(3, 36), -3.4028235E38f),
                bundle.getFloat(
                    Integer.toString(4, 36), -3.4028235E38f))
            else -> {
                // The nested bundle under key "0" carries the formats list under its own key "0"
                // and the id under its key "1". A missing id falls back to an empty id.
                val groupBundle = bundle.getBundle(Integer.toString(0, 36))
                val trackGroup = if (groupBundle == null) {
                    null
                } else {
                    val formats = BundleListUtil.fromBundleList(TrackInfo.CREATOR,
                        groupBundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)),
                        ImmutableList.of())
                    val id = groupBundle.getString(Integer.toString(1, 36), "")
                    TrackCategory(id, formats.toTypedArray())
                }
                // The group is required: when there is no bundle under key "0", trackGroup is null
                // and !! throws NullPointerException before any other key is read.
                trackGroup!!
                val intArray = bundle.getIntArray(Integer.toString(1, 36))
                val length = trackGroup.length
                // A missing array defaults to one sized to the track count. With 3 tracks and no
                // key "1", selected is [0, 0, 0], and with no key "3", flags is [false, false,
                // false]. index defaults to -1.
                val selected = MoreObjects.firstNonNull(intArray, IntArray(length))
                val index = bundle.getInt(Integer.toString(2, 36), -1)
                val flags = MoreObjects.firstNonNull(bundle.getBooleanArray(Integer.toString(3, 36)),
                    BooleanArray(length))
                TimelineHolder.TimelineWindow(trackGroup, selected, index, flags)
            }
        }
    }

    companion object {
       /**
        * Plain Int arithmetic that wraps on overflow; for example, (3, 4, 1, 2) gives 3*4 + 1 + 2
        * = 15.
        */
       fun sumProduct(factor: Int, multiplier: Int, first: Int, second: Int): Int {
            return when {
                else -> (factor * multiplier) + first + second
            }
        }
        fun sumWithComputed(value: Int, first: Int, second: Int, third: Int): Int {
            return when {
                else -> zzpz.zzA(value) + first + second + third
            }
        }
        /**
         * The two Intrinsics.f calls run before anything is built. The returned builder holds only
         * prefix, and a null prefix is appended as the text "null".
         */
        fun buildSequence(sequence: CharSequence?, sequenceName: String?, fn: Function2<Any?, Any?, Unit>?, fnName: String?, prefix: CharSequence?): StringBuilder {
            Intrinsics.f(sequence, sequenceName)
            Intrinsics.f(fn, fnName)
            return StringBuilder().append(prefix)
        }
        fun hashRange(
            first: Int,
            second: Int,
            third: Int,
            other: Int,
            offset: Int
        ): Int {
            return when {
                else -> NumberUtils.combine(first + second + third, other) + offset
            }
        }
        /**
         * A null uri is appended as "null", so appendUri(null, "u=") returns "u=null".
         */
        fun appendUri(uri: Uri?, prefix: String): String {
            return StringBuilder(prefix).append(uri).toString()
        }
        /**
         * A null text becomes the string "null" through toString, so lengthPlus(2, null) returns 4
         * + 2 = 6.
         */
        fun lengthPlus(count: Int, text: String?): Int {
            return when {
                else -> text.toString().length + count
            }
        }

        fun formatSizes(image: FieldMediaImage, converter: SizeListConverter): String {
            return when {
                else -> converter.serialize(image.getSizes())
            }
        }
        /**
         * Each null argument is appended as "null". The builder is changed in place and nothing is
         * returned.
         */
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first); builder.append(second); builder.append(third); builder.append(fourth)
        }
    }
}
