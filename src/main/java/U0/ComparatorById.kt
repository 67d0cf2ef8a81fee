package U0

import androidx.media3.common.Format
import androidx.media3.exoplayer.offline.Download
import app.fixtures.ListItem
import java.util.Comparator

/**
 * kind picks the ordering: 0 sorts media3 Downloads by start time ascending, 1 orders format values
 * (Format.NO_VALUE first, as media3's DefaultTrackSelector does), anything else sorts ListItem descending.
 */
class ComparatorById(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> {
                val first = o as Download
                val second = o1 as Download
                return first.startTimeMs.compareTo(second.startTimeMs)
            }
            1 -> {
                val first = o as Int
                val second = o1 as Int
                return if (first == Format.NO_VALUE) (if (second == Format.NO_VALUE) 0 else -1)
                else if (second == Format.NO_VALUE) 1 else first - second
            }
            else -> {
                val item = o as ListItem
                // Descending by display order
                return (o1 as ListItem).display_order.compareTo(item.display_order)
            }
        }
    }
}
