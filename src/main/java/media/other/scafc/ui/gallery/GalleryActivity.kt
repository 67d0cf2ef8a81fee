/*
 * Hosts a GalleryFragment for one news item. onCreate reads the "news_path" and "image_url"
 * extras, finishes at once if either is missing, and otherwise passes both to the fragment as
 * arguments. The toolbar container is hidden in landscape and shown in portrait. The options menu
 * opens settings, and the up button closes the activity.
 */
package media.other.scafc.ui.gallery

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.callbacks2.GalleryFragment
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class GalleryActivity : AppCompatActivity() {

    /**
     * Both values are filled from the launching intent in onCreate; the gallery is shown only when
     * both are non-null.
     */
    var newsPath: String? = null
    var imageUrl: String? = null
    /**
     * Looked up in onCreate or replaced through setContainer_toolbar; while it is null, an
     * orientation change has no effect.
     */
    var containerToolbar: View? = null
    var labelView: LabelView? = null

    /**
     * Android calls this only when the activity handles configuration changes itself; any
     * orientation other than landscape or portrait leaves visibility as it was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            containerToolbar?.visibility = View.GONE
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            containerToolbar?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        newsPath = intent?.getStringExtra("news_path")
        imageUrl = intent?.getStringExtra("image_url")
        setContentView(R.layout.activity_gallery)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The !! cannot fail here, because setSupportActionBar was called on the line above with a
        // toolbar from the layout.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.title = "Back"

        labelView = findViewById(R.id.label)
        containerToolbar = findViewById(R.id.parent_toolbar)

        // Returning right after finish() keeps the fragment from being created with missing
        // arguments.
        if (newsPath == null || imageUrl == null) {
            finish()
            return
        }

        // After recreation, the fragment manager restores the existing GalleryFragment, so adding
        // it only on first creation avoids a duplicate. commitNow applies the replace before
        // onCreate returns.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = GalleryFragment()
            val bundle = Bundle()
            bundle.putString("news_path", newsPath!!)
            bundle.putString("image_url", imageUrl!!)
            fragment.arguments = bundle
            transaction.replace(R.id.root, fragment).commitNow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Settings starts SettingsActivity on top of this one; home closes this activity. In every
     * case the result comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun setContainer_toolbar(containerToolbar: View?) {
        this.containerToolbar = containerToolbar
    }
}
