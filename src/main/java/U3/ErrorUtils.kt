package U3

import A3.f_2
import A6.i_2
import E3.b_2
import W3.F0_2
import W3.L0_2
import W3.V_2
import W3.l0
import W3.n0
import W3.p0
import W3.q0
import q7.JsonException
import q7.JsonObject2
import r3.ContentFeedListener
import app.core.D_2
import java.io.PrintWriter
import java.io.StringWriter

object ErrorUtils {
    @JvmStatic
    fun createEmptyScope(): n0 = n0(null)

    @JvmStatic
    fun addSuppressedException(e: Throwable, exception: Throwable) {
        // An exception is never recorded as suppressed by itself.
        if (e !== exception) {
            b_2.a.a(e, exception)
        }
    }

    @JvmStatic
    fun convertDuration(value: Double, sourceUnit: c, targetUnit: c): Double {
        // Multiply when the target unit is not coarser than the source unit, divide otherwise
        val convert: Long = targetUnit.a().convert(1L, sourceUnit.a())
        if (convert > 0)
            return value * convert

        return 1.0 * value / sourceUnit.a().convert(1L, targetUnit.a())
    }

    @JvmStatic
    fun ensureJobActive(context: f_2) {
        // With no job in the context this is a no-op. An inactive job throws its h() exception.
        val job = context.get(l0.a_2.c)
        if (job != null && !job.isActive) throw job.h()
    }

    @JvmStatic
    fun publishErrorStatus(i: Int, statusListener: ContentFeedListener) {
        // Only 403 gets a specific status. 400, 422 and every other code publish the generic
        // error.
        when (i) {
            400 -> statusListener.onStatus("errorhappened")
            403 -> statusListener.onStatus("registrationFailedTooManyVerificationsAttempts")
            422 -> statusListener.onStatus("errorhappened")
            else -> statusListener.onStatus("errorhappened")
        }
    }

    @JvmStatic
    fun parseAuthorizationError(i: Int, s: String, authorizationStatusPublishSubject: ContentFeedListener) {
        try {
            val json = JsonObject2(s)
            // A body without an "error" key publishes nothing. An empty or unknown error, or
            // unparsable JSON, falls back to the status code.
            if (json.has("error")) {
                val string = json.getString("error")!!
                if (0 != string.length) {
                    if (string == "not_found") {
                        authorizationStatusPublishSubject.onStatus("accountNotFound")
                    } else if (string == "already_exists") {
                        authorizationStatusPublishSubject.onStatus("registrationFailedEmailAlreadyExist")
                    } else if (string == "verification_required") {
                        authorizationStatusPublishSubject.onStatus("askForVerificationInstructions")
                    } else if (string == "verification_failed") {
                        authorizationStatusPublishSubject.onStatus("askForVerificationCode")
                    } else if (string == "wrongVerificationCodeInserted") {
                        authorizationStatusPublishSubject.onStatus("wrongVerificationCodeInserted")
                    } else if (string == "verification_blocked") {
                        authorizationStatusPublishSubject.onStatus("registrationFailedTooManyVerificationsAttempts")
                    } else if (string == "baduserpass") {
                        authorizationStatusPublishSubject.onStatus("onErrorAuthTokenRequest")
                    } else if (string == "user_migrate_required") {
                        authorizationStatusPublishSubject.onStatus("userMigrateRequired")
                    } else
                        publishErrorStatus(i, authorizationStatusPublishSubject)
                } else
                    publishErrorStatus(i, authorizationStatusPublishSubject)
            }
        } catch (jsonError: JsonException) {
            publishErrorStatus(i, authorizationStatusPublishSubject)
        }
    }

    @JvmStatic
    fun invokeOnCompletion(job: l0, invokeImmediately: Boolean, handler: p0): V_2 {
        // q0 jobs take the handler directly. Other jobs get its i() value and invoke reference.
        return if (job is q0)
            job.L(invokeImmediately, handler)
        else
            job.i(handler.i(), invokeImmediately, handler::invoke)
    }

    @JvmStatic
    fun getStackTraceString(e: Exception): String {
        val sw: StringWriter = StringWriter()
        val pw: PrintWriter = PrintWriter(sw)
        e.printStackTrace(pw)
        // Flushing before reading ensures buffered output reaches the string.
        pw.flush()
        val sStackTrace = sw.toString() // stack trace as a string
        return sStackTrace
    }

    @JvmStatic
    fun yieldUndispatched(continuation: C3.c): Any {
        val context = continuation.context
        // Checking cancellation first means a cancelled job throws instead of yielding.
        ensureJobActive(context)
        val uiCont = i_2.m(continuation) as? b4.f_2
        // Continuations that are not b4.f_2 return without suspending.
        val result: Any = if (uiCont == null) {
            D_2.a
        } else {
            val dispatcher = uiCont.g
            if (dispatcher.isDispatchNeeded(context)) {
                uiCont.j = D_2.a
                uiCont.f = 1
                dispatcher.dispatchYield(context, uiCont)
                B3.a_2.COROUTINE_SUSPENDED
            } else {
                val unconfined: Boolean = true
                val marker2: L0_2 = L0_2()
                val markedContext = context.plus(marker2)

                uiCont.j = D_2.a
                uiCont.f = 1
                dispatcher.dispatchYield(markedContext, uiCont)
                // marker2.c decides whether this thread runs the continuation from the event loop.
                // If it is unset, the call suspends.
                if (marker2.c) {
                    val eventLoop = F0_2.a()
                    val queue = eventLoop.f
                    // An absent or empty queue returns without suspending.
                    if (queue != null && !queue.isEmpty()) {
                        if (eventLoop.K()) {
                            uiCont.j = D_2.a
                            uiCont.f = 1
                            eventLoop.I(uiCont)
                            B3.a_2.COROUTINE_SUSPENDED
                        } else {
                            // J is always paired with H, on both the normal and the failing path.
                            eventLoop.J(unconfined)
                            try {
                                uiCont.run()
                                while (eventLoop.M()) {
                                }
                            } catch (e: Throwable) {
                                // A failure from run is handed to uiCont.g. H still runs if that
                                // throws too.
                                try {
                                    uiCont.g(e)
                                } catch (e1: Throwable) {
                                    eventLoop.H(unconfined)
                                    throw e1
                                }
                            }
                            eventLoop.H(unconfined)
                            D_2.a
                        }
                    } else {
                        D_2.a
                    }
                } else {
                    B3.a_2.COROUTINE_SUSPENDED
                }
            }
        }
        // Any result other than COROUTINE_SUSPENDED is returned as D_2.a.
        return if (result === B3.a_2.COROUTINE_SUSPENDED) result else D_2.a
    }
}
