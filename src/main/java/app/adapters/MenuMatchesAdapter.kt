package app.adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsByPlayerActivity
import org.threeten.bp.format.DateTimeFormatter
import ui.matches.MatchesByPlayerMenuItem

/**
 * The rows of the "Select a match" dialog of the match stats by player screen: one row per match
 * of the player (description and date), the shown match in bold. A tap closes the dialog and shows
 * that match's stats.
 */
class MenuMatchesAdapter(
    private val items: List<MatchesByPlayerMenuItem>,
    private val host: MatchStatsByPlayerActivity
) : RecyclerView.Adapter<MenuMatchesAdapter.MatchHolder>() {

    class MatchHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHolder {
        val label = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        label.setPadding(padding, padding, padding, padding)
        label.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MatchHolder(label)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MatchHolder, position: Int) {
        val item = items[position]
        val info = item.match.matchInfo
        val date = info?.match_Date?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        holder.label.text = listOfNotNull(info?.description, date).joinToString("\n")
        holder.label.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.label.setOnClickListener {
            host.selectMatchDialog?.dismiss()
            host.presenter?.loadMatchStats(host.playerExternalId, info?.externalId ?: info?.id ?: item.match.id)
        }
    }
}
