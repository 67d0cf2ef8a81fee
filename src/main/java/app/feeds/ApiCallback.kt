package app.feeds

import android.util.Log
import android.util.LongSparseArray
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import media.other.scafc.ui.video.VideoListFragment2
import okhttp3.ConnectionPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * One object serves several callback interfaces, and target decides which methods work. accept
 * needs a Function1, onError and a need a VideoListFragment2, and b and d need a continuation.
 */
class ApiCallback : Callback<Any?>, Consumer<Any?>, Observer<Any?> {
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Used by PKHttpClientManager for its shared pool; target holds what is built from duration
     * and timeUnit.
     */
    constructor(duration: Int, timeUnit: TimeUnit) {
        initConnectionPool(duration, timeUnit)
    }

    constructor(kind: Int) {
        initForKind(kind)
    }

    /**
     * Leaves target null, so every method below that casts target throws.
     */
    constructor()

    override fun accept(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(t)
    }

    override fun onError(e: Throwable) {
        (target as VideoListFragment2).onLoadFinished()
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    /**
     * Replaces the whole list before notifying the adapter; an empty result clears it. The
     * fragment hears onLoadFinished only after the adapter has the new data.
     */
    override fun onNext(o: Any) {
        @Suppress("UNCHECKED_CAST")
        val videos = o as List<Nothing>
        val videoListFragment2 = target as VideoListFragment2
        val videoListAdapter = videoListFragment2.adapter
        val videos2 = videoListAdapter.items
        videos2.clear()
        videos2.addAll(videos)
        videoListAdapter.notifyDataSetChanged()
        videoListFragment2.onLoadFinished()
    }

    override fun onComplete() {
    }

    /**
     * A successful response resumes with its body and a failed one with an exception built from
     * the response.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            val body = response.body()
            // A success with no body resumes with an exception naming the declaring method,
            // because the continuation expects a non-null value.
            if (body == null) {
                // Throws if the request carries no invocation tag.
                val invocation = call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWithException(KotlinNullPointerException(message))
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    /**
     * A transport failure resumes with the throwable unchanged.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (target as CancellableContinuation<Any?>).resumeWithException(t)
    }

    private fun initConnectionPool(duration: Int, timeUnit: TimeUnit) {
        target = ConnectionPool(5, duration.toLong(), timeUnit)
    }

    /**
     * Kind 2 sets its own target; every other kind gets a connection pool of 5 minutes (the
     * player-library kinds were dropped).
     */
    private fun initForKind(kind: Int) {
        when (kind) {
            2 -> {
                target = LinkedHashSet<Any?>()
            }
            else -> {
                initConnectionPool(5, TimeUnit.MINUTES)
            }
        }
    }
}
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            6 -> {
                val simpleName = J1.a_2::class.java.simpleName
                // Android log tags are limited to 23 characters
                if (simpleName.length > 23) {
                    // Shortened form is the first 20 chars, "_", then the hash's low byte as two
                    // hex digits: 20 + 1 + 2 = 23 chars. Only a warning is logged here.
                    Log.w(
                        "PKLog",
                        "Log tag too long; shortening '" + simpleName + "' to '" +
                            String.format(Locale.ENGLISH, "%s_%02x", simpleName.substring(0, 20), simpleName.hashCode() and 0xff) +
                            "'"
                    )
            */
