/*
 * Hosts the video list for one category. onCreate reads the category id and name from the
 * launching intent and titles the toolbar with the name. On first creation only, it adds a
 * VideoListFragment2 with the id as its argument. The fragment calls back through
 * VideoInteractionListener, and onVideoEvent opens the chosen video's entry id through the
 * VideoLaunchPresenter created in onCreate. The toolbar's up button finishes the activity, and the
 * settings item opens SettingsActivity.
 */
package media.other.scafc.ui.video;

import models.SponsorLinkClick;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import media.other.scafc.R;
import media.other.scafc.ui.settings.SettingsActivity;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;

import app.ui2.VideoLaunchPresenter;

import app.data.MatchRepository3;

public class VideoCategoryActivity extends AppCompatActivity implements BaseVideoFragment.VideoInteractionListener
{
    public String categoryId;
    public String categoryName;
    public VideoLaunchPresenter videoController;

    /**
     * Empty defaults. onCreate replaces categoryId with the intent extra, which is null when the
     * extra is missing.
     */
    public VideoCategoryActivity() {
        this.categoryId = "";
        this.categoryName = "";
    }

    @Override
    public final void onVideoEvent(final SponsorLinkClick sponsorLinkClick) {
        // Only events of type 3 are handled, and they are cast to VideoEvent. An item without
        // media data or without an entry id is skipped, so nothing opens.
        if (sponsorLinkClick.type == 3) {
            final ItemDatum item = ((SponsorLinkClick.VideoEvent)sponsorLinkClick).item;
            if (item.getMediaData() == null) {
                return;
            }
            if (item.getMediaData().getEntryId() == null) {
                return;
            }
            this.videoController.openEntry(item.getMediaData().getEntryId());
        }
    }

    @Override
    public final void onVideoSelected(final String s) {
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558460);
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        final ActionBar supportActionBar = this.getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.videoController = new VideoLaunchPresenter(this);
        // Creates the shared MatchRepository3 only if none exists yet, checking again while
        // holding the class lock.
        if (MatchRepository3.instance == null) {
            synchronized (MatchRepository3.class) {
                if (MatchRepository3.instance == null) {
                    MatchRepository3.instance = new MatchRepository3(this);
                }
            }
        }
        this.categoryId = this.getIntent().getStringExtra("video_category_id");
        if ((this.categoryName = this.getIntent().getStringExtra("video_category_name")) != null) {
            this.getSupportActionBar().setTitle(this.categoryName);
        }
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a duplicate. The "category_id" key is
        // the one VideoListFragment2.onCreate reads.
        if (bundle == null) {
            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            final String categoryId = this.categoryId;
            final Fragment fragment = new VideoListFragment2();
            final Bundle arguments = new Bundle();
            arguments.putString("category_id", categoryId);
            fragment.setArguments(arguments);
            transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId == R.id.action_settings) {
                this.startActivity(new Intent(this, SettingsActivity.class));
            }
        }
        else {
            this.finish();
        }
        // Every item, handled or not, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
