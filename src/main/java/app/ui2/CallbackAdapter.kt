/*
 * A single adapter class stands in for several RxJava and Media3 callback types. The kind set at
 * construction decides which cast and call accept and subscribe make, so kind and target must
 * always be created as a matching pair. apply always delegates to RankingListBuilder, and invoke
 * forwards player events. In subscribe, kind 6 streams cached and then fetched profiles, kind 7
 * loads quiz results, and any other kind loads timelines. Each of these hands the emitter to its
 * result and error handlers, which then feed the downstream subscriber.
 */
package app.ui2

import app.callbacks2.ConsentCallbackAdapter
import adapters.FunctionAdapter
import app.callbacks2.SwitchLambda
import app.home.ResultLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import app.auth.ui.FensatroCallbacks
import app.data.ConsumerAdapter
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingFunction
import app.auth.ui.UiStatusHandler
import connectivity.NetworkUtils
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingFunction
import app.api.FensatroApi
import app.data.ErrorConsumerAdapter
import app.fensatro.FeedErrorHandler
import app.fensatro.ResultHandler3
import io.reactivex.internal.functions.Functions
import app.rx.observers.LambdaObserver
import app.fixtures.FeedFunction
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.devicetag.RegistrationCallback
import app.callbacks3.ProfileResultsMapper
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import io.reactivex.schedulers.Schedulers
import app.bracket.RankingListBuilder
import app.items.RankingState.RankingResult
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import app.data.ContentItemsMapper
import app.data.FeedItemsMapper
import app.data.ProfileFeedModel
import app.data.ProfileResultHandler
import app.data.QuizController
import app.data.ResultErrorLambda
import app.data.ScopedRepository
import app.data.QuizResultSubmitter
import app.content.IgnoreErrorAction
import app.feeds2.ThrowableHandler

