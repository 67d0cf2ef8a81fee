package viewcallbacks

import android.view.View

/** An error while loading a card's data hides the card. [kind] names the call site. */
class ViewErrorCallback(private val view: View, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.visibility = View.GONE
    }
}
