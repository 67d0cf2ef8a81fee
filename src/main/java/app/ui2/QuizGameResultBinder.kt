/*
 * Copies a stored quiz result's points, score and score total into the result holder's three value
 * labels.
 */
package app.ui2

import media.other.scafc.ui.quiz.QuizAdapter
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity

/**
 * Shows the user's stored quiz result totals.
 */
class QuizGameResultBinder(
    private val holder: QuizAdapter.ResultViewHolder,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        val data = result as Quiz_user_game_result_entity?
        if (data != null) {

            holder.firstValueLabel.text = data.total_points.toString()
            holder.secondValueLabel.text = data.score.toString()
            // The total gets a trailing slash, so a score_total of 10 shows as "10/". A null
            // result leaves every label unchanged.
            holder.thirdValueLabel.text = "${data.score_total}/"
        }
    }
}
