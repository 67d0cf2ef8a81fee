/*
 * Works out whether the user currently holds a valid membership and publishes it on
 * membershipSubject. refreshMembership builds a ticket load from the shared MetaConfigStore, drops
 * repeats whose JSON is unchanged, and subscribes a LambdaObserver that it keeps in
 * refreshDisposable. The first ticket result goes to onTicketsLoaded, which checks the first
 * membership's validity window, publishes it and disposes that observer, so each refresh yields at
 * most one value. A failed load publishes a Membership marked as not held.
 */
package app.data

import io.reactivex.ObservableOnSubscribe

import app.rx.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import io.reactivex.Observable
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.Membership
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketsObject
import java.util.concurrent.TimeUnit

class MembershipRepository(context: Context) {
    @Volatile
    var refreshDisposable: LambdaObserver<TicketsObject>? = null
    val membershipStore: MetaConfigStore?
    val membershipSubject: BehaviorSubject<Membership>

    init {
        if (MetaConfigStore.instance == null) {
            synchronized(MetaConfigStore::class.java) {
                if (MetaConfigStore.instance == null) {
                    MetaConfigStore.instance = MetaConfigStore(context)
                }
            }
        }
        membershipStore = MetaConfigStore.instance
        membershipSubject = BehaviorSubject.create()
    }

    fun refreshMembership() {
        val store = membershipStore
        val observer: LambdaObserver<TicketsObject>?
        if (store != null) {
            val sourceNetwork: Observable<TicketsObject> = Observable.create(RepositoryCallable(store, 6) as ObservableOnSubscribe<TicketsObject>)
            val scheduler = Schedulers.io()
            sourceNetwork.subscribeOn(scheduler).observeOn(Schedulers.computation())
            // Only this chain is subscribed, so results are delivered on an io thread rather than
            // the computation scheduler.
            val scheduled = sourceNetwork.subscribeOn(scheduler)

            // Tickets count as unchanged when their JSON forms are equal
            val sameJson = { old: TicketsObject, new: TicketsObject ->
                val oldJson = Gson().toJson(old)
                val newJson = Gson().toJson(new)
                oldJson == newJson
            }
            // Each comparison serialises both objects with a fresh Gson, so equality depends only
            // on their JSON text.
            val distinctSource: Observable<TicketsObject> = scheduled.distinctUntilChanged(sameJson)

            val onTickets: (TicketsObject?) -> Unit = { membershipsObject ->
                onTicketsLoaded(membershipsObject)
            }
            // Any error is turned into a published Membership without membership rather than an
            // error on the subject.
            val onFailure: (Throwable) -> Unit = { _ ->
                val membership = Membership()
                membership.setHasMembership(false)
                membershipSubject.onNext(membership)
            }
            observer = LambdaObserver(ConsumerAdapter(onTickets, 2), ErrorConsumerAdapter(onFailure, 29), Functions.EMPTY_ACTION)
            // Assigned before subscribing so that onTicketsLoaded can find and dispose this
            // observer once the first result arrives.
            refreshDisposable = observer
            distinctSource.subscribe(observer)
        } else {
            observer = null
        }
        // Stays null when no store exists. onTicketsLoaded disposes the stored observer
        // after the first result.
        refreshDisposable = observer
    }

    private fun onTicketsLoaded(membershipsObject: TicketsObject?) {
        // Only the first membership counts; a null object, a null list or an empty list all give a
        // Membership marked as not held.
        var membership: Membership? = membershipsObject?.membershipList?.firstOrNull()
        if (membership == null) {
            membership = Membership()
            membership.setHasMembership(false)
        } else {
            val validFrom = membership.validFrom
            val validTo = membership.validTo
            // Both bounds are inclusive epoch seconds: with validFrom 100 and validTo 200, a
            // current time of 200 counts as held and 201 does not.
            val currentEpochSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            Log.d("aaa", "currentTime $currentEpochSeconds")
            membership.setHasMembership(
                validFrom != null && validFrom <= currentEpochSeconds &&
                        validTo != null && currentEpochSeconds <= validTo
            )
        }
        // Published before the observer is disposed.
        membershipSubject.onNext(membership)
        refreshDisposable?.dispose()
    }

    companion object {
        @JvmField
        var instance: MembershipRepository? = null
    }
}
