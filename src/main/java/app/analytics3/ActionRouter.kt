package app.analytics3

import android.app.Activity
import android.content.Intent
import app.data.PredictionFetcher
import app.data.ProfileFeedModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.singlesignon.RegisterActivity

/**
 * Adapts one of the app's lambdas or screens to the callback its caller needs. As a Consumer,
 * Function or BiPredicate it runs the wrapped Kotlin function. Kind 14 is the ProfileFeedModel's
 * club-data load (true for each loaded feed, whose role-based entitlements the model files; false
 * on failure); as an Action it republishes a
 * PredictionFetcher's state; as the settings screen's dialog listener (kind 2) option 0 opens
 * registration and option 1 sign-in, both reported back to the screen with request code 1.
 */
class ActionRouter<T>(@JvmField val target: Any?, @JvmField val kind: Int) :
    Consumer<T>, Function<T, Any?>, BiPredicate<T, T>, ObservableOnSubscribe<T>, Action {

    override fun accept(t: T) {
        (target as (Any?) -> Any?).invoke(t)
    }

    override fun apply(t: T & Any): Any? {
        return (target as (Any?) -> Any?).invoke(t)
    }

    override fun test(t1: T & Any, t2: T & Any): Boolean {
        return (target as (Any?, Any?) -> Boolean).invoke(t1, t2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<T>) {
        val model = target as ProfileFeedModel
        val feed = model.matchStore?.refreshFeed() as Observable<*>?
        val loaded = emitter as ObservableEmitter<Boolean>
        if (feed == null) {
            loaded.onNext(false)
            loaded.onComplete()
            return
        }
        feed.subscribe({ value ->
            model.storeEntitlements(value)
            loaded.onNext(true)
        }, {
            loaded.onNext(false)
            loaded.onComplete()
        }, { loaded.onComplete() })
    }

    override fun run() {
        (target as PredictionFetcher).publishState()
    }

    fun onOptionSelected(option: Int) {
        val activity = target as Activity
        val screen = if (option == 0) RegisterActivity::class.java else LoginActivity::class.java
        activity.startActivityForResult(Intent(activity, screen), 1)
    }
}
