package app.feed

import java.lang.Runnable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Runs the scheduled task step with the captured disposable, context and runnable.
class ScheduleTaskFunction(val disposable: D2.e, val context: CoroutineContext, val task: Runnable) : Function1<Continuation<Any?>, Any?> {

    /**
     * The continuation is passed straight through, so the callee may suspend.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return T3.a_2.b(disposable, context, task, p1)
    }

}
