package listeners

import android.view.View

/** Takes a row's taps without acting, replacing any earlier listener on a recycled row. */
class NoopClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
