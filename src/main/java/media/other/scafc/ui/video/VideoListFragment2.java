/*
 * Shows the videos of one category in a vertical RecyclerView. The host passes the category id as
 * the "category_id" argument and must implement VideoInteractionListener, which onAttach checks.
 * onCreateView builds an initially empty VideoListAdapter with that listener and the screen width.
 * Each onResume starts the loading countdown, loads the category through CacheLoader on an IO
 * thread and hands the result to ApiCallback on the main thread. It then logs a screen-view
 * analytics event.
 */
package media.other.scafc.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import java.util.ArrayList;

import media.other.scafc.R;

import app.data.ContentCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.regex.Pattern;
import loaders.CacheLoader;

import app.feeds.ApiCallback;

import app.analytics.AnalyticsEvents;

import app.analytics.AnalyticsFlags;

import app.analytics.events.DispatchAdapter;

import tracking.AnalyticsHolder;

public class VideoListFragment2 extends BaseVideoFragment
{
    public VideoListAdapter adapter;
    public String categoryId;
    public VideoInteractionListener listener;
    public ContentCache repository;
    public RecyclerView recyclerView;
    public int screenWidth;

    public VideoListFragment2() {
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement the interface. Any other context fails at once with a
        // RuntimeException, so the fragment never runs without a listener.
        if (context instanceof VideoInteractionListener) {
            this.listener = (VideoInteractionListener)context;
            return;
        }
        throw new RuntimeException(context + " must implement OnVideoListFragmentInteractionListener");
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, categoryId stays null and is passed as is to the loader in onResume.
        if (this.getArguments() != null) {
            this.categoryId = this.getArguments().getString("category_id");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2131558584, viewGroup, false);
        final Context context = inflate.getContext();
        // The screen width in pixels is read once here and given to the adapter.
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.repository = ContentCache.getInstance(context);
        this.recyclerView = (RecyclerView)inflate.findViewById(R.id.itemRecyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and gets the listener set in onAttach, which runs
        // before onCreateView.
        final VideoListAdapter adapter = new VideoListAdapter(context, new ArrayList<>(0), this.screenWidth, this.listener);
        this.adapter = adapter;
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setHasFixedSize(true);
        return inflate;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host after detaching.
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so returning to the screen reloads the
        // list and logs the view again.
        this.startCountdown();
        final ContentCache repository = this.repository;
        final String categoryId = this.categoryId;
        // Fetch the category's videos and hand the result to ApiCallback
        final CacheLoader loadTask = new CacheLoader(repository, 7, categoryId);
        // subscribeOn moves the load onto the IO scheduler, and observeOn delivers its results on
        // the Android main thread where the callback runs.
        Observable.create(loadTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.Observer<Object>) new ApiCallback(this));
        final AnalyticsFlags instance = AnalyticsEvents.INSTANCE;
        final String randomUuidFor = DispatchAdapter.randomUuid("toString(...)");
        // Each analytics channel is gated by its own flag on AnalyticsEvents.INSTANCE. The UUID is
        // made even when the CCA flag is off.
        if (instance.ccaEnabled) {
            final CcaEventData eventData = new CcaEventData();
            DispatchAdapter.fillEventData(eventData, "screens", "videos_list", "view");
            this.onEvent(randomUuidFor, eventData);
        }
        if (instance.firebaseEnabled) {
            // Firebase event name with spaces replaced by underscores
            final String replaceAll = Pattern.compile(" ").matcher("screens_view_videos_list").replaceAll("_");
            // The literal has no spaces, so the logged name stays "screens_view_videos_list".
            // Nothing is logged while AnalyticsHolder has no FirebaseAnalytics instance.
            final FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(replaceAll, null);
            }
        }
    }
}
