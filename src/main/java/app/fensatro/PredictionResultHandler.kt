/*
 * Handles a successful network result, with kind choosing how: 0 a lineup prediction list, 1 a
 * score prediction, any other a taxonomy. A non-null result is passed with the repository to a
 * Runnable, started on a new thread for kinds 0 and 1, and is then emitted. The emitter is
 * completed in every branch, also when the result is null. The secondary constructor fixes kind 2.
 */
package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionDataList
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy

import app.callbacks3.ExpiringCache
import io.reactivex.ObservableEmitter

class PredictionResultHandler(
    val callback: ObservableEmitter<in Any>, val repository: ExpiringCache,
    val userId: String?, val kind: Int
) : (Any?) -> Unit {

    /**
     * The repository must be a TaxonomyRepository because kind 2 casts it to that type.
     */
    constructor(repository: TaxonomyRepository, userId: String?, callback: ObservableEmitter<in Any>) :
            this(callback, repository, userId, 2)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val lineupResult = p1 as LineupPredictionDataList?
                val method = callback
                if (lineupResult != null) {
                    val lineupRepository = repository as LineupPredictionRepository
                    // A result whose list is null emits nothing but still completes.
                    lineupResult.lineupPredictionDataList?.let { it ->
                        val n = it.size
                        for (i in 0 until n) {
                            // user_id is set first so that initMatch_id_user_id sees the new
                            // value.
                            it[i].user_id = userId
                            it[i].initMatch_id_user_id()
                        }
                        val thread = Thread(
                            DispatchTask(
                                0,
                                lineupRepository,
                                it
                            )
                        )
                        thread.start()
                        // The thread is started before onNext, but nothing makes the emission wait
                        // for it to finish.
                        method.onNext(it)
                    }
                }
                method.onComplete()
            }

            1 -> {
                val scoreResult = p1 as ScorePredictionData?
                val method = callback
                if (scoreResult != null) {
                    val scoreRepository = repository as ScorePredictionRepository
                    val thread = Thread(
                        RunnableDispatcher(
                            scoreResult,
                            1,
                            userId,
                            scoreRepository
                        )
                    )
                    thread.start()
                    // A null score result skips both the task and onNext.
                    method.onNext(scoreResult)
                }
                method.onComplete()
            }

            else -> {
                val taxonomy = p1 as Taxonomy?
                val taxonomyRepository = repository as TaxonomyRepository
                if (taxonomy != null) {
                    // Saved on the calling thread before the taxonomy is emitted
                    Thread(
                        DeferredTask(
                            taxonomy,
                            0,
                            userId,
                            taxonomyRepository
                        )
                    ).run()
                }
                val method = callback
                // A null taxonomy only completes the emitter.
                taxonomy?.let { method.onNext(it) }
                method.onComplete()
            }
        }
    }

}
