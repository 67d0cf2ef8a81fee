/*
 * Each branch casts p1, target and extra to the types its action needs. A dispatcher built with
 * arguments that do not match its kind therefore fails with ClassCastException only when invoked.
 * Kinds 0, 1 and 2 have their own branches, and any other value takes the SSO auth-token error
 * branch.
 */
package app.ui2

import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.data.LineupPredictionViewModel
import app.data.PollResultsLoader
import app.lineup.LineupScreenHost
import io.reactivex.subjects.BehaviorSubject
import app.sso.SsoLoginPresenter
import kotlin.jvm.internal.Lambda
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult

/**
 * Shared single-argument callback; [kind] selects which action runs on
 * [target] and [extra].
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any,
    val extra: Any
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val position = p1 as Int
                val dots = target as LineupHelper
                val parent = extra as RelativeLayout
                val myLineup = parent.getChildAt(0) as LinearLayout
                val secondLineup = parent.getChildAt(1) as LinearLayout

                // Positions below 6 update only the first lineup. Positions 6 to 11 fill the first
                // lineup with all 6 and the second with the remainder: position 8 gives
                // updateDots(first, 6) and updateDots(second, 2). Positions of 12 or more change
                // nothing.
                if (position < 6) {
                    dots.updateDots(myLineup, position)
                } else if (position in 6..11) {
                    dots.updateDots(myLineup, 6)
                    dots.updateDots(secondLineup, position % 6)
                }
            }
            1 -> {
                val predictionData = p1 as LineupPredictionData
                val viewModel = target as LineupPredictionViewModel
                // The view model receives the new data before updateStatus runs, and the screen
                // host refreshes only after both calls.
                viewModel.setPredictionData(predictionData)
                viewModel.updateStatus()
                (extra as LineupScreenHost).refresh()
            }
            2 -> {
                val voteResults = p1 as PollVote
                val helper = target as PollResultsLoader
                // Generic element types are erased at runtime, so a subject of another element
                // type passes this cast and fails only later, when its items are used.
                @Suppress("UNCHECKED_CAST")
                helper.loadResults(voteResults, extra as BehaviorSubject<List<PollResult>>)
            }
            else -> {
                val data = p1 as Throwable
                val presenter = target as SsoLoginPresenter
                presenter.handleAuthTokenError(extra as String, data)
            }
        }
    }
}
