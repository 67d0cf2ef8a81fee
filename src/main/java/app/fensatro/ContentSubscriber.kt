package app.fensatro

import app.api.FensatroApi
import app.bundle.BundleCallbacks
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

/**
 * Network source of the quiz list (kind 1): when online and the list's key is due, the list is
 * fetched (with the Authorization value, null when signed out), stored in place of the old one,
 * emitted, and the stream completes. Offline it reports "not_connected".
 */
class ContentSubscriber(
    @JvmField val repository: QuizListRepository,
    @JvmField val kind: Int,
    @JvmField val key: String?,
    @JvmField val authorization: String?
) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val context = repository.context
        val key = this.key ?: ""
        if (DomainUtils.isConnected(context)) {
            if (repository.shouldLoad(key)) {
                val api = PollServiceClient(context).createService(null) as FensatroApi
                api.getQuiz(authorization, repository.remoteConfig?.getClubId() ?: "")
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<List<FieldCcContentReference>> { quizzes ->
                        // run(), not start(): the list is stored before it is emitted.
                        Thread(TaskRunnable(0, repository, quizzes)).run()
                        emitter.onNext(quizzes)
                        emitter.onComplete()
                    }, ErrorConsumer(emitter, 0), Functions.EMPTY_ACTION)
            } else {
                emitter.onComplete()
            }
        } else {
            repository.clearLoad(key)
            if (!emitter.isDisposed) {
                BundleCallbacks.reportError("not_connected", emitter)
            }
        }
    }
}
