/*
 * Method b passes each event time and format to inherited V, then forwards the format to any
 * attached playback.
 */
package ads.player

import androidx.annotation.Nullable
import app.rx2.I_2

class AdVideoListener(selector: p1.f_2) : t1.k_2(selector) {

    @Nullable
    var adPlayback: AdPlayback? = null

    override fun b(
            eventTime: u0.b_2.a_2,
            format: I_2
    ) {
        V(eventTime, "videoInputFormat", I_2.d(format))
        // Skipped while adPlayback is null; the call to V still runs.
        adPlayback?.videoFormatChanged(format)
    }


}
