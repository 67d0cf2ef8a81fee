/*
 * Shows the lineup screen for one match. onCreate reads the match id from the launching Intent,
 * attaches an initially empty LineupAdapter, and subscribes to that match's stats feed on an IO
 * thread. Results are handed on the main thread to a MatchStatsMapper wrapping a StatsCallback for
 * this activity. The toolbar offers back navigation and a settings entry, and each resume logs a
 * screen view to whichever analytics services are switched on.
 */
package media.other.scafc.ui.lineup;

import app.callbacks.CallbackAdapter;

import handlers.StatsCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import java.util.ArrayList;
import java.util.Objects;

import media.other.scafc.R;
import media.other.scafc.ui.settings.SettingsActivity;

import app.analytics.AnalyticsFlags;
import app.analytics.AnalyticsEvents;
import app.analytics.events.DispatchAdapter;
import app.data.FeedManager;
import app.data.MatchStatsMapper;
import app.ui.components.RowViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import tracking.AnalyticsHolder;

public class LineupListActivity extends RowViewHolder {

    public FeedManager repository;
    public Handler handler;

    public RecyclerView recyclerView;
    public LineupAdapter adapter;
    public LineupListActivity activity;
    public String matchId;

    /**
     * Callback for choosing a player, given the person id and the team id.
     */
    public interface SelectionListener {
        void onPlayerSelected(String personId, String teamId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lineup_list);
        Toolbar toolbar = findViewById(R.id.id_manu);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        activity = this;
        handler = new Handler();
        // Stays null if the Intent has no "match_id" extra, and onResume then logs events without
        // the match id.
        matchId = getIntent().getStringExtra("match_id");
        repository = FeedManager.getInstance(this);
        getSupportActionBar().setTitle("Match Centre");
        recyclerView = findViewById(R.id.recyclerView);
        // Starts with an empty list. showAllPlayers is false, so bio icons and clicks are limited
        // to TeamRegistry teams with a bio, and showIcons is false, so section icons and team
        // badges are GONE.
        adapter = new LineupAdapter(activity, new ArrayList<>(0), new CallbackAdapter(this, 2), false, false);
        recyclerView.setAdapter(adapter);
        // Load the lineup in the background and deliver the result on the main thread
        repository.notifier.getStatsFeed(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MatchStatsMapper(repository, new StatsCallback(this)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
        // Both handled items still reach the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsFlags flags = AnalyticsEvents.INSTANCE;
        String id = matchId;
        // A fresh event id is made on every resume, so each return to the screen is logged as a
        // separate view.
        String eventId = DispatchAdapter.randomUuid("toString(...)");
        // The CCA and Firebase events are independent, so either, both or neither may be sent
        // depending on the flags.
        if (flags.ccaEnabled) {
            CcaEventData data = new CcaEventData();
            DispatchAdapter.fillEventData(data, "screens", "team_lineup", "view");
            if (id != null) {
                data.setIdentifier2(id);
            }
            onEvent(eventId, data);
        }
        if (flags.firebaseEnabled) {
            Bundle bundle = new Bundle();
            if (id != null) {
                bundle.putString("Match ID", id);
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // The shared Firebase instance may not be set, and in that case the event is not sent.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("screens_view_team_lineup", bundle);
            }
        }
    }

}
