/*
 * Carries the four identifiers of an analytics request; its string form labels them with short
 * keys rather than the property names.
 */
package app.analytics4

import java.text.SimpleDateFormat
import java.util.Date

data class AnalyticsRequest(
    val entryId: String,
    val partnerId: Int,
    val deviceHash: String,
    val sessionId: String
) {


    init {
        // the current time is formatted but not kept
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(Date())
    }

    override fun toString(): String =
        "AMGAnalyticsRequest(eid=$entryId, pid=$partnerId, dhm=$deviceHash, sid=$sessionId)"


}
