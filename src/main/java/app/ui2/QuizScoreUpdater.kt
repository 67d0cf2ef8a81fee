/*
 * Runs when the quiz score arrives. It stores the correct and total counts in shared refs, shows
 * them with two random feedback lines, fills the answer bars, builds the share message and finally
 * submits the result. Later steps read the refs back, and the context ref must be set before this
 * runs.
 */
package app.ui2

import media.other.scafc.R

import android.content.Context
import app.data.QuizProgress
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import media.other.scafc.ui.quiz.QuizAdapter

/**
 * Fills the quiz result views once the score (correct answers out of total) is known,
 * picks random feedback texts for the score band and stores the result.
 */
class QuizScoreUpdater(
    private val homeScoreRef: Ref.ObjectRef<String>,
    private val awayScoreRef: Ref.ObjectRef<String>,
    private val quizViews: QuizAdapter.ResultViewHolder,
    private val resultStore: QuizViewModels,
    private val contextRef: Ref.ObjectRef<Context>,
    private val messageRef: Ref.ObjectRef<String>,
    private val quizId: String,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // The list holds correct answers at index 0 and the total at index 1. A null list stores
        // the text "null" in both refs, and the toInt calls below then throw
        // NumberFormatException.
        val scores = result as List<String>?
        homeScoreRef.element = scores?.get(0).toString()
        awayScoreRef.element = scores?.get(1).toString()
        val game = resultStore.quizViewModel.progress

        quizViews.titleLabel.text = homeScoreRef.element
        quizViews.totalLabel.text = "/${awayScoreRef.element}"

        // Get score chiefs response based on performance
        val ratio = QuizProgress.scoreBand(homeScoreRef.element.toInt(), awayScoreRef.element.toInt())
        // Bands other than 0, 1 and 2 reuse the band 1 arrays for both feedback lines.
        val firstResponseArr = when (ratio) {
            0 -> contextRef.element!!.resources.getStringArray(R.array.perfect_score_chiefs_1)
            1 -> contextRef.element!!.resources.getStringArray(R.array.well_done_score_chiefs)
            2 -> contextRef.element!!.resources.getStringArray(R.array.good_score_chiefs)
            else -> contextRef.element!!.resources.getStringArray(R.array.well_done_score_chiefs)
        }

        // nextInt excludes its upper bound, so every index of the array can be picked; an empty
        // array would throw.
        quizViews.thirdLabel.text = firstResponseArr[Random.nextInt(0, firstResponseArr.size)]

        val secondOneArr = when (ratio) {
            0 -> contextRef.element!!.resources.getStringArray(R.array.perfect_score_chiefs)
            1 -> contextRef.element!!.resources.getStringArray(R.array.well_done_score_chiefs_1)
            2 -> contextRef.element!!.resources.getStringArray(R.array.good_score_chiefs_1)
            else -> contextRef.element!!.resources.getStringArray(R.array.well_done_score_chiefs_1)
        }

        val secondResponse = secondOneArr[Random.nextInt(0, secondOneArr.size)]

        quizViews.secondLabel.text = secondResponse

        // Answer bars are skipped when the holder has none, and the total is passed along with the
        // answer list.
        quizViews.answerBars?.setAnswerList(game.answers as MutableList<Boolean?>, awayScoreRef.element.toInt(), null)

        messageRef.element = "I answered ${homeScoreRef.element} out of ${awayScoreRef.element} correctly on the Quiz."

        quizViews.firstLabel.text = game.tickCount.toString()

        // Submission comes last, after every view has been filled from the same counts and tick
        // count.
        resultStore.quizResultViewModel.submitResult(
            quizId,
            homeScoreRef.element.toInt(),
            awayScoreRef.element.toInt(),
            game.tickCount
        )
    }
}
