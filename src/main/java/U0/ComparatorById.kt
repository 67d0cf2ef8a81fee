package U0

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import L7.ListItem
import java.util.Comparator

/**
 * kind picks the ordering: 0 sorts DownloadInfo by start time ascending, 1 delegates Int? values
 * to DefaultTrackSelector.e, anything else sorts ListItem descending.
 */
class ComparatorById(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> {
                val first = o as DownloadInfo
                val second = o1 as DownloadInfo
                return first.startTimeMs.compareTo(second.startTimeMs)
            }
            1 -> return DefaultTrackSelector.e(o as Int?, o1 as Int?)
            else -> {
                val item = o as ListItem
                // Descending by display order
                return (o1 as ListItem).display_order.compareTo(item.display_order)
            }
        }
    }
}
