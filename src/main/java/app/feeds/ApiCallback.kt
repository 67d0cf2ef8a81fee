package app.feeds

import android.util.Log
import android.util.LongSparseArray
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import media.other.scafc.ui.video.VideoListFragment2

/**
 * One object serves several callback interfaces, and target decides which methods work. accept
 * needs a Function1, onError and a need a VideoListFragment2, and b and d need a continuation.
 */
class ApiCallback : a9.d<Any?>, F2.d<Any?>, io.reactivex.o_2<Any?> {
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

    override fun c(disposable: D2.c) {
    }

    /**
     * Replaces the whole list before notifying the adapter; an empty result clears it. The
     * fragment hears onLoadFinished only after the adapter has the new data.
     */
    override fun a(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val videos = o as List<Nothing>
        val videoListFragment2 = target as VideoListFragment2
        val videoListAdapter = videoListFragment2.adapter
        val videos2 = videoListAdapter.videos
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
    override fun b(call: a9.b_2<Any?>, response: a9.v_2<Any?>) {
        val successful = response.a.f()
        @Suppress("UNCHECKED_CAST")
        val continuation = target as W3.j_2<Any?>
        if (successful) {
            val body = response.b
            // A success with no body resumes with an exception naming the declaring method,
            // because the continuation expects a non-null value.
            if (body == null) {
                // Throws if the request carries no invocation tag.
                val invocation = a9.l_2::class.java.cast(call.c().e[a9.l_2::class.java])!!
                val method = invocation.a
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWithException(v3.f_2(message))
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(a9.j_2(response))
        }
    }

    /**
     * A transport failure resumes with the throwable unchanged.
     */
    override fun d(call: a9.b_2<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (target as W3.j_2<Any?>).resumeWithException(t)
    }

    private fun initConnectionPool(duration: Int, timeUnit: TimeUnit) {
        target = P5.k_2(O5.d.h, duration, timeUnit)
    }

    /**
     * Kinds 2, 6 and 8 set their own target; every other kind gets a connection pool of 5 minutes.
     */
    private fun initForKind(kind: Int) {
        when (kind) {
            2 -> {
                target = LinkedHashSet<Any?>()
            }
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
                }
                target = LongSparseArray<Any?>()
            }
            8 -> {
                target = t2.b_2.bottom
            }
            else -> {
                initConnectionPool(5, TimeUnit.MINUTES)
            }
        }
    }
}
