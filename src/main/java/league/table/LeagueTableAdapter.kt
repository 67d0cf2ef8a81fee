/*
 * Feeds a RecyclerView straight from the shared svcFeatureConfig list. getItemViewType sorts each
 * entry by its runtime type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * repeats the type test to fill it. The list is read at every call and never copied, so any change
 * to it must be followed by a notify call.
 */
package league.table

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItem2
import listitems.StandingItems
import listitems.StandingItems.ErrorType
import app.ui2.RankingViewBinder
import media.other.scafc.R

/**
 * Rows of the league table: each ranking entry (ErrorType, which carries the ranking) is drawn by
 * RankingViewBinder in the ranking row layout; any other entry is shown as a text row.
 * LeagueTableResultHandler replaces svcFeatureConfig and notifies.
 */
class LeagueTableAdapter(context: Context?, @JvmField val svcFeatureConfig: ArrayList<Any?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val binder = RankingViewBinder(context)

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int =
        if (svcFeatureConfig[position] is ErrorType) TYPE_RANKING else TYPE_TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The text layout's root must be a TextView, because onBindViewHolder casts itemView to
        // one for rows that are not rankings.
        val layout = if (viewType == TYPE_RANKING) R.layout.league_table_row else R.layout.league_table_text_row
        return RowHolder(inflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = svcFeatureConfig[position]
        // This is the same test as in getItemViewType, so a ranking entry is always bound to a
        // holder made from the ranking layout.
        if (item is ErrorType) {
            binder.bindRankingView(item, holder.itemView)
        } else {
            (holder.itemView as TextView).text = when (item) {
                is ListItem2.PositionItem -> item.position
                is StandingItems.CalendarItem -> item.calendar.name
                else -> ""
            }
        }
    }

    override fun getItemCount(): Int = svcFeatureConfig.size

    companion object {
        /**
         * Any entry that is not an ErrorType, null included, becomes TYPE_TEXT and shows an empty
         * string unless it is a position or calendar item.
         */
        const val TYPE_RANKING = 0
        const val TYPE_TEXT = 1
    }
}
