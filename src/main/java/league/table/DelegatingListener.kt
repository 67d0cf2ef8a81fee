package league.table

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a function (target) to the Rx and Activity Result callback it is handed to; kind tells
 * the call site (5, 17, 21, 25: target is a function of the value(s); 22: TicketsActivity's
 * ticket-detail result).
 */
class DelegatingListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?>, BiPredicate<Any?, Any?>,
    ActivityResultCallback<ActivityResult> {

    @Suppress("UNCHECKED_CAST")
    private fun call(value: Any?): Any? = (target as (Any?) -> Any?).invoke(value)

    override fun accept(value: Any?) {
        call(value)
    }

    override fun apply(value: Any): Any? = call(value)

    override fun test(value: Any): Boolean = call(value) as Boolean

    @Suppress("UNCHECKED_CAST")
    override fun test(first: Any, second: Any): Boolean =
        (target as (Any?, Any?) -> Any?).invoke(first, second) as Boolean

    /**
     * Kind 22: back from a ticket's detail screen. The tickets list reloads itself in onResume,
     * which follows; only a failed detail screen is logged.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK && result.resultCode != Activity.RESULT_CANCELED) {
            Log.w("Tickets", "ticket detail ended with result " + result.resultCode)
        }
    }
}
