/*
 * Base fragment that shows a loading view during a 12-second countdown and hides it when the
 * countdown ends. The retry view is shown then only if canRetry returns false. reset hides both
 * views and cancels the countdown, and the views may be null, in which case they are skipped.
 */
package app.overlay

import android.os.CountDownTimer
import android.view.View
import app.analytics2.AnalyticsFragment

abstract class CountdownOverlay : AnalyticsFragment() {
    var loadingView: View? = null
    var retryView: View? = null
    var timer: CountDownTimer? = null

    abstract fun canRetry(): Boolean

    fun startCountdown() {
        setLoadingVisible(true)
        // Ticks arrive every second but do nothing; only onFinish changes the views.
        timer = object : CountDownTimer(12000L, 1000L) {
            override fun onFinish() {
                if (!this@CountdownOverlay.canRetry()) {
                    if (retryView != null) {
                        retryView!!.visibility = View.VISIBLE
                    }
                }
                if (loadingView != null) {
                    loadingView!!.visibility = View.GONE
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * Without cancelling, a pending onFinish would later hide loading again and possibly show
     * retry after the reset.
     */
    fun reset() {
        setLoadingVisible(false)
        setRetryVisible(false)
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * Null views are skipped, so these setters do nothing before the views are assigned.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            if (loadingView != null) {
                loadingView!!.visibility = View.VISIBLE
            }
        } else if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        }
    }

    fun setRetryVisible(visible: Boolean) {
        if (visible) {
            if (retryView != null) {
                retryView!!.visibility = View.VISIBLE
            }
        } else if (retryView != null) {
            retryView!!.visibility = View.GONE
        }
    }
}
