/*
 * Shows one editorial page in a WebView. onCreate sets up the toolbar and views and reads the page
 * path from the intent. loadContent then requests the content on an io thread and handles the
 * answer on the main thread. The progress bar shows while loading and is hidden on every outcome.
 * Non-empty html shows the WebView; a missing path, empty html or an error shows the empty view.
 * The request's subscription is kept in disposables until onDestroy clears it.
 */
package media.other.scafc.ui.contentEditorial

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.api.FensatroApi
import app.config.AppConfig
import app.prediction.api.PollServiceClient
import app.ui.components.RowViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed

/**
 * Shows one editorial page: the content at the path given in the "arg_editorial_id" extra,
 * loaded from the club content API and drawn from its html. Without content an empty state
 * shows.
 */
class ContentEditorialActivity : RowViewHolder() {

    /** The screen's views. */
    class Binding(val webView: WebView, val progressBar: View, val emptyView: View)

    /**
     * lateinit: set in onCreate before loadContent runs; the show and hide helpers read it, so
     * they must not be called earlier.
     */
    lateinit var binding: Binding
    private val disposables = CompositeDisposable()
    private var editorialId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_editorial)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = "Back"
        binding = Binding(
            findViewById(R.id.web_view),
            findViewById(R.id.progress_bar),
            findViewById(R.id.container_empty)
        )
        // Null when the extra is absent; loadContent then shows the empty state without making a
        // request.
        editorialId = intent.getStringExtra("arg_editorial_id")
        loadContent()
    }

    private fun loadContent() {
        val path = editorialId
        // Both null and "" count as no page, so no request is made for either.
        if (path.isNullOrEmpty()) {
            showEmptyState()
            hideLoading()
            return
        }
        showLoading()
        // The created service is cast to FensatroApi; only the path argument of getNewsContent
        // comes from this screen.
        val api = PollServiceClient(this).createService(null) as FensatroApi
        disposables.add(
            api.getNewsContent("", "", path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feed: NewsFeed? ->
                    val html = feed?.html
                    if (!html.isNullOrEmpty()) {
                        // The html is loaded with the configured base URL, so relative links and
                        // resources in it resolve against that host.
                        binding.webView.loadDataWithBaseURL(AppConfig.DEFAULT.getBaseUrl(), html, "text/html", "UTF-8", null)
                        showContent()
                    } else {
                        showEmptyState()
                    }
                    hideLoading()
                }, {
                    showEmptyState()
                    hideLoading()
                })
        )
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    fun showContent() {
        binding.webView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    fun showEmptyState() {
        binding.webView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * The toolbar's up arrow closes this screen; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a request still in flight, so its callbacks do not reach the views of
        // a destroyed activity.
        disposables.clear()
    }
}
