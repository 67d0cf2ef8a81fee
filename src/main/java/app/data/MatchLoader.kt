package app.data

import android.support.v4.media.session.ErrorConsumerWrapper
import app.adapters.ActionDispatcherAdapter
import app.base.ResultConsumerWrapper
import app.fensatro.EmitterErrorHandler
import app.errors.ErrorConsumerAdapter
import app.logging.LoggingErrorConsumer
import app.concurrency.ThrowingBiPredicate
import app.prefs.Preferences
import app.analytics3.ActionRouter
import app.rx.RxSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

class MatchLoader(val matchKey: String?, teamKey:String,
                  val owner: PredictionFetcher, val userKey:String,           val match: Match,
                  ) :
    ObservableOnSubscribe<Boolean> {

    val teamKey = teamKey

    override fun subscribe(callback: ObservableEmitter<Boolean>) {
        val teamKey = teamKey

        val fetcher = owner
        val userKey = userKey
        val matchKey = matchKey
        val repository = fetcher.repository
        // Predictions need a non-null matchKey and a non-empty teamKey. If repository is null,
        // this branch emits nothing and leaves the emitter open.
        if (matchKey != null && teamKey.length != 0) {
            if (repository != null) {
                // Once the fetch completes, CompletionTask publishes state and then completes the
                // emitter.
                repository.fetchPredictions(matchKey, userKey)
                    .subscribeOn(RxSchedulers.subscribeScheduler)
                    .observeOn(RxSchedulers.observeScheduler)
                    .subscribe(ActionDispatcherAdapter(
                            ThrowingBiPredicate(1 , callback, fetcher), 12),
                            ErrorConsumerAdapter(EmitterErrorHandler(4, callback, fetcher), 20)
                                , CompletionTask(fetcher, callback))
            }
        } else {
            // State is published before false is emitted and the emitter completes.
            fetcher.publishState()
            callback.onNext(false)
            callback.onComplete()
        }

            // This block runs whichever branch was taken above, even after the emitter has
            // completed.
            val arena = match.matchInfo
            val matchId = arena?.legacyId
            val context = fetcher.context
            var userId = Preferences.getString(context, "user_id")
            val uuid = Preferences.getString(context, "user_uuid")
            // "none_1@" marks an id that was never stored
            if (userId == "none_1@") {
                // Falls back to the stored uuid. If that is also the marker, it is overwritten
                // with an empty string, and the empty userId skips both fetches below.
                if (uuid != "none_1@") {
                    userId = uuid
                } else {
                    Preferences.putString(context, "user_uuid", "")
                    userId = ""
                }
            }
            if (matchId != null && userId.length != 0) {
                val pollstore = fetcher.ssoManager
                // An enabled ssoManager takes precedence. The repository fetch runs only when the
                // ssoManager is missing or disabled.
                if (pollstore != null && pollstore.isEnabled()) {
                    pollstore.load()
                        .subscribeOn(RxSchedulers.subscribeScheduler)
                        .subscribe(
                            ConsumerAdapter(PredictionRequest(
                                fetcher, matchId, userId
                            ), 3),
                            ErrorConsumerWrapper(ThrowingPredicate(1), 25))
                } else if (repository != null) {
                    repository.fetchQuizResults(matchId , userId , userId, "")
                        .subscribeOn(RxSchedulers.subscribeScheduler)
                        .observeOn(RxSchedulers.observeScheduler)
                        .subscribe(ResultConsumerWrapper(PredictionSetter(fetcher), 12),
                            LoggingErrorConsumer(ResultErrorLogger(1)),
                            ActionRouter(fetcher, 2))
                }
            }



    }
}
