/*
 * Shows statistics for one match in a RecyclerView and reloads them each time the screen resumes
 * or a DataUpdateEvent arrives on the EventBus. onCreate reads the match and drupal ids from the
 * arguments, and onAttach takes the host activity as three listeners. onCreateView builds the
 * adapter over a shared item list and gets the single TeamRepository. loadMatchStats subscribes to
 * a per-match BehaviorSubject held in that repository and needs dataSource from onCreateView.
 * onStop clears the subscriptions and unregisters from the EventBus, and onStart registers again.
 */
package app.ui.actions;

import app.analytics.AnalyticsEvents;
import app.analytics.events.DispatchAdapter;
import app.content.BlueBirdsListListener;
import app.content.MainListAdapter;
import app.data.QuizController;
import app.data.ReportSource;
import app.data.TeamRepository;
import app.home.ListenerDispatcher;
import app.overlay.CountdownOverlay;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.rx.observers.LambdaObserver;
import app.util.views.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import tracking.AnalyticsHolder;

import handlers.ErrorHandler;

import app.items.ActivityHolder;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.BehaviorSubject;

import events.DataUpdateEvent;

import league.table.DismissClickListener;
import league.table.LeagueTableFragment;

import media.other.scafc.R;
import media.other.scafc.ui.live_scores.MatchesFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MatchStatsFragment extends CountdownOverlay {
    public View retryButton;
    /**
     * Observer from the latest loadMatchStats call; onStop clears only when it is non-null, that
     * is after at least one load.
     */
    public LambdaObserver statsDisposable;
    public Context context;
    public RecyclerView recyclerView;
    public ArrayList items;
    public MainListAdapter adapter;
    public String matchId;
    public String drupalId;
    public BlueBirdsListListener refreshListener;
    public LeagueTableFragment.Listener teamTabListener;
    public MatchesFragment.MatchesFragmentListener matchesListener;
    public TeamRepository dataSource;
    public View progressView;
    public View errorView;
    public View loadingView3;
    /**
     * Each call to loadMatchStats adds one more observer here; they are released together in
     * onStop.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final boolean canRetry() {
        return false;
    }

    /**
     * Starts the countdown overlay, then gets or creates this match's BehaviorSubject in the
     * repository's liveCache. It passes an io-thread ReportSource observable and that subject to
     * collectInto, and observes the subject on the main thread.
     */
    @SuppressLint({"CheckResult"})
    public final void loadMatchStats() {
        startCountdown();
        // The TeamRepository is used here through its QuizController type; it is null until
        // onCreateView runs, so an earlier call throws NullPointerException.
        QuizController dataSource = this.dataSource;
        String matchId = this.matchId;
        HashMap<String, BehaviorSubject<List<ActivityHolder>>> hashMap = dataSource.liveCache;
        BehaviorSubject<List<ActivityHolder>> behaviorSubject;
        // Example: the first load for match "A" creates and stores a subject, and a later load for
        // "A" reuses it, so the new observer gets the subject's latest list at once.
        if (hashMap.containsKey(matchId)) {
            behaviorSubject = hashMap.get(matchId);
        } else {
            behaviorSubject = BehaviorSubject.create();
            hashMap.put(matchId, behaviorSubject);
        }
        ArrayList arrayList = new ArrayList(0);
        arrayList.clear();
        Observable observable = Observable.create(new ReportSource(dataSource, matchId, 0));
        Scheduler ioScheduler = Schedulers.io();
        observable = observable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        arrayList.add(observable);
        // This fragment observes only the subject, never the ReportSource observable, so results
        // reach the screen only through what is pushed into the subject.
        dataSource.collectInto(arrayList, behaviorSubject);
        Observable scheduled = behaviorSubject.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(new DismissClickListener(this, 11), new ListenerDispatcher(this, 14), new ErrorHandler(this, 1));
        scheduled.subscribe(observer);
        // Kept both as statsDisposable and inside disposables so that onStop can find it and clear
        // it.
        this.statsDisposable = observer;
        this.disposables.add(observer);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement all three listener interfaces, or attaching fails with a
        // RuntimeException naming the context.
        if (!(context instanceof BlueBirdsListListener) || !(context instanceof LeagueTableFragment.Listener) || !(context instanceof MatchesFragment.MatchesFragmentListener)) {
            throw new RuntimeException(context + " must implement OnBlueBirdsListFragmentInteractionListener && TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener && MatchesListFragment.OnMatchesListFragmentInteractionListener");
        }
        this.refreshListener = (BlueBirdsListListener) context;
        this.teamTabListener = (LeagueTableFragment.Listener) context;
        this.matchesListener = (MatchesFragment.MatchesFragmentListener) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments both ids stay null; the null matchId then becomes the liveCache key,
        // which HashMap allows, and analytics leaves out the identifiers.
        if (getArguments() != null) {
            this.matchId = getArguments().getString("match_id");
            this.drupalId = getArguments().getString("drupal_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate;
        // Reuses the existing root view when there is one instead of inflating the layout again.
        View view = getView();
        if (view != null) {
            inflate = getView();
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_match_stats, viewGroup, false);
        }
        Context context = inflate.getContext();
        this.context = context;
        this.progressView = inflate.findViewById(R.id.progressView);
        this.errorView = inflate.findViewById(R.id.errorView);
        this.loadingView3 = inflate.findViewById(R.id.loadingView);
        this.retryButton = inflate.findViewById(R.id.retryButton);
        setRetryView(this.errorView);
        setLoadingView(this.progressView);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.root);
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.items = new ArrayList(0);
        int screenWidth = ViewUtils.getScreenWidth();
        // The adapter gets the same items list object that this fragment holds in its items field.
        MainListAdapter mainListAdapter = new MainListAdapter(this.context, screenWidth, this.items, this.refreshListener, this.teamTabListener, this.matchesListener, null, 1, null);
        this.adapter = mainListAdapter;
        this.recyclerView.setAdapter(mainListAdapter);
        Context context2 = this.context;
        // Double-checked creation of the one TeamRepository with this view's context, so every
        // screen shares it and its liveCache.
        if (TeamRepository.instance == null) {
            synchronized (TeamRepository.class) {
                if (TeamRepository.instance == null) {
                    TeamRepository.instance = new TeamRepository(context2);
                }
            }
        }
        this.dataSource = TeamRepository.instance;
        this.retryButton.setOnClickListener(new ClickListener(this, 0));
        return inflate;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Only refreshListener is cleared here; teamTabListener and matchesListener keep their
        // references to the host.
        this.refreshListener = null;
    }

    /**
     * MAIN thread mode delivers the event on the main thread, the same thread the views are
     * updated on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataUpdateEvent dataUpdateEvent) {
        loadMatchStats();
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadMatchStats();
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        String drupalId = this.drupalId;
        String matchId = this.matchId;
        String uuid = DispatchAdapter.randomUuid("toString(...)");
        // Two independent analytics sinks, each behind its own flag. The CCA event sends drupalId
        // as identifier1 and matchId as identifier2, while Firebase gets only drupalId under
        // "Match ID".
        if (analyticsEvents.ccaEnabled) {
            CcaEventData ccaEventData = new CcaEventData();
            DispatchAdapter.fillEventData(ccaEventData, "screens", "match_stats", "view");
            if (drupalId != null) {
                ccaEventData.setIdentifier1(drupalId);
            }
            if (matchId != null) {
                ccaEventData.setIdentifier2(matchId);
            }
            onEvent(uuid, ccaEventData);
        }
        if (analyticsEvents.firebaseEnabled) {
            Bundle bundle = new Bundle();
            if (drupalId != null) {
                bundle.putString("Match ID", drupalId);
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // Nothing is logged to Firebase while AnalyticsHolder has no instance.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("screens_view_match_stats", bundle);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops all stats subscriptions when the screen stops. The next onResume subscribes
        // again.
        if (this.disposables != null && this.statsDisposable != null) {
            this.disposables.clear();
        }
        // Pairs with the register in onStart, so events don't start loads while the screen is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
