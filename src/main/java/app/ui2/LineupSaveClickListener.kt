/*
 * Builds both analytics payloads from the constructor's match ID and the view model's current
 * formation. The CCA event carries the match ID in identifier3. The Firebase bundle carries "Match
 * ID" and adds "Formation" only when one is known. The two events are independent, so either, both
 * or neither may be sent.
 */
package app.ui2

import android.view.View
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsFlags
import tracking.AnalyticsHolder
import app.analytics2.ReportManager
import app.data.LineupPredictionViewModel
import app.media.dispatch.BundleFactory
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity

/**
 * Save-button click listener on the lineup predictor. Fires the
 * "save" action callback, then logs a CCA analytics event and a
 * Firebase event, each only when its flag is enabled.
 */
class LineupSaveClickListener(
    val actionSink: LineupPredictionActivity.ActionListener,
    val matchId: String,
    val viewModel: LineupPredictionViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val sink = actionSink
        val args = matchId
        // The action is sent whatever the analytics flags are.
        sink.onAction("save")

        val flags: AnalyticsFlags = AnalyticsEvents
        // The null-safe chain yields null when there is no prediction data, prediction or
        // formation, and the Firebase bundle then leaves out "Formation".
        val formation = viewModel.predictionData?.getPrediction()?.getFormation()

        if (flags.ccaEnabled) {
            val eventData = CcaEventData().apply {
                category = "screens"
                label = "lineup_predictor"
                action = "action"
                identifier3 = args
            }
            // With no ReportManager instance the event is dropped without error, and a null
            // firebaseAnalytics below is handled the same way.
            ReportManager.instance?.saveEvent(eventData)
        }

        if (flags.firebaseEnabled) {
            val params = BundleFactory.createBundle("Match ID", args)
            if (formation != null) {
                params.putString("Formation", formation)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_action_lineup_predictor", params)
        }
    }
}
