/*
 * Fills in the question counter for a quiz page from a list of question text and total. On the
 * last question it fades out the answers, the result view and the action view. Otherwise it shows
 * the action view at full opacity. Each call then subscribes to the quiz results so the answer
 * bars are drawn on the main thread.
 */
package app.ui2

import app.callbacks2.ConsentCallbackAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.fensatro.ResultHandler
import io.reactivex.internal.functions.Functions
import app.rx.observers.LambdaObserver
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import media.other.swansealib.club_widgets.WbaQuizAnswerBars
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import io.reactivex.schedulers.Schedulers

/**
 * Shows the question counter of a quiz page; on the last question it animates the
 * answers and views out, otherwise it shows the action view. Then loads the answer bars.
 */
class QuizResultBinder(
    val viewModels: QuizViewModels,
    val questionLabel: LabelView?,
    val totalLabel: LabelView?,
    val countLabel: LabelView?,
    val answersList: RecyclerView?,
    val resultView: View?,
    val actionView: View?,
    val answerBars: WbaQuizAnswerBars?,
) : (List<Any?>?) -> Unit {

    override fun invoke(it: List<Any?>?) {
        // The list needs at least two entries: index 0 is the question and index 1 is the total. A
        // null list leaves both as null, and they are shown as "null".
        val question = it?.get(0) as String?
        val totalQuestions = (it?.get(1) as String?)
        questionLabel?.text = question.toString()
        totalLabel?.text = "/" + totalQuestions.toString()
        val quiz = viewModels.quizViewModel
        // For example, questionIndex 2 and a total of "10" give "Question 3 OF 10".
        countLabel?.text = "Question " + (quiz.questionIndex + 1) + " OF " + totalQuestions.toString()
        var isFinished = false
        val quizNode = viewModels.quizViewModel
        // The quiz only counts as finished when finishIndex is non-zero and equals questionIndex,
        // so a finishIndex of 0 never finishes it.
        if (quizNode.finishIndex != 0 && quizNode.finishIndex == quizNode.questionIndex) isFinished = true
        if (isFinished) {
            // The list and the result view take 1100 ms and the action view takes 800 ms. When the
            // list animation ends, resultView is hidden and the list height is reset.
            answersList?.animate()?.setDuration(1100L)?.alpha(0f)?.setListener(HideAndResetListener(resultView, answersList))?.start()
            resultView?.animate()?.x(-1500f)?.setDuration(1100L)?.alpha(.5f)?.setListener(HideViewOnEndListener(resultView))?.start()
            actionView?.animate()?.alpha(0f)?.setDuration(800L)?.setListener(HideViewOnCancelOrEndListener(actionView))?.start()
        } else {
            // Opacity is restored as well as visibility, because the finished path fades this view
            // to 0 before hiding it.
            actionView?.alpha = 1f
            actionView?.visibility = View.VISIBLE
        }
        val answerItems = viewModels.quizViewModel.answerItems
        val quizUseCase = viewModels.quizViewModel
        // Errors use ON_ERROR_MISSING, which sends them to RxJava's global error handler. Each
        // call adds another subscription.
        quizUseCase.results.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaObserver(ConsentCallbackAdapter(ResultHandler(answerBars, 2, answerItems, totalQuestions.toString()), 24), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
    }
}
