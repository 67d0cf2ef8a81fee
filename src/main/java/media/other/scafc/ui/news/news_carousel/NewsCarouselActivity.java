/*
 * Shows news articles as swipeable pages in a ViewPager, where each page is a NewsArticleFragment
 * that the inner adapter builds from one Item's path alias. onCreate reads a category id and a
 * path from the intent. With no category it shows a single page for that path; with a category it
 * copies that category's cached feed into the adapter and jumps to the page whose path matches.
 * The adapter's items list is the shared state that pages and listeners work from. onShare turns a
 * path into a link, shares it, and logs the share to each enabled analytics sink.
 */
package media.other.scafc.ui.news.news_carousel;

import app.feeds.DomainUtils;

import app.analytics.AnalyticsFlags;

import app.analytics.AnalyticsEvents;

import tracking.AnalyticsHolder;

import app.callbacks.ContentCallback;

import app.news.NewsArticleFragment;

import app.news.NewsCarouselPageListener;

import app.media.dispatch.BundleFactory;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import app.analytics2.ReportManager;

import app.callbacks3.NewsRepository;

import app.link.ActivityUtils;

import app.prefs.PreferenceStore;

import app.lookup.NewsPathIndex;

import app.data.ViewModelHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import media.other.scafc.R;
import media.other.scafc.ui.notifications.NotificationPromptActivity;
import media.other.scafc.ui.settings.SettingsActivity;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;

public class NewsCarouselActivity extends AppCompatActivity implements ContentCallback {
    /**
     * Handed to every page fragment as its carouselAdapter, so pages can reach this activity.
     */
    public NewsCarouselHelper carouselHelper;

    /**
     * Set to this in onCreate and passed to the page-change listener and to the share call.
     */
    public NewsCarouselActivity activity;

    public String categoryId = "";

    public String newsPath = "";

    public int currentIndex = 0;

    public ViewPager viewPager;
    public CarouselPagerAdapter pagerAdapter;

    public ViewModelHolder repository;

    @Override
    public final void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        activity = this;
        repository = ViewModelHolder.getInstance(this);

        // These extras may be absent, so categoryId and newsPath can be null; the branches below
        // check for that.
        categoryId = getIntent().getStringExtra("news_category_id");
        newsPath = getIntent().getStringExtra("news_path");
        String from = getIntent().getStringExtra("news_activity_from");

        // setup our toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException if no action bar was installed, so the calls after it can
        // use getSupportActionBar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Back");

        // The adapter copies this list, so pages are added later through pagerAdapter.items
        // followed by notifyDataSetChanged.
        final ArrayList<Item> items = new ArrayList<>(0);

        pagerAdapter = new CarouselPagerAdapter(getSupportFragmentManager(), items);
        viewPager  = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so neighbouring articles already
        // exist when swiped to.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new NewsCarouselPageListener(activity));

        carouselHelper = new NewsCarouselHelper(this);

        // With no category, a given path becomes a single page whose Item carries only that alias;
        // with neither extra, the carousel stays empty.
        if (categoryId == null || categoryId.isEmpty()) {
            if (newsPath != null) {
                final ArrayList<Item> newItems = new ArrayList<>(0);
                final Item item = new Item();
                final Path path = new Path();
                path.setAlias(newsPath);
                item.setPath(path);
                newItems.add(item);
                this.pagerAdapter.items.clear();
                this.pagerAdapter.items.addAll(newItems);
                this.pagerAdapter.notifyDataSetChanged();
            }
        } else {
            final NewsCategoryFeed feed;
            final NewsRepository newsRepository = repository.newsRepository;
            // The category map is read under the lock object that the repository exposes for it.
            synchronized (newsRepository.lock) {
                feed = newsRepository.newsCategories.get(categoryId);
            }
            // If the category has no cached feed, no pages are added, but the index lookup below
            // still runs with a null feed.
            if (feed != null && feed.getItems() != null) {
                final List<Item> articles = feed.getItems();
                pagerAdapter.items.clear();
                pagerAdapter.items.addAll(articles);
                pagerAdapter.notifyDataSetChanged();
            }
            Integer index = NewsPathIndex.indexOfPath(newsPath, feed);
            // A result of -1 means no match; otherwise the pager jumps without animation, so a
            // path at position 4 opens page 4 directly.
            if (index != -1) {
                viewPager.setCurrentItem(index, false);
            }
        }

        // Request Notification Permissions
        if (!PreferenceStore.wasNotificationPromptShown(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, NotificationPromptActivity.class);
                startActivity(intent);
            }
        }
    }

    /*
     Inner Classes
     */
    public final class CarouselPagerAdapter extends FragmentPagerAdapter {
        /**
         * Final, so its contents are replaced with clear and addAll rather than by assigning a new
         * list.
         */
        public final ArrayList<Item> items = new ArrayList<>(0);

        public CarouselPagerAdapter(FragmentManager manager, ArrayList<Item> items) {
            super(manager);
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Fragment getItem(int position) {

            // Stays empty when the item, its path or its alias is null.
            String newsPath = "";
            // placeholder used when there is no next article
            String nextNewsPath = "none_1@";

            Item item = items.get(position);
            if (item != null && item.getPath() != null && item.getPath().getAlias() != null) {
                newsPath = item.getPath().getAlias();
            }

            // The last page keeps the placeholder: with 3 items, position 2 gives 3 < 3, which is
            // false.
            if ((position + 1) < items.size()) {
                Item nextItem = items.get(position + 1);
                if (nextItem != null && nextItem.getPath() != null && nextItem.getPath().getAlias() != null) {
                    nextNewsPath = nextItem.getPath().getAlias();
                }
            }
            NewsArticleFragment fragment = new NewsArticleFragment();
            final Bundle newsPathBundle = new Bundle();
            newsPathBundle.putString("news_path", newsPath);
            newsPathBundle.putInt("position", position);
            newsPathBundle.putString("next_news_path", nextNewsPath);
            fragment.setArguments(newsPathBundle);
            // Every page shares the same helper instance.
            fragment.carouselAdapter = carouselHelper;
            return fragment;
        }
    }

    @Override
    public final void onShare(final String path) {
        // When the link is null or empty, nothing is shared or logged.
        String shareLink = DomainUtils.toShareLink(path);
        if (shareLink != null && !shareLink.isEmpty()) {
            ActivityUtils.share(activity, shareLink);

            // Event logging
            AnalyticsFlags analytics = AnalyticsEvents.INSTANCE;
            // Each analytics sink is checked on its own, and an event is dropped if its manager or
            // instance is not set.
            if (analytics.ccaEnabled) {
                CcaEventData event = new CcaEventData();
                event.setCategory("content");
                event.setLabel("news_article");
                event.setAction("share");
                event.setIdentifier2(shareLink);
                ReportManager reportManager = ReportManager.instance;
                if (reportManager != null) {
                    reportManager.saveEvent(event);
                }
            }
            if (analytics.firebaseEnabled) {
                Bundle bundle = BundleFactory.createBundle("Path", shareLink);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("content_share_news_article", bundle);
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_settings:
                final Intent intent = new Intent(NewsCarouselActivity.this, SettingsActivity.class);
                startActivity(intent);
                break;
        }
        // Both handled cases still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
