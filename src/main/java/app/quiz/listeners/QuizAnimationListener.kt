/*
 * When a quiz animation ends, refills the fragment's score countdown bar to 100 and starts its
 * timer; the repeat and start callbacks do nothing.
 */
package app.quiz.listeners

import android.view.animation.Animation
import media.other.scafc.ui.quiz.QuizFragment

@Suppress("MemberVisibilityCanBePrivate")
class QuizAnimationListener(private val quizFragment: QuizFragment): Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        return
    }

    override fun onAnimationEnd(animation: Animation) {
        quizFragment.scoreCountdown?.apply{
            // Setting the bar before starting means each countdown begins from a full bar.
            progressBar!!.progress = 100
            countDownTimer?.start()
        }
    }

    override fun onAnimationStart(animation: Animation) {
        return
    }
}
