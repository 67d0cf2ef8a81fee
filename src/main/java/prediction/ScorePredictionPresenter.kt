package prediction

import app.fensatro.ScorePredictionRepository

/**
 * A score prediction screen whose predictions PredictionUiHandler kind 4 loads with the user's
 * token.
 */
interface ScorePredictionPresenter {
    val repository: ScorePredictionRepository?
}
