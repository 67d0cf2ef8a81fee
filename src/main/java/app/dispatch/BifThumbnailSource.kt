package app.dispatch

import android.graphics.Bitmap
import androidx.collection.LruCache
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.Executors

/**
 * Scrub-preview thumbnails of a video from a BIF file (an index of timestamps and JPEG offsets
 * followed by the images). The file is downloaded in the background when the source is made;
 * initialized turns true once it is downloaded and its index read.
 */
class BifThumbnailSource(url: String) {
    @JvmField
    var bifFile: File? = null

    @Volatile
    @JvmField
    var initialized = false

    @JvmField
    var frameCount = 0

    /** Milliseconds per timestamp unit. */
    @JvmField
    var timestampScale = 1000

    @JvmField
    val timestamps = ArrayList<Int>()

    /** Start offset of each frame, plus the end offset of the last one. */
    @JvmField
    val offsets = ArrayList<Int>()

    /** Decoded frames by index. */
    @JvmField
    val cache = LruCache<Int, Bitmap>(20)

    init {
        EXECUTOR.execute(DispatchRunnable(url, this, 0))
    }

    /** Reads the index of the downloaded file. */
    @Throws(IOException::class)
    fun parse(file: File) {
        RandomAccessFile(file, "r").use { input ->
            val header = ByteArray(64)
            input.readFully(header)
            // 0x89 'B' 'I' 'F' 0x0d 0x0a 0x1a 0x0a
            if (header[0] != 0x89.toByte() || header[1] != 'B'.code.toByte() || header[2] != 'I'.code.toByte() || header[3] != 'F'.code.toByte()) {
                throw IOException("not a BIF file")
            }
            val count = littleEndian(header, 12)
            val scale = littleEndian(header, 16)
            timestampScale = if (scale == 0) 1000 else scale
            timestamps.clear()
            offsets.clear()
            val entry = ByteArray(8)
            for (i in 0..count) {
                input.readFully(entry)
                timestamps.add(littleEndian(entry, 0))
                offsets.add(littleEndian(entry, 4))
            }
            frameCount = count
        }
    }

    companion object {
        private val EXECUTOR = Executors.newSingleThreadExecutor()
        private val CLIENT = OkHttpClient()

        /** Downloads url into file. */
        @JvmStatic
        @Throws(IOException::class)
        fun download(file: File, url: String) {
            CLIENT.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val body = response.body ?: throw IOException("empty body")
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
        }

        private fun littleEndian(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                ((bytes[offset + 3].toInt() and 0xff) shl 24)
    }
}
