package app.fensatro

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Rating
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.room.util.TableInfo
import app.concurrency.ThrowingFunction
import io.reactivex.functions.Function
import kotlin.jvm.internal.ReflectionFactory
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed
/* Imports of the library-internal parts kept in comments below:
import android.content.Context
import android.os.Parcel
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.Bundleable
import app.adplayback.AdPlaybackInfo
import app.sparse.MetadataListener
import app.media.MediaBundleable
import app.media.MediaDetails
import app.media.MediaEntry
import app.media.MediaTimeline
import app.mediautil.BundleLists
import app.mediautil.ListenerRegistry
import app.trackselection.TrackOverrides
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.datatransport.Transformer
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.measurement.internal.zzfy
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
*/

/** Implements several callback interfaces; [type] selects the behaviour. */
/* Library internals merged into this class (constraintlayout Interpolator, media3 Bundleable creators, Facebook FeatureManager callback, Firebase version extractor and transport transformer, the media copy's bundle creators and listener events); the app never calls this and it needs classes that aren't served, so it is not built:
class MultiFunctionAdapter : ThrowingFunction<Any?, Any?>, Interpolator, Bundleable.Creator<Bundleable>,
    ListenerSet.Event<Any?>, FeatureManager.Callback, LibraryVersionComponent.VersionExtractor<Any?>,
    Transformer<Any?, Any?>, MediaBundleable.Creator<MediaBundleable>, ListenerRegistry.Event<Any?> {
*/
class MultiFunctionAdapter : ThrowingFunction<Any?, Any?>, ListenerSet.Event<Any> {
    /**
     * Delegates to applyNoThrow. A failed cast there still throws ClassCastException.
     */
    override fun apply(input: Any): Any? = applyNoThrow(input)
    val type: Int

    /** The function that type 6 applies to each value (app/fixtures MultiCallback's feed mapper). */
    val function: Function<Any?, Any?>?

    /* Library internals merged into this class (a media3 metadata event constructor); the app never calls this and it needs classes that aren't served, so it is not built:
    /**
     * Both arguments are ignored. This constructor only fixes type to 28.
     */
    constructor(
        inputStream: MetadataListener.MetadataEvent,
        writeCloser: MediaDetails,
    ) {
        type = 28
    }
    */

    constructor(type: Int) {
        this.type = type
        this.function = null
    }

    constructor(function: Function<Any?, Any?>?, type: Int) {
        this.type = type
        this.function = function
    }

    /* Library internals merged into this class (constraintlayout Transition easing); the app never calls this and it needs classes that aren't served, so it is not built:
    override fun getInterpolation(bridgeSlot: Float): Float = Transition.e(bridgeSlot)
    */

    /**
     * Type 0 returns the value unchanged after a checked cast, and null is allowed there. Every
     * other type hands the value to [function] (type 6, MultiCallback). The Firebase messaging
     * transformer of the other types is kept in the comment below.
     */
    private fun applyNoThrow(value: Any?): Any? = when (type) {
        0 -> value as MatchListFeed?
        else -> function!!.apply(value!!)
        /* Library internals (Firebase messaging event bytes), not built:
        else -> (value as MessagingClientEventExtension).toByteArray()
        */
    }

