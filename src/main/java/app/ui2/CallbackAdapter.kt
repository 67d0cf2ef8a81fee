package app.ui2

import app.callbacks2.ConsentCallbackAdapter
import adapters.FunctionAdapter
import app.callbacks2.SwitchLambda
import app.home.ResultLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import app.auth.ui.FensatroCallbacks
import C8.ConsumerLambdaAdapter
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingFunction
import C8.GamesObserver
import app.auth.ui.UiStatusHandler
import D1.NetworkUtil
import F2.ThrowingConsumer
import F2.ThrowingFunction
import endpoints.ClubCmsRequest
import app.data.ErrorConsumerAdapter
import G5.FeedErrorHandler
import G5.FeedResultHandler
import app.fensatro.ResultHandler3
import io.reactivex.internal.functions.Functions
import app.rx.observers.LambdaObserver
import app.fixtures.FeedFunction
import M2.ChainedSource
import M2.CollectedSource
import io.reactivex.Observable
import io.reactivex.Observable
import app.devicetag.RegistrationCallback
import app.callbacks3.ProfileResultsMapper
import app.analytics3.MapperAdapter
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import io.reactivex.schedulers.Schedulers
import app.bracket.RankingListBuilder
import app.rx2.PlaybackController
import app.rx2.PlaybackEvents
import t1.EventFlags
import t1.ListenerList
import app.data.ContentItemsMapper
import app.data.FeedItemsMapper
import app.data.ProfileFeedModel
import app.data.ProfileResultHandler
import app.data.QuizController
import app.data.ResultErrorLambda
import app.data.ScopedRepository
import app.content.IgnoreErrorAction
import app.feeds2.ThrowableHandler

/** Shared adapter for several callbacks; [kind] selects how the wrapped [target] is called. */
class CallbackAdapter(val target: Any?, val kind: Int) : ThrowingConsumer<Any?>, ThrowingFunction<Any?, Any?>, ListenerList.ProgressCallback<Any?>, io.reactivex.m_2<Any?> {
    override fun onEvent(listener: Any?, flags: EventFlags) {
        // Throws ClassCastException unless listener is a PlaybackEvents.Listener.
        val eventListener = listener as PlaybackEvents.Listener
        // A type check only; the controller itself is never used.
        target as PlaybackController
        eventListener.onEvents(PlaybackEvents.Events(flags))
    }
    /**
     * kind picks the target type. Kinds 13 and any unlisted value go to UiStatusHandler, 15 and 19
     * to FensatroCallbacks, and 9 and 20 to SwitchLambda.
     */
    override fun accept(o: Any?) { when (kind) {
        0 -> (target as EventHandler).invoke(o)
        1 -> (target as ContinuationHandler).invoke(o)
        2 -> (target as ResultHandler3).invoke(o)
        5 -> (target as ContentItemsMapper).invoke(o)
        9 -> (target as SwitchLambda).invoke(o)
        10 -> (target as ResultLambda).invoke(o)
        11 -> (target as FeedFunction).invoke(o)
        12 -> (target as RegistrationCallback).invoke(o)
        13 -> (target as UiStatusHandler).invoke(o)
        14 -> (target as ResultErrorLambda).invoke(o)
        15 -> (target as FensatroCallbacks).invoke(o)
        // The wrapped error handlers do nothing with the throwable.
        16 -> { target as IgnoreErrorAction; o as Throwable? }
        17 -> { target as ThrowableHandler; o as Throwable? }
        18 -> (target as DispatchingFunction).invoke(o)
        19 -> (target as FensatroCallbacks).invoke(o)
        20 -> (target as SwitchLambda).invoke(o)
        else -> (target as UiStatusHandler).invoke(o)
    } }
    /**
     * A non-null result that is not a List throws here.
     */
    override fun apply(t: Any?): Any? = (target as RankingListBuilder).invoke(t) as List<*>?
    override fun subscribe(emitter: io.reactivex.l_2<Any?>) { when (kind) {
        // Kind 6 loads profiles. It always includes the cached DAO source and adds the network
        // feed only when that feed is refreshed and available.
        6 -> {
            val model = target as ProfileFeedModel
            val repository = model.repository!!
            val sources = ArrayList<io.reactivex.k_2<*>>(0)
            sources.clear()
            val cached = repository.database.profileDao().loadProfiles()
            val ioScheduler = Schedulers.io()
            val subscribed = cached.f(ioScheduler)
            val computationScheduler = Schedulers.computation()
            sources.add(subscribed.d(computationScheduler).g())
            val online = NetworkUtil.isOnline(repository.context)
            val key = repository.key
            var profileSource: io.reactivex.k_2<*>? = null
            // A refresh needs both connectivity and shouldRefresh(key). Otherwise loadCached(key)
            // runs and no network source is added.
            if (online && repository.shouldRefresh(key)) {
                val request = repository.requestProvider?.provide(null) as ClubCmsRequest
                val profileFeed: io.reactivex.k_2<ClubCastProfileFeed>? = request.getProfileFeed()
                // A null feed from the request leaves only the cached source, even when online.
                if (profileFeed != null) {
                    profileSource = MappedSource(profileFeed.m(ioScheduler), ConsentCallbackAdapter(ResultLambda(repository, 7), 20))
                }
            } else {
                repository.loadCached(key)
            }
            // The combined list holds either one source or two; the cached source is always first.
            if (profileSource != null) {
                sources.add(profileSource)
            }
            val merged = io.reactivex.k_2.e(sources).m(ioScheduler)
            val chained = ChainedSource(merged, FunctionAdapter(ProfileResultsMapper(repository), 17)).m(ioScheduler).j(computationScheduler)
            val createEmitter = emitter as CreateSource.Emitter<Any?>
            chained.d(LambdaObserver(ConsumerLambdaAdapter(ProfileResultHandler(0, model, createEmitter), 27), ErrorConsumerAdapter(ResultErrorLambda(createEmitter, 0), 23), Functions.EMPTY_ACTION))
        }
        // Kind 7 gathers the games for controller.key into an empty list owned by GamesObserver,
        // which signals the emitter.
        7 -> {
            val controller = target as QuizController
            val games = ArrayList<Any?>(0)
            val source = controller.repository.getGames(controller.key).m(Schedulers.io())
            CollectedSource(source).d(AndroidSchedulers.mainThread()).a(GamesObserver(controller, games, emitter as CreateSource.Emitter<Any?>))
        }
        else -> {
            val repository = target as ScopedRepository
            val feeds = ArrayList<Any?>(0)
            val feedSource = repository.feedSource
            // With no feed source nothing is subscribed and the emitter gets no signal.
            if (feedSource != null) {
                val observed = feedSource.loadFeeds().m(Schedulers.io()).j(Schedulers.computation())
                val mapped = MappedSource(observed, MapperAdapter(FeedItemsMapper.INSTANCE, 15))
                val createEmitter = emitter as CreateSource.Emitter<Any?>
                // feeds starts empty and is shared by the result handler and the error handler.
                mapped.d(LambdaObserver(ConsumerLambdaAdapter(FeedResultHandler(feeds, repository, createEmitter), 28), ErrorConsumerAdapter(FeedErrorHandler(3, createEmitter, feeds), 25), Functions.EMPTY_ACTION))
            }
        }
    } }
}
