/*
 * Handles taps from several screens in one click listener, choosing the action by `listenerType`.
 * Type 0 logs a video analytics event and passes the video id to the host's action handler. Type 1
 * checks the email typed in a forgot-password dialog and starts the reset. Every other value marks
 * a quiz answer, records it in the quiz progress, restyles the choice views and reports the
 * result. `target`, `payload` and `extra` are untyped and are cast only inside the matching
 * branch, so passing the wrong objects throws `ClassCastException` at click time, not at
 * construction.
 */
package app.news

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import helpers.Analytics
import app.auth.ui.LoginPresenter
import app.auth.ui2.LoginFragment2
import app.binding.SingleInputBinding
import app.ui2.QuizViewModels
import media.other.scafc.ui.quiz.QuizEntry
import media.other.swansealib.club_widgets.WbaQuizQuestionElement
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcChoice
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuestion
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed

/**
 * The constructor arguments are stored unchanged; none is checked or cast until `onClick` runs.
 */
class ArticleActionListener(target: Any, listenerType: Int, payload: Any, extra: Any) : View.OnClickListener {
    val target = target
    val listenerType = listenerType
    val payload = payload
    val extra = extra
    override fun onClick(v: View) {
        when (listenerType) {

            // video action inside a news article
            0 -> {
                val news = target as NewsFeedObserver
                val analyticsData = Bundle()
                val videoId = payload as String
                // Keys are fixed strings; the news id is added only when the `NewsFeed` has one,
                // so the event can omit it.
                analyticsData.putString("Video_ID", videoId)
                (extra as NewsFeed).id?.let {
                    analyticsData.putString("News_ID", it)
                }
                analyticsData.putString("Path", news.host.newsPath)
                Analytics
                    .getInstance(news.host.viewContext)
                    .logEvent("News_Article_Action_Video", analyticsData)

                // The analytics event is logged before control passes to the host's action handler
                // with the video id.
                news.host.actionHandler.onContentSelected(4, videoId)

            }

            // forgot password dialog
            1 -> {
                val dialog = extra as AlertDialog
                val binding = target as SingleInputBinding
                val presenter = payload as LoginFragment2


                // The text is read at tap time, so it is whatever the user typed when the button
                // was pressed.
                val input: String = binding.input.text.toString()


                // If the fragment has no `ssoPresenter`, neither branch runs and the dialog stays
                // open with no feedback.
                presenter
                    .ssoPresenter?.let { it ->

                        if (!LoginPresenter.isValidEmail(input)) {
                            it.loginFragment.showInvalidEmailError()
                        }

                        // The dialog is dismissed only after a valid address is handed to
                        // `verifyResetEmail`; an invalid one leaves it open beside the error.
                        if (LoginPresenter.isValidEmail(input)) {
                            presenter.ssoPresenter?.verifyResetEmail(input)
                            dialog.dismiss()
                        }
                    }

            }


            // quiz answer tap
            else -> {
                val quiz = target as QuizViewModels
                var newChoices = ArrayList<FieldCcChoice>()

                val questionAnswer = payload as FieldCcChoice
                val quizItemHolder = extra as QuizEntry
                val quizQuestionEntry = quiz.quizViewModel.progress
                // The question being answered is the entry at `lastIndex` of `answerFlags`, cast
                // to `FieldCcQuestion`.
                val choices = (quizQuestionEntry.answerFlags[quizQuestionEntry.lastIndex] as FieldCcQuestion).fieldCcChoices

                // With choices A (wrong), B (correct) and C, tapping B marks A as 0, marks B as 1,
                // replaces the list with [B] and stops, leaving C unmarked. Tapping A marks A as
                // 1, records false, then marks B and C as 0, so all three are kept.
                for (answer in choices) {
                    if (answer.id == questionAnswer.id) {
                        answer.is_my_answer = 1
                        // is the answer correct?
                        val isCorrect = answer.fieldCcIsCorrect?.equals("yes")
                        // A null `fieldCcIsCorrect` gives a null `isCorrect`, which is counted as
                        // a wrong answer.
                        if (isCorrect == true) {
                            quizQuestionEntry.answers.add(isCorrect)
                            quizQuestionEntry.updateProgress()

                            // only the correct answer is marked
                            newChoices = arrayListOf(answer)
                            break // no need to continue
                        }
                        quizQuestionEntry.answers.add(false)
                        quizQuestionEntry.updateProgress()

                    } else {
                        answer.is_my_answer = 0
                    }
                    newChoices.add(answer)
                }

                val quizAdapter = quizItemHolder.quiz

                val entryContainer = quizItemHolder.question.choicesContainer

                // Each choice becomes a pair of its numeric id and a `QuizItem` that holds the
                // correctness string and the 0/1 pick flag. An id that is not numeric makes
                // `toInt` throw.
                val quizItems = newChoices.map { choice: FieldCcChoice ->

                    Pair(
                        choice.id?.toInt(),
                        QuizViewModels.QuizItem().apply {
                            text = choice.fieldCcIsCorrect
                            score = choice.is_my_answer
                        }

                    )
                }

                // If two choices share an id, `toMap` keeps the later one.
                val withIdKey = quizItems.toMap()
                val childCount = entryContainer.childCount
                for (i in 0 until childCount) {
                    // Every child of the choices container must be a `WbaQuizQuestionElement`.
                    // Children are matched to choices by view id.
                    val container = entryContainer.getChildAt(i) as WbaQuizQuestionElement

                    // Children with no entry stay as they were, so after a correct pick only that
                    // one view is restyled.
                    if (withIdKey.containsKey(container.id)) {


                        // The state is CORRECT only for the exact, case-sensitive text "yes"; any
                        // other value, including null, gives WRONG.
                        val correctState =
                            if (withIdKey[container.id]?.text.equals("yes", ignoreCase = false)) WbaQuizQuestionElement.ElementState.CORRECT else WbaQuizQuestionElement.ElementState.WRONG

                        container.setElementStyle(correctState, withIdKey[container.id]?.score)
                    }


                }
                // did the user pick a correct answer
                var wasAnswerCorrect = false
                for (newChoice in newChoices) {

                    // This repeats the check from the loop above on the filtered list. Exactly one
                    // choice is marked 1, so the result is true only if that choice is correct.
                    if (newChoice.is_my_answer == 1 && newChoice.fieldCcIsCorrect?.equals("yes") == true) { // this user's answer
                        wasAnswerCorrect = true
                        break
                    }
                }


                // report back the result of this question
                quizAdapter.resultListener?.onAnswered(wasAnswerCorrect)

                // scroll to next
                (quizAdapter.listener)?.onIntroFinished()
            }

        }
    }
}
