/*
 * Shows a progress bar that counts down quiz time, built from the inflated progress_countdown
 * layout. Every constructor calls initView, which finds the bar and the label and creates a
 * QuizCountdownTimer tied to this view without starting it. startCountdown then runs a short 700
 * ms animation that moves the bar from the share already used, taken from elapsedMillis, up to
 * 100. elapsedMillis must therefore be set before startCountdown is called.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.ui.QuizCountdownTimer
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class QuizScoreCountdown : LinearLayout {

    val totalMillis: Long = 10000
    var elapsedMillis: Long = 0
    var countDownTimer: CountDownTimer? = null

    //UI elements
    var iw_icon: ImageView? = null
    var quiz_time_countdown_label: LabelView? = null
    var progressBar: ProgressBar? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        val view = inflate(context, R.layout.progress_countdown, null)
        // The !! uses in startCountdown rely on this lookup finding the bar, and they throw if the
        // layout lacks it.
        progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar?
        quiz_time_countdown_label =
            view.findViewById<View>(R.id.quiz_time_countdown_label) as LabelView?
        countDownTimer = QuizCountdownTimer(this, totalMillis)
        addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

    }


    /**
     * Shared between startCountdown and its timer callbacks, and reset at the start of each call.
     */
    var tmp_progress = 0f
    fun startCountdown() {
        val nextQuestionTimeCountdown: Long = 700

        val total_milliseconds = totalMillis
        val elapsed_milliseconds = elapsedMillis
        val increase_time = 100
        val countdown_milliseconds = 20
        val remaining_milliseconds = total_milliseconds - elapsed_milliseconds
        // About 35 ticks fill the rest of the bar, e.g. 10000 ms gives about 2.86 per tick, 5000 ms about 1.43.
        val countdown_increment = remaining_milliseconds / 3500f
        // The bar starts at the elapsed time in hundreds of milliseconds. For example, 4000 ms
        // elapsed gives 40, and the 6000 ms remaining adds about 1.71 per tick, so 35 ticks reach
        // 100.
        tmp_progress = elapsed_milliseconds / increase_time.toFloat()
        object : CountDownTimer(nextQuestionTimeCountdown, countdown_milliseconds.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                tmp_progress += countdown_increment
                progressBar!!.progress = tmp_progress.toInt()
            }

            override fun onFinish() {
                // Sets exactly 100 because a CountDownTimer does not deliver a fixed number of
                // ticks and toInt truncates, so the summed steps can stop short.
                progressBar!!.progress = increase_time
            }
        }.start()
    }
}
