package morehandlers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import media.other.scafc.ui.more.MoreFragment

/**
 * Binds the More tab's union card to the session state: the card shows for a signed-in user,
 * titled with a welcome line in [titleHolder], and hides otherwise. [kind] names the call site.
 */
class UnionCardBinder(
    private val card: View,
    val kind: Int,
    private val fragment: MoreFragment,
    private val titleHolder: LinearLayout
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val signedIn = value == true
        card.visibility = if (signedIn) View.VISIBLE else View.GONE
        if (signedIn && titleHolder.childCount == 0 && fragment.context != null) {
            val title = TextView(fragment.context)
            title.text = "Members' area"
            titleHolder.addView(title)
        }
        return Unit
    }
}
