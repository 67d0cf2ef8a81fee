/*
 * Groups static helpers for coroutine jobs, suppressed exceptions, duration conversion,
 * stack-trace text and turning error responses into status strings. parseAuthorizationError reads
 * the JSON "error" field and emits a matching status on the given Subject. It falls back to
 * publishErrorStatus, which keys on the numeric code, when the field is empty, unmatched or the
 * body is not valid JSON. The helpers share no state and need no call order.
 */
package U3

import io.reactivex.subjects.Subject
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import java.io.PrintWriter
import java.io.StringWriter

object ErrorUtils {
    /**
     * Builds a new Job with no parent, so cancelling it touches no other job.
     */
    @JvmStatic
    fun createEmptyScope(): Job = Job(null)

    @JvmStatic
    fun addSuppressedException(e: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is given
        // itself, so that case is skipped.
        if (e !== exception) {
            e.addSuppressed(exception)
        }
    }

    @JvmStatic
    fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        // Multiply when the target unit is not coarser than the source unit, divide otherwise
        val convert: Long = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
        if (convert > 0)
            return value * convert

        // Example: milliseconds to seconds gives SECONDS.convert(1, MILLISECONDS) = 0, so 1500.0
        // is divided by MILLISECONDS.convert(1, SECONDS) = 1000, giving 1.5.
        return 1.0 * value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
    }

    @JvmStatic
    fun ensureJobActive(context: CoroutineContext) {
        // With no job in the context this is a no-op. An inactive job throws its cancellation exception.
        context.ensureActive()
    }

    @JvmStatic
    fun publishErrorStatus(i: Int, statusListener: Subject<String>) {
        // Only 403 gets its own status; 400, 422 and every other code emit errorhappened.
        when (i) {
            400 -> statusListener.onNext("errorhappened")
            403 -> statusListener.onNext("registrationFailedTooManyVerificationsAttempts")
            422 -> statusListener.onNext("errorhappened")
            else -> statusListener.onNext("errorhappened")
        }
    }

    @JvmStatic
    fun parseAuthorizationError(i: Int, s: String, authorizationStatusPublishSubject: Subject<String>) {
        // A malformed body throws JSONException, which falls back to the code-based status.
        try {
            val json = JSONObject(s)
            // A valid body without an error key emits nothing at all.
            if (json.has("error")) {
                val string = json.getString("error")!!
                // An empty error string is treated like an unknown one and falls back to the code.
                if (0 != string.length) {
                    // For example, {"error":"baduserpass"} emits onErrorAuthTokenRequest whatever
                    // the code is.
                    if (string == "not_found") {
                        authorizationStatusPublishSubject.onNext("accountNotFound")
                    } else if (string == "already_exists") {
                        authorizationStatusPublishSubject.onNext("registrationFailedEmailAlreadyExist")
                    } else if (string == "verification_required") {
                        authorizationStatusPublishSubject.onNext("askForVerificationInstructions")
                    } else if (string == "verification_failed") {
                        authorizationStatusPublishSubject.onNext("askForVerificationCode")
                    } else if (string == "wrongVerificationCodeInserted") {
                        authorizationStatusPublishSubject.onNext("wrongVerificationCodeInserted")
                    } else if (string == "verification_blocked") {
                        authorizationStatusPublishSubject.onNext("registrationFailedTooManyVerificationsAttempts")
                    } else if (string == "baduserpass") {
                        authorizationStatusPublishSubject.onNext("onErrorAuthTokenRequest")
                    } else if (string == "user_migrate_required") {
                        authorizationStatusPublishSubject.onNext("userMigrateRequired")
                    } else
                        publishErrorStatus(i, authorizationStatusPublishSubject)
                } else
                    publishErrorStatus(i, authorizationStatusPublishSubject)
            }
        } catch (jsonError: JSONException) {
            publishErrorStatus(i, authorizationStatusPublishSubject)
        }
    }

    /**
     * The false first argument makes the handler wait for final completion rather than firing as
     * soon as cancelling begins.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCompletion(job: Job, invokeImmediately: Boolean, handler: CompletionHandler): DisposableHandle {
        // The handler runs when the job completes, or at once if it already has.
        return job.invokeOnCompletion(false, invokeImmediately, handler)
    }

    @JvmStatic
    fun getStackTraceString(e: Exception): String {
        val sw: StringWriter = StringWriter()
        val pw: PrintWriter = PrintWriter(sw)
        e.printStackTrace(pw)
        // Flushing pushes anything PrintWriter still holds into the StringWriter before it is
        // read.
        pw.flush()
        val sStackTrace = sw.toString() // stack trace as a string
        return sStackTrace
    }

    /**
     * Yields the thread of the current coroutine dispatcher (kotlinx.coroutines' yield), checking
     * cancellation first, so a cancelled job throws instead of yielding.
     */
    @JvmStatic
    suspend fun yieldUndispatched() {
        yield()
    }
}
