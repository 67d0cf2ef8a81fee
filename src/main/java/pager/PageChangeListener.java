/*
 * Keeps the live-scores screen's action bar subtitle in step with its day pager. On each page
 * selection it takes the DateRangeQuery at the same index in the activity's dateRanges and shows
 * that range's date as a weekday-and-month label.
 */
package pager;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import org.threeten.bp.format.DateTimeFormatter;

import app.query.DateRangeQuery;
import media.other.scafc.ui.live_scores.MatchesActivity;

/**
 * Follows the live-scores day pager: the action bar's subtitle names the day of the page shown.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Full weekday name, day of month without padding, then full month name, in the default
     * locale.
     */
    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("EEEE d MMMM");

    public final MatchesActivity activity;

    public PageChangeListener(MatchesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ActionBar actionBar = activity.getSupportActionBar();
        // dateRanges can be null or shorter than the pager's page count; in those cases, or when
        // the screen has no action bar, the subtitle keeps its last text instead of throwing.
        if (actionBar == null || activity.dateRanges == null
                || position < 0 || position >= activity.dateRanges.size()) {
            return;
        }
        DateRangeQuery range = activity.dateRanges.get(position);
        // A range with no date clears the subtitle rather than keeping the previous day's label.
        actionBar.setSubtitle(range.date != null ? range.date.format(DAY_FORMAT) : null);
    }
}
