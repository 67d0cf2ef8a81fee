/*
 * Keeps the user profile and the club data and records role-based video entitlements in
 * groupedIds. Construction ensures the SwaDataRepository singleton exists, then starts
 * checkAllLoaded once. checkAllLoaded merges a profile load and a club data load, each emitting
 * Booleans, and AllTrueObserver AND-s every value into one result that it emits once on a
 * PublishSubject before completing. rolePermissions exposes groupedIds only after at least one
 * entitlement has been stored.
 */
package app.data

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed

import app.rx.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import android.content.Context
import app.analytics3.ActionRouter
import app.fensatro.FensatroProfile
import app.fensatro.SwaDataRepository
import app.push.PushNotificationManager
import app.ui2.CallbackAdapter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

class ProfileFeedModel(context: Context) : PushNotificationManager(0) {
    val profileStore = FensatroProfile(context)
    var profileFeed: ClubCastProfileFeed? = null

    val matchStore: SwaDataRepository?

    val groupedIds: HashMap<String, MutableList<String>>

    /**
     * The video entitlements: for each entitlement name, the roles that grant it (groupedIds, filled
     * from the club data's role-based entitlements); null until some have been loaded.
     */
    val rolePermissions: HashMap<String, MutableList<String>>?
        get() = if (groupedIds.isEmpty()) null else groupedIds

    /**
     * Files the role-based entitlements of a loaded metaconfiguration feed (or list of feeds) in
     * groupedIds; a later entry with the same name replaces the earlier one.
     */
    fun storeEntitlements(value: Any?) {
        // A single feed is wrapped in a list, so callers may pass one feed or several; a null
        // value becomes one null entry that the next line skips.
        val feeds = value as? List<*> ?: listOf(value)
        for (feed in feeds) {
            // Entries that are not MetaconfigurationFeed, or that carry no role-based
            // entitlements, are skipped.
            val entitlements = (feed as? MetaconfigurationFeed)?.streamamg?.roleBasedEntitlements ?: continue
            synchronized(groupedIds) {
                for (entitlement in entitlements) {
                    val name = entitlement?.entitlement
                    val roles = entitlement?.roles
                    if (name != null && roles != null) {
                        // Entitlements missing a name or roles are ignored; with "live" mapped to
                        // [a] and later to [b], the map ends with [b], stored as a copy.
                        groupedIds[name] = roles.toMutableList()
                    }
                }
            }
        }
    }

    /** Loads the profile and club data again; emits whether both loaded. */
    fun fetchProfile(): PublishSubject<Boolean> = checkAllLoaded()

    companion object {
        @JvmField
        var instance: ProfileFeedModel? = null
    }

    init {
        if (SwaDataRepository.instance == null) {
            synchronized(SwaDataRepository::class.java) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = SwaDataRepository(context)
                }
            }
        }
        matchStore = SwaDataRepository.instance
        groupedIds = HashMap()
        // The returned subject only ever emits a Boolean and completes, so the missing-error
        // handler is never reached through it.
        checkAllLoaded().subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
            .subscribe(LambdaObserver(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
    }

    /* Emits true when every value of both sources was true, false on error */
    fun checkAllLoaded(): PublishSubject<Boolean> {
        // A PublishSubject replays nothing, so a caller sees the result only if it subscribes
        // before the merged loads finish.
        val result = PublishSubject.create<Boolean>()
        val observables = ArrayList<Observable<Boolean>>(0)
        observables.clear()
        val profileLoading: Observable<Boolean> = Observable.create(CallbackAdapter(this, 6) as ObservableOnSubscribe<Boolean>)
        val workScheduler = Schedulers.io()
        val resultScheduler = Schedulers.computation()
        profileLoading.subscribeOn(workScheduler).observeOn(resultScheduler)
        // The unscheduled source is added to the list; both sources get their threads from the
        // merged chain below.
        observables.add(profileLoading)

        val matchLoading: Observable<Boolean> = Observable.create(ActionRouter<Boolean>(this, 14))
        matchLoading.subscribeOn(workScheduler).observeOn(resultScheduler)
        observables.add(matchLoading)

        // Starts at true and is AND-ed with every emitted value
        val allLoaded = Ref.BooleanRef()
        allLoaded.element = true
        // Errors are held back until both sources finish. Example: values true then false give
        // false; only true values give true; no values at all give true; any error gives false.
        Observable.mergeDelayError(observables)
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .subscribe(AllTrueObserver(allLoaded, result))
        return result
    }

    class AllTrueObserver(
        val allLoaded: Ref.BooleanRef,
        val result: PublishSubject<Boolean>
    ) : Observer<Any> {

        override fun onNext(value: Any) {
            val loaded = value as Boolean
            allLoaded.element = allLoaded.element && loaded
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
            result.onNext(allLoaded.element)
            result.onComplete()
        }

        override fun onError(e: Throwable) {
            result.onNext(false)
            result.onComplete()
        }
    }
}
