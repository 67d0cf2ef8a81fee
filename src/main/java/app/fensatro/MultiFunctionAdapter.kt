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

/** Implements several callback interfaces; [type] selects the behaviour. */
// The library roles of the merged class (constraintlayout Interpolator, Facebook FeatureManager
// callback and AppEventsManager/InstrumentManager hooks, Firebase version extractor and messaging
// transformer, the media3 copy's bundle creators for track overrides, media entries and timeline
// periods, the metadata listener event) are library internals that nothing of the app uses; they
// are not kept. The media3 bundle readers map to media3's public fromBundle methods.
class MultiFunctionAdapter : ThrowingFunction<Any?, Any?>, ListenerSet.Event<Any> {
    /**
     * Delegates to applyNoThrow. A failed cast there still throws ClassCastException.
     */
    override fun apply(input: Any): Any? = applyNoThrow(input)
    val type: Int

    /**
     * Both arguments are ignored. This constructor only fixes type to 28.
     */
    /** The function that type 6 applies to each value (app/fixtures MultiCallback's feed mapper). */
    val function: Function<Any?, Any?>?

    constructor(type: Int) {
        this.type = type
        this.function = null
    }

    constructor(function: Function<Any?, Any?>?, type: Int) {
        this.type = type
        this.function = function
    }

    /**
     * Type 0 returns the value unchanged after a checked cast, and null is allowed there. Type 6
     * hands the value to [function]. (The other types served Firebase's messaging transformer.)
     */
    private fun applyNoThrow(value: Any?): Any? = when (type) {
        0 -> value as MatchListFeed?
        else -> function!!.apply(value!!)
    }

    companion object {
        // wrapBoolean (Adyen 3DS2 device info) and readBinderWrapper (Play services binder) were
        // library internals; nothing of the app calls them.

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

    override fun invoke(value: Any) {
        when (type) {
            // Only type 9 notifies the listener. (The other types delivered the media copy's
            // metadata events.)
            9 -> (value as Player.Listener).onRenderedFirstFrame()
        }
    }
}
