package repositories

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData

/** Holds the user's lineup prediction of a match: a saved prediction is stored, then reloaded. */
interface LineupRepository {
    fun setData(data: LineupPredictionData)
    fun refresh()
}
