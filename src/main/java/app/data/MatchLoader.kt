/*
 * Acts as the subscribe body of an Observable<Boolean> that loads a user's score prediction for
 * one match into a PredictionFetcher. With a match key and a non-empty team key it fetches on io,
 * stores the prediction on the fetcher and emits true; an error publishes state, emits false and
 * completes, and normal completion runs CompletionTask. Without those keys it publishes state,
 * emits false and completes at once.
 */
package app.data

import io.reactivex.schedulers.Schedulers

import io.reactivex.functions.Consumer
import app.prefs.PreferenceStore
import app.analytics3.ActionRouter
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
        if (matchKey != null && teamKey.length != 0) {
            // With a null repository this branch gives the emitter neither a value nor completion.
            if (repository != null) {
                repository.fetchScorePrediction(matchKey, userKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(Consumer { data ->
                            fetcher.prediction = data
                            callback.onNext(true) },
                            Consumer<Throwable> {
                                fetcher.publishState()
                                callback.onNext(false)
                                callback.onComplete() }
                                , CompletionTask(fetcher, callback))
            }
        } else {
            fetcher.publishState()
            callback.onNext(false)
            callback.onComplete()
        }

            // This second load runs after either branch without waiting for the asynchronous fetch
            // above, and only for a match with a legacy id and a resolved user id.
            val arena = match.matchInfo
            val matchId = arena?.legacyId
            val context = fetcher.context
            var userId = PreferenceStore.getString(context, "user_id")
            val uuid = PreferenceStore.getString(context, "user_uuid")
            // "none_1@" marks an id that was never stored
            if (userId == "none_1@") {
                if (uuid != "none_1@") {
                    userId = uuid
                } else {
                    // With neither id stored, the uuid is saved as empty and userId becomes empty,
                    // so the check below skips the second load.
                    PreferenceStore.putString(context, "user_uuid", "")
                    userId = ""
                }
            }
            if (matchId != null && userId.length != 0) {
                val pollstore = fetcher.matchRepository
                // When logged in, an auth token is fetched first and handed to AuthTokenHandler
                // with the fetcher, matchId and userId; otherwise the repository is asked
                // directly, with userId passed for two arguments.
                if (pollstore != null && pollstore.isLoggedIn()) {
                    pollstore.fetchAuthToken()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            ConsumerAdapter(AuthTokenHandler(
                                fetcher, matchId, userId
                            ), 3),
                            ErrorConsumerAdapter(DiscardingErrorHandler3(), 25))
                } else if (repository != null) {
                    repository.loadScorePrediction(matchId , userId , userId, "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(ConsumerAdapter(PredictionSetterAlt(fetcher), 12),
                            ErrorConsumerAdapter(DiscardingErrorHandler3(), 1),
                            ActionRouter<Any?>(fetcher, 2))
                }
            }



    }
}
