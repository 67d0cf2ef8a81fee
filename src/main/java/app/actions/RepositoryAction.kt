package app.actions

import app.data.QuizController
import app.items.ActivityHolder
import app.prefs.PreferenceStore
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import items.Event2
import repositories.NotificationRepository

/**
 * Repository work by kind. As a list source (Observable.create), kind 27: the football tab's team
 * card, the contestant's current match as one match row (none while no match is known). As a
 * function, kind 1: a notification preference post has been subscribed, so the post flag is set to
 * its "in progress" sentinel until the result or error resets it to "ok".
 */
class RepositoryAction(@JvmField val target: Any?, @JvmField val kind: Int) :
    ObservableOnSubscribe<Any>, (Any?) -> Any? {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            27 -> {
                val matches = (target as QuizController).pollStore
                val match = matches?.currentMatch ?: matches?.matchSubject?.value
                val rows = ArrayList<ActivityHolder>(0)
                if (match != null) {
                    rows.add(ActivityHolder.FixtureViewModel(Event2.FixtureMatchEntry(match)))
                }
                emitter.onNext(rows)
                emitter.onComplete()
            }
            else -> emitter.onComplete()
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                value as Disposable?
                PreferenceStore.putString(
                    (target as NotificationRepository).context,
                    "is_notification_preferences_post_enabled",
                    "none_1@"
                )
            }
        }
        return Unit
    }
}
