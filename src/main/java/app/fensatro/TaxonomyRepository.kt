/*
 * Serves a taxonomy by id as a BehaviorSubject that is fed first from the local ClubDatabase and
 * then from a remote fetch. getTaxonomy concatenates the cached query with a remote source. That
 * source goes through the SSO auth token when the user is logged in, and through fetchRemote with
 * a null token otherwise. TaxonomyObserver forwards the items, errors and completion of that chain
 * into the subject. init creates the shared SsoManager if none exists yet.
 */
package app.fensatro

import app.ads.AdConfig
import app.ads.AdManager
import app.advertising.AdRotation
import android.annotation.SuppressLint
import app.auth.SsoManager
import app.prediction.api.PollServiceClient
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy

class TaxonomyRepository(activity: TaxonomyContentActivity) : ContentRepository(activity) {

    val database: ClubDatabase = ClubDatabase.getInstance(activity)
    val cache: SsoManager?
    val remote: PollServiceClient

    /** Where ads go between the taxonomy's news rows (ProfileTaxonomyLambda reads it). */
    var adRotation: AdRotation? = AdRotation(AdManager.instance?.adConfig ?: AdConfig())

    /**
     * Double-checked creation, so concurrent constructions share one SsoManager.
     */
    init {
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(activity)
                }
            }
        }
        cache = SsoManager.instance
        remote = PollServiceClient(activity)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun getTaxonomy(taxonomyId: String): BehaviorSubject<Taxonomy> {
        // Each call makes a new subject and starts its own load. @Synchronized serialises only the
        // setup, not the emissions.
        val result = BehaviorSubject.create<Taxonomy>()
        val sources: MutableList<Observable<Taxonomy>> = mutableListOf()
        sources.clear()
        val cached =
            database.pollDao().getById(taxonomyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()
        sources.add(cached)
        // flatMap maps each emitted AuthToken to the Observable that the handler returns for this
        // taxonomyId.
        val remoteSource: Observable<Taxonomy> = if (cache != null && cache.isLoggedIn()) {
            val session = cache.getAuthToken()
            val handler = SessionResultHandler(1, this@TaxonomyRepository, taxonomyId)
            session.flatMap(
                Function<AuthToken, Observable<Taxonomy>> { handler.invoke(it) as Observable<Taxonomy> },
                false
            )
        } else {
            fetchRemote(null, taxonomyId)
        }
        sources.add(remoteSource)
        // concat subscribes to the remote source only after the cached one completes, and an error
        // from the cached source ends the stream before the remote fetch starts.
        Observable.concat(sources).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(TaxonomyObserver(result))
        return result
    }

    @SuppressLint("CheckResult")
    @Suppress("UNCHECKED_CAST")
    fun fetchRemote(token: String?, taxonomyId: String?): Observable<Taxonomy> {
        // The subscriber emits the Taxonomy the handler saved.
        val source = Observable.create<Any>(
            LineupFetchOnSubscribe(
                this@TaxonomyRepository,
                latestContentKey + taxonomyId,
                token,
                taxonomyId
            )
        )
        // The scheduled copy is not kept; the unscheduled source is returned.
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The cast is unchecked, so a non-Taxonomy item would fail only where a subscriber uses it
        // as one.
        return source as Observable<Taxonomy>
    }

    private class TaxonomyObserver(
        private val subject: BehaviorSubject<Taxonomy>,
    ) : Observer<Taxonomy> {

        override fun onSubscribe(disposable: Disposable) {}

        override fun onNext(taxonomy: Taxonomy) {
            subject.onNext(taxonomy)
        }

        override fun onError(throwable: Throwable) {
            // With no observers the error is dropped and the subject is left unterminated, so a
            // later subscriber still sees the last taxonomy.
            if (subject.hasObservers()) {
                subject.onError(throwable)
            }
        }

        /**
         * Completion is always forwarded, so subscribers receive onComplete after the remote item.
         */
        override fun onComplete() {
            subject.onComplete()
        }
    }

    companion object {
        @JvmField
        var instance: TaxonomyRepository? = null
    }
}
