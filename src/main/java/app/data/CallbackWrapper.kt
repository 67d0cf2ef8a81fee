/*
 * Adapts one stored object to RxJava's Consumer and Function and to Incrementable, casting it by
 * the flag given at construction. accept handles flags 1, 2, 4, 5 and 7, and any other flag falls
 * to a plain function cast; apply handles flag 0 and sends every other flag to ResultConsumer. A
 * flag that does not match the stored object fails with ClassCastException when called.
 */
package app.data

import app.ads.AdManager
import app.auth.ui.ContinuationHandler
import app.bracket.Incrementable
import app.fensatro.ResultCallback
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.football.FootballErrorLogger
import app.sso.SsoRegisterResultHandler
import app.ui.taxonomy.ResultConsumer
import app.ui2.TicketsUiCallback
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed

/** Forwards calls to the wrapped handler selected by [flag]. */
class CallbackWrapper(
    private val data: Any,
    private val flag: Int
) : Function<Any?, Any?>, Consumer<Any?>, Incrementable {

    override fun accept(data: Any?) {
        when (flag) {
            1 -> (this.data as ResultCallback).invoke(data)
            2 -> (this.data as TicketsUiCallback).invoke(data)
            4 -> (this.data as ContinuationHandler).invoke(data)
            // Flag 5 also casts the argument itself to Throwable.
            5 -> (this.data as FootballErrorLogger).invoke(data as Throwable)
            7 -> (this.data as SsoRegisterResultHandler).invoke(data)
            else -> (this.data as (Any?) -> Any?).invoke(data)
        }
    }

    override fun apply(data: Any): Any? {
        return when (flag) {
            0 -> (this.data as QuizFilter).invoke(data as List<EventTimelineFeed?>?)
            else -> (this.data as ResultConsumer).invoke(data)
        }
    }

    override fun increment(): Int {
        // Postfix increment returns the old value: a counter at 3 returns 3 and is left at 4.
        return (this.data as AdManager).counter++
    }
}
