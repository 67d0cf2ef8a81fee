/*
 * Live-scores screen that shows a toolbar with up navigation above a ViewPager holding one
 * MatchesFragment page per day. onCreate attaches an empty DatePagerAdapter. Each onResume then
 * rebuilds fourteen day ranges around today, refreshes the pager, selects today's page and logs a
 * screen-view event. Each page receives its range through the "date_range" argument. The activity
 * is the MatchesFragmentListener that every page requires from its host. The tournament id is read
 * from the launching intent, replaced by any saved value, and saved again whenever the activity's
 * state is saved.
 */
package media.other.scafc.ui.live_scores;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import org.threeten.bp.ZonedDateTime;

import app.analytics2.AnalyticsActivity;
import app.analytics.AnalyticsFlags;
import app.bracket.NewsMapper;
import app.data.MatchRepository2;
import app.query.DateRangeQuery;
import media.other.scafc.R;
import tracking.AnalyticsHolder;
import pager.PageChangeListener;
import app.source.DateFormatter;
import app.analytics.AnalyticsEvents;
import app.analytics.events.DispatchAdapter;

/**
 * Live scores screen with one page of matches per day.
 */
public class MatchesActivity extends AnalyticsActivity implements MatchesFragment.MatchesFragmentListener{

    /**
     * Starts as "" but onCreate overwrites it with the intent extra, which is null when the extra
     * is absent; a saved instance value takes precedence over both.
     */
    public String tournamentId="";
    public ViewPager viewPager;
    public DatePagerAdapter pagerAdapter;
    /**
     * Set to this in onCreate and used as the context for the repository and the page-change
     * listener.
     */
    public MatchesActivity activity;
    /**
     * Holds the fourteen ranges from the latest onResume, in page order.
     */
    public ArrayList<DateRangeQuery> dateRanges;
    public MatchRepository2 sessionManager;

    /**
     * Row clicks from every page end here through ItemClickListener; this implementation performs
     * no action.
     */
    @Override
    public final void onMatchClicked() {

    }

    /**
     * Backs the pager with one fragment per entry of ranges. The page count is the list's size, so
     * the pager shows nothing while the list is empty.
     */
    public final class DatePagerAdapter extends FragmentPagerAdapter{
        public ArrayList<DateRangeQuery> ranges = new ArrayList<>();

        public DatePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return ranges.size();
        }

        /**
         * The id is derived from the range string, and FragmentPagerAdapter uses this id to tag
         * its fragments. When the ranges shift to a new day, a position therefore gets a new id
         * and a fresh fragment for that day, rather than reusing a fragment made for an earlier
         * range.
         */
        @Override
        public final long getItemId(int position) {
            return ranges.get(position).dateRange.hashCode();
        }

        /**
         * Reporting POSITION_NONE for every page makes each notifyDataSetChanged drop all existing
         * pages and ask for them again, so the rebuild in onResume shows up on screen.
         */
        @Override
        public final int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public final Fragment getItem(int i) {

            String range = ranges.get(i).dateRange;

            Fragment fragment = new MatchesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("date_range", range);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        activity = this;
        getSupportActionBar().setTitle("Live Score");

        sessionManager = MatchRepository2.getInstance(activity);

        Intent intent = getIntent();
        tournamentId = intent.getStringExtra("tournament_id");

        // This list stays empty, so the pager has no pages until onResume fills the adapter.
        ArrayList<DateRangeQuery> list = new ArrayList<>();

        pagerAdapter = new DatePagerAdapter(getSupportFragmentManager());
        pagerAdapter.ranges.clear();
        pagerAdapter.ranges.addAll(list);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        IndefinitePagerIndicator indefinitePagerIndicator = (IndefinitePagerIndicator)findViewById(R.id.recyclerview_pager_indicator);
        indefinitePagerIndicator.attachToViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener(activity));

        // A value saved by onSaveInstanceState replaces the intent extra when the activity is
        // recreated.
        if(savedInstanceState != null) {
            tournamentId = savedInstanceState.getString("tournament_id");
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow closes the screen, and the item is still passed on to super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ZonedDateTime centralDate = DateFormatter.today();

        // Pages for the seven days before today, today and the six days after
        ArrayList<DateRangeQuery> list = new ArrayList<>();
        // Worked example: offsets 7 down to 1 fill indices 0–6, today is index 7, and offsets 1 to
        // 6 fill indices 8–13, giving fourteen pages in total.
        long days = 7;
        for (long offset = days; offset > 0L; offset--) {
            list.add(NewsMapper.dateRangeQuery(centralDate.minusDays(offset)));
        }
        list.add(NewsMapper.dateRangeQuery(centralDate));
        for (long offset = 1L; offset < days; offset++) {
            list.add(NewsMapper.dateRangeQuery(centralDate.plusDays(offset)));
        }
        dateRanges = list;
        // The adapter keeps its own list, so the new ranges are copied into it before the pager is
        // notified.
        pagerAdapter.ranges.clear();
        pagerAdapter.ranges.addAll(dateRanges);
        pagerAdapter.notifyDataSetChanged();

        // Index 7 is today's page in the list built above.
        viewPager.setCurrentItem(7);

        AnalyticsFlags flags = AnalyticsEvents.INSTANCE;
        if (flags.ccaEnabled) {
            String eventId = DispatchAdapter.randomUuid("toString(...)");
            CcaEventData data = new CcaEventData();
            // The event is tagged with the category "screens", the screen "live_scores" and the
            // action "view".
            DispatchAdapter.fillEventData(data, "screens", "live_scores", "view");
            // onEvent is inherited from AnalyticsActivity.
            onEvent(eventId, data);
        }
        if (flags.firebaseEnabled) {
            // Any spaces in the name would become underscores; the literal contains none, so it is
            // logged unchanged.
            String eventName = Pattern.compile(" ").matcher("screens_view_live_scores").replaceAll("_");
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // The Firebase event is skipped when the shared analytics instance has not been set.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, null);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tournament_id", tournamentId);
    }
}