/** Shared adapter for several callbacks; [kind] selects how the wrapped [target] is called. */
class CallbackAdapter(val target: Any?, val kind: Int) : ThrowingConsumer<Any?>, ThrowingFunction<Any?, Any?>, ListenerSet.IterationFinishedEvent<Player.Listener>, ObservableOnSubscribe<Any?> {
    /**
     * Here target must be a Player, or the cast throws ClassCastException.
     */
    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        // The player's listeners hear of a batch of events with the player they came from.
        listener.onEvents(target as Player, Player.Events(flags))
    }
    /**
     * kind picks the target type. Kinds 13 and any unlisted value go to UiStatusHandler, 15 and 19
     * to FensatroCallbacks, and 9 and 20 to SwitchLambda.
     */
    override fun accept(o: Any?) { when (kind) {
        // If the kind does not match the target's real type, the cast throws ClassCastException.
        0 -> (target as EventHandler).invoke(o)
        1 -> (target as ContinuationHandler).invoke(o)
        2 -> (target as ResultHandler3).invoke(o)
        // A null value passes this nullable cast.
        5 -> (target as ContentItemsMapper).invoke(o as ContentFeed?)
        // A null value fails the cast to Any and throws.
        9 -> (target as SwitchLambda).invoke(o as Any)
        10 -> (target as ResultLambda).invoke(o)
        11 -> (target as FeedFunction).invoke(o)
        12 -> (target as RegistrationCallback).invoke(o)
        13 -> (target as UiStatusHandler).invoke(o)
        14 -> (target as ResultErrorLambda).invoke(o)
        15 -> (target as FensatroCallbacks).invoke(o)
        // The wrapped error handlers do nothing with the throwable.
        16 -> { target as IgnoreErrorAction; o as Throwable? }
        // As with kind 16, only the casts run, so a target of another type or a non-Throwable
        // value still throws.
        17 -> { target as ThrowableHandler; o as Throwable? }
        18 -> (target as DispatchingFunction).invoke(o)
        19 -> (target as FensatroCallbacks).invoke(o)
        20 -> (target as SwitchLambda).invoke(o as Any)
        else -> (target as UiStatusHandler).invoke(o)
    } }
    /**
     * The builder's list of rows for one ranking result.
     */
    override fun apply(t: Any): Any = (target as RankingListBuilder).invoke(t as RankingResult)
    override fun subscribe(emitter: ObservableEmitter<Any?>) { when (kind) {
        // Builds the profile stream from up to two sources: the local database and, when allowed,
        // the network.
        6 -> {
            val model = target as ProfileFeedModel
            val repository = model.profileStore
            val sources = ArrayList<Observable<*>>(0)
            sources.clear()
            // The cached profiles are always the first source. They are read on the io scheduler
            // and observed on the computation scheduler.
            val cached = repository.database.profileDao().observeProfiles()
            val ioScheduler = Schedulers.io()
            val subscribed = cached.subscribeOn(ioScheduler)
            val computationScheduler = Schedulers.computation()
            sources.add(subscribed.observeOn(computationScheduler).toObservable())
            val online = NetworkUtils.isConnected(repository.context)
            val key = repository.profileName
            var profileSource: Observable<*>? = null
            // The network is only used when the device is online and shouldLoad accepts the key.
            // Otherwise clearLoad is called for that same key.
            if (online && repository.shouldLoad(key)) {
                val request = repository.profileCache.createService(null) as FensatroApi
                val profileFeed: Observable<ClubCastProfileFeed>? = request.getProfile()
                // If getProfile returns null, no network source is added and only the cache is
                // used.
                if (profileFeed != null) {
                    profileSource = profileFeed.subscribeOn(ioScheduler).map(ConsentCallbackAdapter(ResultLambda(repository, 7), 20))
                }
            } else {
                repository.clearLoad(key)
            }
            if (profileSource != null) {
                sources.add(profileSource)
            }
            // concat emits every item from the cache source before it subscribes to the network
            // source.
            val merged = Observable.concat(sources).subscribeOn(ioScheduler)
            val chained = merged.map(FunctionAdapter<Any?, Any?>(ProfileResultsMapper(repository), 17)).subscribeOn(ioScheduler).observeOn(computationScheduler)
            val createEmitter = emitter
            // Results go to ProfileResultHandler and errors go to ResultErrorLambda, and both of
            // these hold the emitter. Completion runs the empty action, so this observer sends
            // nothing on completion.
            chained.subscribe(LambdaObserver(ConsumerAdapter(ProfileResultHandler(0, model, createEmitter), 27), ErrorConsumerAdapter(ResultErrorLambda(createEmitter, 0), 23), Functions.EMPTY_ACTION))
        }
        7 -> {
            val controller = target as QuizController
            val games = ArrayList<Any?>(0)
            // A null quizId is looked up as an empty string.
            val source = QuizResultSubmitter.getInstance(controller.context).getResult(controller.quizId ?: "").toObservable().subscribeOn(Schedulers.io())
            // toList gathers every result into one list, which is delivered on the main thread to
            // GamesObserver together with the emitter.
            source.toList().observeOn(AndroidSchedulers.mainThread()).subscribe(GamesObserver(controller, games, emitter))
        }
        else -> {
            // Any kind other than 6 or 7 treats the target as a ScopedRepository.
            val repository = target as ScopedRepository
            val feeds = ArrayList<Any?>(0)
            val feedSource = repository.store
            // With a null store nothing is subscribed, so the emitter receives nothing from this
            // call.
            if (feedSource != null) {
                val observed = feedSource.loadTimelines().subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                val mapped = observed.map(FunctionAdapter<Any?, Any?>(FeedItemsMapper, 15))
                val createEmitter = emitter
                // Each mapped timeline result goes to FeedResultHandler, which fills the feeds
                // list and uses the emitter. Errors go to FeedErrorHandler.
                mapped.subscribe(LambdaObserver(ConsumerAdapter(FeedResultHandler(feeds, repository, createEmitter), 28), FeedErrorHandler(createEmitter), Functions.EMPTY_ACTION))
            }
        }
    } }
}
