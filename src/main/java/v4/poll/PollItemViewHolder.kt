package v4.poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of a poll list; actionView is the row's action area, hidden once the row is answered.
 */
class PollItemViewHolder(itemView: View, @JvmField val actionView: View) : RecyclerView.ViewHolder(itemView)
