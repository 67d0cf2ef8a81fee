/*
 * Shows one news category's list in a fragment and opens the item carousel when an entry is
 * tapped. onCreate reads the "news_path" extra into newsPath and, on first creation only, places a
 * NewsCategoryFragment in the container with that path as "arg_path". The list reports taps to
 * onItemSelected, which starts NewsCarouselActivity with the item's category id and path alias.
 * The toolbar's up button finishes the activity, and the settings item opens SettingsActivity.
 */
package media.other.scafc.ui.news.news_category;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import media.other.scafc.R;
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity;
import media.other.scafc.ui.settings.SettingsActivity;

import newslist.NewsListCallbacks;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.Fensatro_Item;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

import newscategory.NewsCategoryFragment;

public class NewsCategoryActivity extends AppCompatActivity
    implements NewsListCallbacks.ItemListener, NewsListCallbacks.ListListener {

  /**
   * Holds the launching intent's "news_path" extra, set in onCreate; it is null when the extra is
   * absent.
   */
  public String newsPath = "";

  @Override
  public final void onListEvent() {
  }

  @Override
  public final void onItemSelected(Fensatro_Item fensatro_item) {

    // Only Item entries can be opened. Other Fensatro_Item kinds and null are ignored, because
    // instanceof is false for null.
    if (fensatro_item instanceof Item) {

      Item newsItem = (Item) fensatro_item;

      if (newsItem != null) {

        // The carousel opens only when the item has a path with a non-empty alias and a category
        // id; if any of these is missing, the tap is dropped without feedback.
        if (newsItem.getPath() != null) {
          if (newsItem.getPath().getAlias() != null) {
            if (!newsItem.getPath().getAlias().isEmpty()) {
              if (newsItem.getCategory_id() != null) {

                String contentAlias = newsItem.getPath().getAlias();
                String category_id = newsItem.getCategory_id();

                Intent i = new Intent(NewsCategoryActivity.this, NewsCarouselActivity.class);
                // The alias goes under the same "news_path" key that this activity reads its own
                // path from.
                i.putExtra("news_category_id", category_id);
                i.putExtra("news_path", contentAlias);
                startActivity(i);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_category);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    newsPath = getIntent().getStringExtra("news_path");

    // On recreation the fragment manager restores the fragment already in the container, so adding
    // it again would stack a second copy.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      Fragment fragment = new NewsCategoryFragment();
      Bundle args = new Bundle();
      args.putString("arg_path", newsPath);
      fragment.setArguments(args);
      // Allowing state loss lets the commit go through even after state has been saved, at the
      // cost that the change may not be restored.
      transaction
          .replace(R.id.container, fragment)
          .commitAllowingStateLoss();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Both handled items still fall through to the superclass, and its return value is passed
    // back.
    if (id == android.R.id.home) {
      finish();
    } else if (id == R.id.action_settings) {
      Intent intent = new Intent(this, SettingsActivity.class);
      startActivity(intent);
    }
    return super.onOptionsItemSelected(item);
  }
}
