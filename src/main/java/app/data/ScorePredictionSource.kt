package app.data

import app.fensatro.ScorePredictionRepository
import app.prefs.PreferenceStore
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * Emits whether the user has a score prediction for the match (the stored or the fetched one),
 * then completes. Without a match id or a user id it emits false.
 */
class ScorePredictionSource(private val match: Match?, private val viewModel: LineupPredictionViewModel) :
    ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val legacyId = match?.matchInfo?.legacyId
        val context = viewModel.context
        var userId = PreferenceStore.getString(context, "user_id")
        if (userId == "none_1@") {
            userId = PreferenceStore.getString(context, "user_uuid")
        }
        if (legacyId == null || userId == "none_1@" || userId.isEmpty()) {
            emitter.onNext(false)
            emitter.onComplete()
            return
        }
        if (ScorePredictionRepository.instance == null) {
            synchronized(ScorePredictionRepository::class.java) {
                if (ScorePredictionRepository.instance == null) {
                    ScorePredictionRepository.instance = ScorePredictionRepository(context)
                }
            }
        }
        ScorePredictionRepository.instance!!.fetchScorePrediction(legacyId, userId)
            .subscribe({ emitter.onNext(true) }, {
                emitter.onNext(false)
                emitter.onComplete()
            }, { emitter.onComplete() })
    }
}
