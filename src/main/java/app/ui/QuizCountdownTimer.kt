/*
 * Drives a quiz score countdown. Every 50 ms it updates the progress bar and shows a score that
 * falls linearly from 1000 to 100 as time runs out.
 */
package app.ui

import android.os.CountDownTimer
import media.other.swansealib.club_widgets.QuizScoreCountdown

class QuizCountdownTimer(countdown: QuizScoreCountdown, t: Long) : CountDownTimer(t, 50L) {
	private val countdown: QuizScoreCountdown

	init {
		this.countdown = countdown
	}

	override fun onFinish() {
		val finished = countdown.quiz_time_countdown_label
		if (finished != null) {
			finished.setText("100")
		}
	}

	override fun onTick(millisUntilFinished: Long) {
		countdown.elapsedMillis = millisUntilFinished
		var score = 100
		val progress = millisUntilFinished / 100
		val progressBar = countdown.progressBar!!
		progressBar.setProgress(progress.toInt())
		if (millisUntilFinished <= 99) {
			val finished = countdown.quiz_time_countdown_label
			if (finished != null) {
				finished.setText("100")
			}
		} else {
			val finished = countdown.quiz_time_countdown_label
			if (finished != null) {
				try {
					// The score is 100 + 900 × remaining/total. For example, total 10000 ms with
					// 5000 ms remaining gives 550. Under 100 ms the label shows 100.
					score = 100 + (900 / (countdown.totalMillis.toDouble() / millisUntilFinished)).toInt()
				} catch (e: Exception) {
					e.printStackTrace()
				}

				finished.setText("" + score)
			}
		}
	}
}
