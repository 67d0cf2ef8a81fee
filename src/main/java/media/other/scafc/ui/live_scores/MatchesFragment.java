/*
 * One day's page of the live-scores pager. It reads its date range from the "date_range" argument
 * in onCreate, builds the list and MatchesAdapter in onCreateView, and loads matches from
 * MatchRepository2 on a background thread, delivering the results on the main thread.
 * processMatches then replaces the adapter's items. A load starts on every onResume, on a
 * swipe-to-refresh, and on each DataUpdateEvent received between onStart and onStop. onStop clears
 * any pending request. The host context must implement MatchesFragmentListener, or attaching
 * fails.
 */
package media.other.scafc.ui.live_scores;

import app.rx.observers.LambdaObserver;

import app.fixtures.ListItem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.data.MatchRepository2;
import media.other.scafc.R;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import app.overlay.CountdownOverlay;
import events.DataUpdateEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsFlags;
import app.analytics.events.DispatchAdapter;
import analytics.store.EventCache;
import tracking.AnalyticsHolder;

public class MatchesFragment extends CountdownOverlay {

    public MatchesAdapter adapter;
    public MatchesFragmentListener listener;
    public SwipeRefreshLayout swipeRefresh;
    public Context context;
    /**
     * Holds the current request's observer so that onStop can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Always the observer of the most recent load; each new load replaces it.
     */
    public LambdaObserver request;
    public MatchRepository2 sessionManager;
    public RecyclerView recyclerView;
    /**
     * Replaced in onCreate by the argument, which is null if the key is missing, and passed
     * unchanged to fetchMatches.
     */
    public String dateRange = "";
    public View emptyView;
    public View progressView;
    public int primaryColor;
    public int secondaryColor;

    public MatchesFragment() {}

    /**
     * Relies on sessionManager, adapter and the views created in onCreateView, so it must not run
     * before that; onResume and the refresh listener both run after it.
     */
    public final void loadMatches() {
        startCountdown();

        // Fetching is subscribed on the io scheduler and observed on the main thread, so
        // processMatches and the other callbacks can touch views directly.
        Observable s = sessionManager.fetchMatches(null, 110, null, dateRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Each emitted list goes to processMatches, an error goes to onRequestError, and
        // completion goes to onRequestSuccess.
        LambdaObserver observer = new LambdaObserver<>(
                this::processMatches,
                this::onRequestError,
                this::onRequestSuccess);
        s.subscribe(observer);
        if (this.request != null) {
            // CompositeDisposable.remove also disposes what it removes, so an earlier request
            // still in flight is cancelled and only the newest load updates the list.
            this.disposables.remove(this.request);
        }
        this.request = observer;

        // Store disposable for cleanup
        this.disposables.add(observer);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // MatchesActivity implements the interface; any other host makes the attach throw.
        if (context instanceof MatchesFragmentListener) {
            listener = (MatchesFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " +
                    "OnMatchesListFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if(args != null){
            dateRange = args.getString("date_range");
        }
        this.primaryColor = ContextCompat.getColor(getContext(), media.other.scafc.core.R.color.colorPrimaryDark);
        this.secondaryColor = ContextCompat.getColor(getContext(), media.other.scafc.core.R.color.colorPrimaryDark);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_matches_list, container, false);
        context = view.getContext();
        this.progressView = view.findViewById(R.id.progress_bar);
        this.emptyView = view.findViewById(R.id.container_empty);
        // The empty view also serves as the overlay's retry view, and the progress bar as its
        // loading view.
        this.setRetryView(this.emptyView);
        this.setLoadingView(this.progressView);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);

        this.swipeRefresh.setColorSchemeColors(this.primaryColor, this.secondaryColor, this.primaryColor);

        // This list becomes the adapter's shared item list, which processMatches later clears and
        // refills.
        ArrayList<ListItem> items = new ArrayList<>();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_matches_list);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // onAttach has already run at this point, so the host's listener is passed in.
        this.adapter = new MatchesAdapter(context, items, this.listener);

        this.recyclerView.setAdapter(this.adapter);

        // The repository is obtained only here, which is one reason loads must wait until the view
        // exists.
        this.sessionManager = MatchRepository2.getInstance(context);

        this.swipeRefresh.setOnRefreshListener(() -> {
            this.loadMatches();
        });

        return view;
    }

    /**
     * Completion resets the countdown overlay started in loadMatches and stops the refresh
     * spinner.
     */
    private void onRequestSuccess() {
        this.reset();
        this.swipeRefresh.setRefreshing(false);
    }

    /**
     * An error is handled like completion: the overlay is reset and the spinner stops.
     */
    private void onRequestError(Throwable e) {
        this.reset();
        this.swipeRefresh.setRefreshing(false);
    }

    /**
     * Each emission replaces the whole list. Example: an empty emission clears every row and makes
     * the empty view VISIBLE, while five items hide it.
     */
    private void  processMatches(final List<ListItem> matches){
        this.adapter.items.clear();
        this.adapter.items.addAll(matches);
        this.adapter.notifyDataSetChanged();
        this.emptyView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onResume(){
        super.onResume();
        this.loadMatches();

        // Track screen views
        AnalyticsFlags flags = AnalyticsEvents.INSTANCE;
        // The id is generated whether or not the custom analytics flag is on.
        String event_id = DispatchAdapter.randomUuid("toString(...)");
        if(flags.ccaEnabled) {
            CcaEventData data = new CcaEventData();
            DispatchAdapter.fillEventData(data, "screens", "live_scores_day", "view");
            EventCache.putEvent(event_id, data);
        }
        if(flags.firebaseEnabled) {
            String eventName = Pattern.compile(" ").matcher("screens_view_live_scores_day").replaceAll("_");
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, null);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws when an object that is already registered registers again, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Every request still held in disposables is disposed and removed; onResume loads again.
        if(this.disposables != null && this.request != null) {
            // clear, unlike dispose, leaves the composite usable, so later loads can add to it
            // again.
            this.disposables.clear();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode runs the reload on the main thread, as loadMatches expects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataUpdateEvent event) {
        this.loadMatches();
    }

    @Override
    public final boolean canRetry() {
        // Returning false tells the countdown overlay that this page does not offer a retry.
        return false;
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Only the fragment's own reference is cleared here; the adapter keeps the one it was
        // given.
        listener = null;
    }

    /**
     * Host callback for row clicks, implemented by MatchesActivity and invoked through
     * ItemClickListener.
     */
    public interface MatchesFragmentListener {
        void onMatchClicked();
    }
}
