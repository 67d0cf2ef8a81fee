/*
 * Replaces a team tab adapter's items with each new list it receives, redraws the list, and
 * updates a label with how many people are selected out of 11.
 */
package app.ui2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.ui.list.ListItem2
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import ui.adapters.TeamTabAdapter

class ListUpdateHandler(
    private val adapter: TeamTabAdapter,
    private val owner: LineupHelper,
    private val label: LabelView
) : Function1<List<ListItem2>?, kotlin.Unit> {
    override operator fun invoke(list: List<ListItem2>?): kotlin.Unit {
        // A null list throws here, before the adapter is touched.
        val items = list!!
        adapter.items.apply {
            clear()
            addAll(items)
        }.also {
            adapter.notifyDataSetChanged()
        }
        val c = owner.correctColor
        // Only person items with state 1 are counted; e.g. 7 such items give the text 7/11.
        val selectedCount = items.count { it is ListItem2.PersonItem && it.state == 1 }.toString()
        val text = "$selectedCount/11"
        val str = SpannableString(text).apply {
            // The span covers just the count digits, so in 10/11 only the 10 takes the colour.
            setSpan(
                ForegroundColorSpan(c),
                0, selectedCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        label.setText(str, TextView.BufferType.SPANNABLE)
    }
}
