/*
 * Binds a mixed list of headings and stat rows to a RecyclerView. getItemViewType maps each item
 * to one of two view type ids. onCreateViewHolder inflates the layout for that id, and
 * onBindViewHolder fills the holder from the item. items is read directly, so the owner's changes
 * appear only after it notifies the adapter.
 */
package matchstats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.R
import rows.HeaderRow
import rows.StatRow

/**
 * The rows of a player's match stats: a heading per stats group (HeaderRow) and one row per stat
 * (StatRow: label and value). The presenter replaces [items] and notifies.
 */
class MatchStatsAdapter(val items: MutableList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only HeaderRow items get the header type; every other item, StatRow or not, gets the stat
     * layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is HeaderRow) TYPE_HEADER else TYPE_STAT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.match_stats_header_item, parent, false))
        } else {
            StatHolder(inflater.inflate(R.layout.match_stats_row_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both the holder class and the item class are checked, so a holder paired with an item of
        // another type is left unchanged.
        if (holder is HeaderHolder && item is HeaderRow) {
            holder.title.text = item.title
        } else if (holder is StatHolder && item is StatRow) {
            holder.name.text = item.name
            holder.value.text = item.value
        }
    }

    override fun getItemCount(): Int = items.size

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.stat_header_title)
    }

    class StatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.stat_name)
        val value: TextView = view.findViewById(R.id.stat_value)
    }

    /**
     * The ids that getItemViewType returns and RecyclerView passes back to onCreateViewHolder.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_STAT = 1
    }
}
