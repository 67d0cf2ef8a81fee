/*
 * Holds an untyped data slot and a helper that formats a whole-day date range for query strings.
 */
package app.callbacks3

import android.content.Context
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

open class DateRangeQueryBuilder(context: Context) : ExpiringCache(context) {
    @JvmField
    var data: Any? = null
    companion object {
        /**
         * Builds a URL-encoded date range covering whole days from start to end.
         */
        @JvmStatic
        fun formatDateRange(start: LocalDateTime, end: LocalDateTime): String {
            val f = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val startText = start.format(f)
            val endText = end.format(f)
            // Time of day is dropped; %5B, %20 and %5D encode the brackets and spaces of
            // "[startT00:00:00Z TO endT23:59:59Z]".
            return "%5B${startText}T00:00:00Z%20TO%20${endText}T23:59:59Z%5D"
        }
    }
}
