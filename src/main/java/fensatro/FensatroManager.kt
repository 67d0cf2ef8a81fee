package fensatro

import android.content.Context
import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import service.ClubcastService

/**
 * Shared loader of the home lists: each list has a subject under its key, and a load runs its
 * tasks into that subject, so every screen on the same key sees the latest list.
 */
class FensatroManager(@JvmField val context: Context) {

    @JvmField
    var service: ClubcastService? = null

    @JvmField
    val subjects = HashMap<String, BehaviorSubject<List<Any?>>>()

    private val disposables = CompositeDisposable()

    /** Runs the load tasks (Observables of lists) one after the other into the subject. */
    @Suppress("UNCHECKED_CAST")
    fun runTasks(tasks: List<Any>, subject: BehaviorSubject<List<Any?>>) {
        val sources = tasks.map { it as Observable<List<Any?>> }
        disposables.add(
            Observable.concat(sources).subscribe({ list -> subject.onNext(list) }, { error ->
                Log.d("aaa", "home list load failed: " + error.message)
                // The list stays open for the next load; the screen gets an empty list.
                subject.onNext(emptyList())
            })
        )
    }

    companion object {
        @Volatile
        @JvmField
        var instance: FensatroManager? = null
    }
}
