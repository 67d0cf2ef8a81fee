/*
 * Shows one person's profile as tabbed pages: onCreate reads the "person_id" and "team_id" extras,
 * hands them to PlayerProfilePagerAdapter, and links the pager to the TabLayout so each adapter
 * page gets a tab.
 */
package media.other.scafc.ui.players.profile

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.player.profile.PlayerProfilePagerAdapter
import com.google.android.material.tabs.TabLayout
import media.other.scafc.R
import java.util.Objects

/**
 * Activity to display information about a person
 *
 */
class ProfileActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // A missing extra becomes an empty string rather than null, so the adapter always receives
        // non-null ids.
        val personId = intent.getStringExtra("person_id") ?: ""

        val teamId = intent.getStringExtra("team_id") ?: ""

        val adapter = PlayerProfilePagerAdapter(this, personId, teamId, supportFragmentManager)
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = adapter
        val tabs = findViewById<TabLayout>(R.id.tabs)
        tabs.setupWithViewPager(pager)
    }
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        // Up closes the screen, and the return value still comes from the superclass handler.
        android.R.id.home -> {
            finish()
            super.onOptionsItemSelected(menuItem)
        }
        else -> super.onOptionsItemSelected(menuItem)
    }
}
