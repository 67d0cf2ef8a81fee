package app.content

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of matches whose past-match rows report taps to [listener]; rows of kind 5 are buttons
 * that open a link (see app.fixtures.ClickDispatcher kinds 5 and others).
 */
abstract class MatchListAdapter(
    @JvmField val context: Context,
    @JvmField val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface Listener {
        fun onPastItemClick(item: Any?)
    }

    /** A past match row and the item it shows. */
    class PastViewHolder(view: View, @JvmField val item: Any?) : RecyclerView.ViewHolder(view)
}
