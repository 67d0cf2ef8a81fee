package app.content

import android.view.View
import app.targeting.TargetingActionListener

/**
 * A tap on an open content item: the listener opens it by its path (key) and category (value).
 */
class ContentClickListener(
    private val contentKey: String?,
    private val contentValue: String?,
    private val listener: TargetingActionListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.openNewsCarousel(contentKey, contentValue)
    }
}
