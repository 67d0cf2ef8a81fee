/*
 * Writes the new result when nothing is stored or its points exceed the stored total, such as 7
 * over 5; a stored result whose total is null is kept.
 */
package app.data

import app.fensatro.QuizResultSaver
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity

class ResultSaveTask(val ref: Ref.ObjectRef<Quiz_user_game_result_entity?>, val points:Int?, val owner: QuizResultSubmitter, val result: Quiz_user_game_result_entity) : Action  {
    override fun run() {
        val totalPoints = ref.element?.total_points
        if(ref.element  == null || totalPoints != null && points!! > totalPoints) {
            owner.store?.let {
                Thread(QuizResultSaver(
                    it,
                    result)).run()
            }
        }
    }
}
