package handlers

import android.widget.Toast
import app.data.FeedManager
import media.other.scafc.ui.lineup.LineupListActivity

/** The match lineup arrived: the list shows its rows; a failure is shown briefly. */
class StatsCallback(private val activity: LineupListActivity) : FeedManager.FeedListener {
    override fun onResults(result: java.util.ArrayList<*>) {
        val adapter = activity.adapter ?: return
        @Suppress("UNCHECKED_CAST")
        val items = adapter.items as java.util.ArrayList<Any?>
        items.clear()
        items.addAll(result)
        adapter.notifyDataSetChanged()
    }

    override fun onFailure(message: String?) {
        Toast.makeText(activity, message ?: "The lineup could not be loaded", Toast.LENGTH_SHORT).show()
    }
}
