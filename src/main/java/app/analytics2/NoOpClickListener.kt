package app.analytics2

import android.view.View

/**
 * Makes a view clickable without doing anything, so taps do not reach the views beneath it.
 */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
