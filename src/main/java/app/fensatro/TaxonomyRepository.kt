package app.fensatro

import android.annotation.SuppressLint
import app.callbacks.CallbackAdapter
import app.callbacks3.ContentRepository
import app.init.DispatchAdapter
import app.rx.Disposable
import app.rxops.CreateObservable
import app.schedulers.AppSchedulers
import app.auth.SsoManager
import app.subjects.ResultSubject
import app.taxonomyservice.TaxonomyServiceClient
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy

/**
 * Repository that serves a taxonomy from the local database and from the remote service.
 */
class TaxonomyRepository(activity: TaxonomyContentActivity) : ContentRepository(activity) {

    val database: ClubDatabase = ClubDatabase.getInstance(activity)
    val cache: SsoManager?
    val remote: TaxonomyServiceClient

    /**
     * Double-checked locking, so only one SsoManager is created even when several repositories
     * start at once.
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
        remote = TaxonomyServiceClient(activity)
    }

    /**
     * Synchronized, so concurrent calls on one repository build their source lists one at a time.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun getTaxonomy(taxonomyId: String): ResultSubject<Taxonomy> {
        val result = ResultSubject<Taxonomy>()
        val sources: MutableList<io.reactivex.k_2<Taxonomy>> = mutableListOf()
        sources.clear()
        val cached =
            database.pollDao().loadTaxonomy(taxonomyId).f(AppSchedulers.ioScheduler).d(AppSchedulers.mainScheduler).g()
        // The database source is added before the remote one.
        sources.add(cached)
        // For a signed-in user, the session is loaded and handed to SessionResultHandler with the
        // id. Otherwise the remote fetch runs with a null token.
        val remoteSource: io.reactivex.k_2<Taxonomy> = if (cache != null && cache.isSignedIn()) {
            val session = cache.loadSession()
            session.g(
                CallbackAdapter(SessionResultHandler(1, this@TaxonomyRepository, taxonomyId), 8),
                false
            )
        } else {
            fetchRemote(null, taxonomyId)
        }
        sources.add(remoteSource)
        io.reactivex.k_2.e(sources).m(AppSchedulers.ioScheduler).j(AppSchedulers.mainScheduler)
            .d(TaxonomyObserver(result))
        return result
    }

    @SuppressLint("CheckResult")
    fun fetchRemote(token: String?, taxonomyId: String?): CreateObservable<Taxonomy> {
        val source = CreateObservable<Taxonomy>(
            LineupFetchOnSubscribe(
                this@TaxonomyRepository,
                DispatchAdapter.appendTwo(StringBuilder(), latestContentKey, taxonomyId),
                token,
                taxonomyId
            )
        )
        // The scheduled copy is not kept; the unscheduled source is returned.
        source.m(AppSchedulers.ioScheduler).j(AppSchedulers.mainScheduler)
        return source
    }

    private class TaxonomyObserver(
        private val subject: ResultSubject<Taxonomy>,
    ) : io.reactivex.o_2<Taxonomy> {

        override fun c(disposable: Disposable) {}

        /**
         * Every item from either source is passed on, so a subscriber may get one taxonomy per
         * source.
         */
        override fun a(taxonomy: Taxonomy) {
            subject.emit(taxonomy)
        }

        override fun onError(throwable: Throwable) {
            // With no observers the error is dropped rather than raised.
            if (subject.hasObservers()) {
                subject.onError(throwable)
            }
        }

        override fun onComplete() {
            subject.onComplete()
        }
    }

    companion object {
        @JvmField
        var instance: TaxonomyRepository? = null
    }
}
