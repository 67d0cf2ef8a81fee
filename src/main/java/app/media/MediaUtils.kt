package app.media

import android.media.MediaFormat
import app.init.DispatchAdapter
import org.threeten.bp.LocalDateTime
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.PublicationData
import java.nio.ByteBuffer

object MediaUtils {
    /** The availability of media considering release dates, and media exists and release == 'true' */
    @JvmStatic
    fun isAvailableNow(media: PublicationData?): Boolean {
        var availableNow = false
        if (media != null
            && media.releaseFrom_localDateTime != null
            && media.releaseTo_localDateTime != null
            && media.released != null
        ) {
            val released = media.released
            val releaseFrom = media.releaseFrom_localDateTime
            val releaseTo = media.releaseTo_localDateTime
            val nowU = LocalDateTime.now()
            // Both bounds are exclusive, so media exactly at releaseFrom or releaseTo is
            // unavailable. Any missing date or flag also gives false.
            availableNow = released!! && (nowU.isAfter(releaseFrom) && nowU.isBefore(releaseTo))
        }
        return availableNow
    }


    /**
     * Returns whether the contents of `first` and `second` are equal.
     *
     * @param first A non-null array.
     * @param second A second non-null array.
     * @return Whether the contents of `first` and `second` are equal.
     */
    @JvmStatic
    fun arraysEqual(first: IntArray, second: IntArray): Boolean {
        if (first.size != second.size) {
            return false
        }

        var equal = true
        // No early exit: every index is compared even after a mismatch is found.
        for (i in first.indices.reversed()) {
            equal = equal and (first[i] == second[i])
        }
        return equal
    }

    /**
     * Sets an integer value on a [MediaFormat] only if it's different to -1.
     *
     * @param format The [MediaFormat] on which the value should be set.
     * @param key The key for the value to set.
     * @param value The value to set.
     */
    @JvmStatic
    fun setOptionalInteger(format: MediaFormat, key: String, value: Int) {
        if (value != -1) {
            format.setInteger(key, value)
        }
    }


    /**
     * Returns `element` if `extension` is null, adds `element` to `extension` if that is already an
     * [ArrayList], and otherwise returns a new list holding both.
     */
    @JvmStatic
    fun appendToList(extension: Any?, element: Any?): Any? {
        // An existing ArrayList is changed in place and returned, so callers must keep the result.
        // For example, a then b gives [a, b], and adding c extends that same list.
        return when {
            extension == null -> element
            extension is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                (extension as ArrayList<Any?>).apply { add(element) }
            }
            else -> {
                ArrayList<Any?>(4).apply {
                    add(extension)
                    add(element)
                }
            }
        }
    }


    /**
     * Adds `csdBuffers` to `format` to propagate it to the decoder.
     *
     * @param format The format into which the CSD buffers should be propagated.
     * @param csdBuffers The list of CSD buffers.
     */
    @JvmStatic
    fun setCodecSpecificData(format: MediaFormat, csdBuffers: MutableList<Any>) {
        for (i in 0 until csdBuffers.size) {
            // Each element must be a ByteArray. Its list position is the index used in its key.
            format.setByteBuffer(DispatchAdapter.concatIntString(i,"csd-"), ByteBuffer.wrap(csdBuffers[i] as ByteArray?))
        }
    }
}
     /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
     * Binary search over sampleTimes, which must be sorted ascending and hold at least
     * entries.size values. It looks for timeUs + 1. With times [10, 20, 30], timeUs 19 returns 1
     * and timeUs 24 returns insertion point 2. The result is never negative, and empty entries
     * return 0.
     */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    fun findSeekIndex(theAction: ActionHandler, timeUs: Int): Int {
        val target = timeUs + 1
        var resultPosition = theAction.entries.size - 1
        var firstValue = 0
        val secondValue = theAction.sampleTimes

        while (firstValue <= resultPosition) {
            // The unsigned shift halves the sum without overflowing when both indices are large.
            var middlePoint = (firstValue + resultPosition) ushr 1
            val midValue = secondValue[middlePoint]
            if (midValue < target) {
                firstValue = middlePoint + 1
            } else {
                if (midValue <= target) {
                    return middlePoint
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    fun writeIntBigEndian(value: Int, sink: ByteSink) {
        // The most significant byte goes first, so 0x01020304 is written as 01 02 03 04. toByte
        // keeps only the low eight bits of each shift.
        sink.writeByte((value ushr 24).toByte())
        sink.writeByte((value ushr 16).toByte())
        sink.writeByte((value ushr  8).toByte())
        sink.writeByte(value.toByte())
    */