    companion object {
        /* Library internals merged into this class (Adyen 3DS2 device info, Play services binder); the app never calls this and it needs classes that aren't served, so it is not built:
        @JvmStatic
        fun wrapBoolean(b: Boolean?): DeviceParameterResult.Success.BooleanValue =
            DeviceParameterResult.Success.BooleanValue(b)

        @JvmStatic
        fun readBinderWrapper(dest: Parcel): IObjectWrapper? {
            val asInterface = IObjectWrapper.Stub.asInterface(dest.readStrongBinder())
            // The parcel is recycled here, so callers must not read from dest afterwards.
            dest.recycle()
            return asInterface
        }

        */
        @JvmStatic
        fun getFromEnd(
            index: Int,
            list: List<*>,
        ): Any? = list[list.size - index]

        @JvmStatic
        fun appendChar(element: Char, message: String, builder: StringBuilder): String {
            builder.append(element)
            return builder.toString()
        }

        @JvmStatic
        fun concatWithClass(javaClass: Class<*>?, prefix: String, suffix: String?): String =
            StringBuilder(prefix).append(javaClass).append(suffix).toString()

        @JvmStatic
        fun concat3(prefix: String, first: String?, second: String?): String =
            StringBuilder(prefix).append(first).append(second).toString()

        @JvmStatic
        fun appendKotlinName(
            reflection: ReflectionFactory,
            javaClass: Class<*>?,
            builder: StringBuilder
        ): String {
            builder.append(reflection.getOrCreateKotlinClass(javaClass))
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWith(text: String?): StringBuilder = StringBuilder().append(text)

        @JvmStatic
        fun putColumn(
            reference: HashMap<String, TableInfo.Column>,
            key: String,
            value: TableInfo.Column,
            capacity: Int
        ): HashSet<Any> {
            // Stores the column, then returns a new empty HashSet unrelated to the map. capacity
            // only sizes that set.
            reference[key] = value
            return HashSet(capacity)
        }

        /* Library internals merged into this class (Play services measurement log); the app never calls this and it needs classes that aren't served, so it is not built:
        @JvmStatic
        fun logAnalyticsMessage(logger: zzfy, message: String?) {
            logger.zzay().zzk().zza(message)
        }
        */
    }

    /**
     * Types 7, 8, 10, 11 and 12 each read a specific class. Every other value reads a
     * SelectionOverride.
     */
    fun fromBundle(bundle: Bundle): Any = when (type) {
        11 -> ExoPlaybackException.fromBundle(bundle)
        8 -> Rating.fromBundle(bundle)
        7 -> MediaItem.LiveConfiguration.fromBundle(bundle)
        12 -> TrackGroupArray.fromBundle(bundle)
        10 -> Tracks.Group.fromBundle(bundle)
        else -> DefaultTrackSelector.SelectionOverride.fromBundle(bundle)
    }

    /* Library internals merged into this class (the media copy's bundle creators: track overrides, media entries, timeline periods; Firebase registrar extractor); the app never calls this and it needs classes that aren't served, so it is not built:
    /**
     * Type 25 builds track overrides, 26 a media entry, and any other value a timeline period.
     */
    override fun createFromBundle(bundle: Bundle): MediaBundleable = when (type) {
        25 -> {
            val list = BundleLists.fromBundles(
                TrackOverrides.Override.CREATOR,
                bundle.getParcelableArrayList<Bundle>(0.toString(36)),
                ImmutableList.of()
            )
            val builder = ImmutableMap.Builder<Any, TrackOverrides.Override>()
            for (i in 0 until list.size) {
                val entry = list[i] as TrackOverrides.Override
                // buildOrThrow fails on duplicate keys, so two overrides for the same trackGroup
                // throw IllegalArgumentException.
                builder.put(entry.trackGroup, entry)
            }
            TrackOverrides(builder.buildOrThrow())
        }
        26 -> {
            // Fields missing from the bundle fall back to the defaults given here, or to the UNSET
            // and EMPTY values.
            val id: String = bundle.getString(0.toString(36), "")
            val liveBundle = bundle.getBundle(1.toString(36))
            val liveSettings = if (liveBundle == null) {
                MediaEntry.LiveSettings.UNSET
            } else {
                MediaEntry.LiveSettings(
                    liveBundle.getLong(0.toString(36), -9223372036854775807L),
                    liveBundle.getLong(1.toString(36), -9223372036854775807L),
                    liveBundle.getLong(2.toString(36), -9223372036854775807L),
                    liveBundle.getFloat(3.toString(36), -3.4028235E38f),
                    liveBundle.getFloat(4.toString(36), -3.4028235E38f)
                )
            }
            val detailsBundle = bundle.getBundle(2.toString(36))
            val details = if (detailsBundle == null) {
                MediaDetails.EMPTY
            } else {
                MediaDetails.CREATOR.createFromBundle(detailsBundle) as MediaDetails
            }
            val clipBundle = bundle.getBundle(3.toString(36))
            val clipSettings = if (clipBundle == null) {
                MediaEntry.ClipSettings.UNSET
            } else {
                MediaEntry.ClipBase.CREATOR.createFromBundle(clipBundle) as MediaEntry.ClipSettings
            }
            MediaEntry(id, clipSettings, null, liveSettings, details)
        }
        else -> {
            val intValue = bundle.getInt(0.toString(36), 0)
            val firstLong = bundle.getLong(1.toString(36), -9223372036854775807L)
            val secondLong = bundle.getLong(2.toString(36), 0L)
            // A missing flag reads as false.
            val flag = bundle.getBoolean(3.toString(36))
            val adBundle = bundle.getBundle(4.toString(36))
            val adInfo = if (adBundle != null) {
                AdPlaybackInfo.CREATOR.createFromBundle(adBundle) as AdPlaybackInfo
            } else {
                AdPlaybackInfo.NONE
            }
            val period = MediaTimeline.Period()
            period.set(null, null, intValue, firstLong, secondLong, adInfo, flag)
            period
        }
    }

    override fun extract(context: Any?): String? = FirebaseCommonRegistrar.c(context as Context?)
    */

    override fun invoke(value: Any) {
        when (type) {
            // Only type 9 notifies the listener. Other types only cast to MetadataListener, which
            // throws for null or any other class.
            9 -> (value as Player.Listener).onRenderedFirstFrame()
            /* Library internals (the media copy's metadata listener), not built:
            else -> value as MetadataListener
            */
        }
    }

    /* Library internals merged into this class (Facebook AppEventsManager/InstrumentManager hooks); the app never calls this and it needs classes that aren't served, so it is not built:

    /**
     * Types 16, 17 and 18 each have their own target. Every other value goes to InstrumentManager.
     */
    override fun onCompleted(nextParameterCallback: Boolean) {
        when (type) {
            18 -> `AppEventsManager$start$1`.l(nextParameterCallback)
            17 -> `AppEventsManager$start$1`.j(nextParameterCallback)
            16 -> FacebookSdk.a(nextParameterCallback)
            else -> InstrumentManager.c(nextParameterCallback)
        }
    }
    */
}
