/*
 * Stores a received score prediction, possibly null, on its PredictionFetcher, then publishes that
 * fetcher's state code, so the code already reflects the new prediction.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

class PredictionSetterAlt(private val owner: PredictionFetcher) : Function1<ScorePredictionData?, Unit> {

    override fun invoke(it: ScorePredictionData?) {
        owner.prediction = it
        owner.publishState()
    }

}
