/*
 * Hosts the news explorer screen. It sets up a toolbar titled "Explore" whose up arrow closes the
 * activity, and it places a NewsExplorerFragment in the container.
 */
package media.other.scafc.ui.news.news_explore

import league.table.LeagueTableFragment
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import app.content.NavigationActivity
import media.other.scafc.R
import ui.newsfeed.NewsExplorerFragment

class NewsExploreActivity : NavigationActivity(), LeagueTableFragment.Listener {
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_explore)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.title = "Explore"
        }
        // This runs only on first creation. After a recreation the FragmentManager restores the
        // earlier fragment, and replacing it would drop that fragment's saved state. commitNow
        // applies the change before onCreate returns.
        if (savedInstanceState == null) {
            val fm: FragmentManager = getSupportFragmentManager()
            fm.beginTransaction().replace(R.id.container, NewsExplorerFragment()).commitNow()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home ->
                finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
