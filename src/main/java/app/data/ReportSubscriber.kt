/*
 * One class whose single target field is read as a different object by each group of methods,
 * depending on which constructor filled it. As a Subtitle it has one event at time 0 and returns
 * the target as the cue list. As a file Observer it deletes each report file it receives, and as a
 * Retrofit callback it reports the result to a callbacks target as a Boolean. writeBytes and
 * writeInt append to a byte-stream target, and getAndSubscribeMatch reads a MatchRepository
 * target. Every method casts target without checking, so callers must use only the methods that
 * match the constructor they chose.
 */
package app.data

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import android.content.Context
import app.analytics2.ReportManager
import app.model.DetailsResponse
import app.auth.ui.FensatroCallbacks
import app.push2.DeviceRegistrationObserver
import app.fensatro.MatchRepository
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.text.Subtitle
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class ReportSubscriber : Observer<File>, Subtitle, Callback<Any?> {
    @JvmField
    val target: Any?

    constructor(capacity: Int) {
        // Capacity 2 gives an empty list and 7 an empty map. Any other value gives a byte stream,
        // which writeBytes and writeInt need.
        val instance: Any = when (capacity) {
            2 -> ArrayList<Any>()
            7 -> {
                val map = HashMap<Any, Any?>()
                HashMap<Any, Any?>()
                map
            }
            else -> ByteArrayOutputStream()
        }

        this.target = instance
    }

    constructor(context: Context, type: Int) {
        // Type 6 makes target the MatchStatsRepository singleton. Every other type makes it the
        // MatchRepository singleton, which getAndSubscribeMatch expects. Each singleton is created
        // once, with double-checked locking on its class.
        when (type) {
            6 -> {
                if (MatchStatsRepository.instance == null) {
                    synchronized(MatchStatsRepository::class.java) {
                        if (MatchStatsRepository.instance == null) {
                            MatchStatsRepository.instance = MatchStatsRepository(context)
                        }
                    }
                }
                this.target = MatchStatsRepository.instance
            }

            else -> {
                if (MatchRepository.instance == null) {
                    synchronized(MatchRepository::class.java) {
                        if (MatchRepository.instance == null) {
                            MatchRepository.instance = MatchRepository(context)
                        }
                    }
                }
                this.target = MatchRepository.instance
            }
        }
    }

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * The list is wrapped read-only. The wrapper is a view, so it still reflects later changes to
     * records, and getCues returns it as the cue list.
     */
    constructor(records: ArrayList<Any?>) : this(Collections.unmodifiableList(records) as Any)

    fun writeBytes(bytes: ByteArray?) {
        try {
            val outputStream: ByteArrayOutputStream = this.target as ByteArrayOutputStream

            // A wrong target type, a null array or a write error all end as a RuntimeException
            // that carries the original exception as its cause.
            outputStream.write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The single cue event sits at time 0. Times before it give index 0, and any time at or after
     * it gives -1, meaning no later event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1

    override fun getEventTimeCount(): Int = 1

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    override fun getCues(timeUs: Long): List<Cue> {
        // From time 0 on, the whole target list is shown; negative times show no cues.
        return if (timeUs >= 0) target as List<Cue> else Collections.emptyList()
    }

    override fun onNext(file: File) {
        "sendReports Post " + file
        // The cast chain requires target to be a DeviceRegistrationObserver whose secondary is a
        // ReportManager, or it throws before the file is deleted.
        val reportManager = (target as DeviceRegistrationObserver).secondary as ReportManager
        ReportManager.deleteReport(file)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // The callback gets true only when the response is successful. Otherwise, and on failure,
        // it gets false.
        if (response.isSuccessful) {
            val successResponse = response.body() as DetailsResponse?
            (target as FensatroCallbacks)(true)
        } else {
            (target as FensatroCallbacks)(false)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // A network failure reaches the callbacks the same way as an unsuccessful response, as
        // false.
        val isUserAuthenticated = false
        (target as FensatroCallbacks)(isUserAuthenticated)
    }

    override fun onError(e: Throwable) {
        "sendReports error  " + e.message
    }

    override fun onComplete() {
    }

    /* Library internals (BouncyCastle's encoder) merged into this class; the app never calls this
       and BouncyCastle is not in the build, so it is not built:
    fun writeEncoded(encodable: i7.c) {
        try {
            (this.target as ByteArrayOutputStream).write(encodable.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }
    */

    fun writeInt(x: Int) {
        val out = this.target as ByteArrayOutputStream
        // Writes the int big-endian, high byte first. OutputStream.write keeps only the low 8
        // bits, so 0x01020304 becomes the bytes 01 02 03 04.
        out.write(x ushr 24)
        out.write(x ushr 16)
        out.write(x ushr 8)
        out.write(x)
    }

    /**
     * Loads the match (stored copy, then the feed) through the MatchRepository target.
     */
    fun getAndSubscribeMatch(matchId: String): BehaviorSubject<Match> {
        return (target as MatchRepository).fetchMatch(matchId)
    }

    companion object {
        @JvmField
        var instance: ReportSubscriber? = null

        @JvmStatic
        fun getInstance(context: Context): ReportSubscriber? {
            // The shared instance is built with type 0, so its target is the MatchRepository. The
            // first context passed is the one used.
            if (instance == null) {
                synchronized(ReportSubscriber::class.java) {
                    if (instance == null) {
                        instance = ReportSubscriber(context, 0)
                    }
                }
            }

            return instance
        }
    }
}
