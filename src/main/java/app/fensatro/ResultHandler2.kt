/*
 * One callback class serves many unrelated Rx steps: kind picks a branch, owner is cast to the
 * type that branch needs, and the value given to invoke is cast to its payload. Save branches
 * write the fetched data to the database and return it, so the value can carry on down the stream.
 * Display branches update a screen and return Unit. A kind paired with the wrong owner or payload
 * fails with ClassCastException at the first cast.
 */
package app.fensatro

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.auth.ui2.LoginFragment2
import app.callbacks3.MetaconfigurationFeedRepository
import app.config.AppConfig
import app.sso.FacebookSignIn
import app.sso.SsoTokenManager
import features.ContentEditorialPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import media.other.scafc.ui.contentEditorial.ContentEditorialActivity
import media.other.scafc.ui.more.QuizzesActivity
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import app.data.FanHubLoader

/**
 * Kinds 0 to 11 each have their own branch; any other kind is handled as a failed token refresh.
 */
class ResultHandler2(val owner: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                return requestWithToken(o)
            }
            1 -> {
                return showQuizzesError(o)
            }
            2 -> {
                return saveClubCash(o)
            }
            3 -> {
                return saveMetaconfiguration(o)
            }
            4 -> {
                return saveFunHubLayout(o)
            }
            5 -> {
                return saveAuthToken(o)
            }
            6 -> {
                return showPredictorsError(o)
            }
            7 -> {
                return startFacebookLogin(o)
            }
            8 -> {
                return reportLoadError(o)
            }
            9 -> {
                return showEditorialItems(o)
            }
            10 -> {
                return showNewsFeed(o)
            }
            11 -> {
                return showListItems(o)
            }
            else -> {
                return refreshFailed(o)
            }
        }
    }

    private fun refreshFailed(it: Any?): Unit {

        // The cast alone checks the payload; a value that is not a Throwable fails here before the
        // login prompt.
        it as Throwable?
        (owner as SsoTokenManager).handleNeedLogin()
        return Unit
    }

    private fun saveMetaconfiguration(it: Any?): MetaconfigurationFeed {

        val metaconfigurationFeed = it as MetaconfigurationFeed
        val repository = owner as MetaconfigurationFeedRepository
        // start() runs the write on a new thread, so the feed is returned before it is stored;
        // TaskRunner kind 7 gives it id 1 and replaces the stored event rows.
        val dbThread = Thread(TaskRunner(7, metaconfigurationFeed, repository))
        dbThread.start()
        return metaconfigurationFeed
    }

    private fun saveFunHubLayout(it: Any?): List<Nothing> {

        val funHubLayout = it as List<Nothing>
        val database = (owner as FunHubRepository).database
        // The whole layout table is replaced on the calling thread: old rows are deleted first,
        // then the new list is inserted.
        database.feedItemDao().deleteAll()
        database.feedItemDao().insertAll(funHubLayout)

        return funHubLayout
    }

    private fun saveClubCash(it: Any?): ClubCashResponse {

        val clubCashResponse = it as ClubCashResponse
        val database = (owner as ClubCashProfile).database
        // Only the latest response is kept, because the old club cash row is deleted before the
        // new one is inserted.
        database.clubCashDao().deleteClubCash()
        database.clubCashDao().insertClubCash(clubCashResponse)
        return clubCashResponse
    }

    /**
     * Without an SSO database or DAO the token is not stored but is still returned.
     */
    private fun saveAuthToken(it: Any?): AuthToken {

        val token = it as AuthToken
        (owner as SsoTokenManager).ssoDatabase?.let { db ->
            db.sso_dao()?.insert_updateAuthToken(token)
        }
        return token
    }

    private fun showPredictorsError(it: Any?): Unit {

        // Only the exact message feed_error_404 shows the error view; any other error just hides
        // the loading view.
        val isNotFound = (it as Throwable).message == "feed_error_404"
        val activity = owner as MatchPredictorListActivity
        if (isNotFound) {
            activity.errorView?.visibility = View.VISIBLE
        }
        activity.loadingView?.visibility = View.GONE
        return Unit
    }

    private fun showQuizzesError(it: Any?): Unit {

        // The rule is the same as for the predictor list, applied to the quizzes views.
        val isNotFound = (it as Throwable).message == "feed_error_404"
        val activity = owner as QuizzesActivity
        if (isNotFound) {
            activity.emptyView?.visibility = View.VISIBLE
        }
        activity.progressView?.visibility = View.GONE
        return Unit
    }

    private fun showEditorialItems(it: Any?): Unit {

        val items = it as List<Nothing>?
        val presenter = owner as ContentEditorialPresenter
        // A null list throws NullPointerException at !!.
        presenter.showItems(items!!)
        return Unit
    }

    private fun reportLoadError(it: Any?): Unit {

        val throwable = it as Throwable
        val loader = owner as FanHubLoader
        throwable.message
        // FanHubLoader's failure callback: the items collected so far are emitted and the load
        // completes.
        loader.accept(throwable)
        return Unit
    }

    private fun showListItems(it: Any?): Unit {

        val items = it as List<Nothing>?
        val screen = owner as lists.ListScreen
        screen.addItems(items!!)

        // -1 means no saved position; any other value is restored after the items are added, so 12
        // scrolls to the thirteenth row.
        if (screen.scrollPosition != -1) {
            screen.recyclerView?.scrollToPosition(screen.scrollPosition)
        }
        return Unit
    }

    private fun showNewsFeed(it: Any?): Unit {

        val newsFeed = (it as NewsFeed?)!!
        val presenter = owner as ContentEditorialPresenter
        newsFeed.title
        val activity = presenter.activity as ContentEditorialActivity
        val html = newsFeed.html
        // Relative links in the HTML resolve against the app's base URL; a null or empty body
        // shows the empty state, and hideLoading runs in both cases.
        if (html != null && html.length > 0) {
            activity.binding.webView.loadDataWithBaseURL(AppConfig.DEFAULT.getBaseUrl(), html, "text/html", "UTF-8", null)
            activity.binding.progressBar.visibility = View.GONE
        } else {
            activity.showEmptyState()
        }
        activity.hideLoading()
        Log.d("aaa", "content: $newsFeed")
        return Unit
    }

    private fun requestWithToken(it: Any?): Observable<*> {

        val fensatroUser = it as AuthToken
        // The access token is sent as a bearer header, so abc becomes Bearer abc.
        val finalToken = "Bearer " + fensatroUser.accessToken
        val writer = owner as NewsRepository
        val observable: Observable<*> = Observable.create(FeedRequestHandler(writer, 1, writer.latestContentKey, finalToken))
        // The request is made on the io scheduler, and the steps after it run on a computation
        // thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
    }

    private fun startFacebookLogin(it: Any?): Unit {

        it as View
        val fragment = owner as LoginFragment2
        val loginAction = fragment.ssoPresenter
        // Nothing happens without a presenter, and the Facebook flow starts only when the SSO
        // login uses Facebook.
        if (loginAction != null) {
            val activity = fragment.requireActivity() as AppCompatActivity
            loginAction.loginFragment.showLoader()
            val ssoLogin = loginAction.loginModel.ssoLogin

            var lambdaObserver: Disposable? = null
            // The shared Facebook login state is created once and reused.
            val facebookAuth = if (ssoLogin.usesFacebook()) FacebookSignIn.getInstance() else null
            if (facebookAuth != null) {
                val permissions = facebookAuth.permissions as Collection<String>
                facebookAuth.loginManager.logIn(activity, facebookAuth.callbackManager, permissions)
                val loginResults = facebookAuth.authTokenSubject
                // The Facebook token is exchanged for the club's auth token, which signs the user
                // in; a failure goes to the login error handling.
                val jsonObservable = loginResults.subscribeOn(Schedulers.io()).flatMap(
                    Function<String, Observable<AuthToken>> { ssoLogin.exchangeProviderToken("facebook", it) }, false)
                // With delayErrors false, a failed token exchange ends the stream at once and goes
                // to handleError with an empty first argument.
                lambdaObserver = jsonObservable.subscribe(
                    Consumer<AuthToken> { ssoLogin.handleAuthToken(it) },
                    Consumer<Throwable> { ssoLogin.handleError("", it) },
                    Functions.EMPTY_ACTION
                )
            }
            // The subscription is handed to loginState only when the Facebook flow started.
            if (lambdaObserver != null) {
                ssoLogin.loginState.add(lambdaObserver)
            }
        }

        return Unit
    }
}
