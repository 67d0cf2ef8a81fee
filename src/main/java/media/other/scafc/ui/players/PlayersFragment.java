/*
 * Shows a team's players in a two-column grid. onCreateView builds the adapter and starts
 * loadPlayers, which fetches on an io thread, replaces the adapter's items on the main thread and
 * hides the loading bar. Subscriptions go into a CompositeDisposable that is cleared in
 * onDestroyView, so late results are dropped once the views are gone. onAttach requires the host
 * to implement both listener interfaces. onResume logs a screen view, and showTeamMenu lets the
 * user reload the first team.
 */
package media.other.scafc.ui.players;

import app.ui.list.ListItem2;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.analytics.AnalyticsEvents;

import app.analytics.AnalyticsFlags;

import tracking.AnalyticsHolder;

import app.analytics.events.DispatchAdapter;

import app.ui.click.ClickDispatcher;

import league.table.DismissClickListener;

import app.data.PlayersRepository;

import app.overlay.CountdownOverlay;

import io.reactivex.MaybeObserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import java.util.ArrayList;
import java.util.List;

import media.other.scafc.R;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public class PlayersFragment extends CountdownOverlay {

    public Context context;
    public PlayersRepository repository;
    public RecyclerView recyclerView;
    public PlayerListAdapter adapter;
    public View loadingView4;
    public View progressOverlay;
    public LabelView teamLabel;
    public ArrayList<ListItem2> players;
    /**
     * Holds the load subscriptions so that onDestroyView can dispose any that are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Default team id, also used by the first-team menu entry and by the label check in
     * onCreateView.
     */
    public String teamId = "149";

    // onPlayerSelected listeners.
    public PlayerSelectionListener listener;
    public TeamTabListener tabListener;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement both interfaces; otherwise attaching fails with a
        // RuntimeException that names the context.
        if (context instanceof PlayerSelectionListener && context instanceof TeamTabListener) {
            listener = (PlayerSelectionListener) context;
            tabListener = (TeamTabListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnTeamTabListFragmentInteractionListener and OnTeamTabListCarouselFragmentInteractionListener");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            teamId = getArguments().getString("current_team_id");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_players_carousel, container, false);
        context = view.getContext();
        this.repository = PlayersRepository.getInstance(context);
        final Handler handler = new Handler();

        players = new ArrayList<>(0);

        recyclerView = view.findViewById(R.id.list_players);

        // Wraps this fragment with code 18; PlayerListItemClickListener later casts the wrapped
        // fragment back to PlayersFragment to open the team menu.
        adapter = new PlayerListAdapter(context, players, listener, tabListener, new DismissClickListener(this, 18)
        );
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        loadingView4 = view.findViewById(R.id.horizontal_progress_view4);
        progressOverlay = view.findViewById(R.id.bottom);
        teamLabel = view.findViewById(R.id.tv_players_team);

        progressOverlay.setOnClickListener(new ClickDispatcher(this, 2));

        loadPlayers(teamId);
        // Only the default id 149 gets the "First Team" label; any other id leaves the label
        // blank.
        teamLabel.setText(teamId.equals("149") ? "First Team" : "");

        return view;
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    /**
     * Loads the players of the given team into the list.
     */
    @SuppressLint("CheckResult")
    public final void loadPlayers(final String teamId) {
        // The loading bar is shown before the request, and both onSuccess and onError hide it
        // again.
        this.loadingView4.setVisibility(View.VISIBLE);
        // firstElement takes only the first list the repository emits, so later emissions do not
        // refresh the grid.
        final Maybe result = this.repository.getPlayersWithSponsors(teamId).firstElement().subscribeOn(Schedulers.io());
        result.observeOn(AndroidSchedulers.mainThread()).subscribe(new MaybeObserver() {
            @Override
            public final void onSubscribe(Disposable d) {
                // Added here so that disposables.clear in onDestroyView cancels the request.
                disposables.add(d);
            }

            @Override
            public final void onSuccess(Object result) {
                // The unchecked cast treats the result as a list whose elements replace every
                // previous adapter entry.
                List items = (List) result;
                PlayerListAdapter adapter = PlayersFragment.this.adapter;
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
                PlayersFragment.this.loadingView4.setVisibility(View.GONE);
            }

            @Override
            public final void onError(Throwable err) {
                // On error only the loading bar is hidden, so the list keeps whatever it showed
                // before.
                PlayersFragment.this.loadingView4.setVisibility(View.GONE);
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface PlayerSelectionListener {
        void onPlayerSelected(ListItem2 item);
    }

    public interface TeamTabListener {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Send a event message.
        final String teamId = this.teamId;

        // A new label is made on every resume and passed to onEvent together with the event.
        String dispatchLabel = DispatchAdapter.randomUuid("toString(...)");
        AnalyticsFlags analytics = AnalyticsEvents.INSTANCE;
        if (analytics.ccaEnabled) {
            CcaEventData event = new CcaEventData();
            DispatchAdapter.fillEventData(event, "screens", "players_list", "view");

            // A null teamId still sends the event, just without an identifier; the Firebase bundle
            // below works the same way.
            if (teamId != null) {
                event.setIdentifier1(teamId);
            }

            onEvent(dispatchLabel, event);
        }
        if (analytics.firebaseEnabled) {
            Bundle bundle = new Bundle();
            if (teamId != null) {
                bundle.putString("Team ID", teamId);
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("screens_view_players_list", bundle);
            }
        }
    }

    /**
     * Only action_first_team is handled: it reloads team 149 and sets the label. It does not
     * change this.teamId, so onResume still reports the earlier id, and other menu entries do
     * nothing.
     */
    public final void showTeamMenu(final View textView) {
        PopupMenu popup = new PopupMenu(context, textView);
        popup.getMenuInflater().inflate(R.menu.teams, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                if (i == R.id.action_first_team) {
                    loadPlayers("149");
                    teamLabel.setText("First Team");
                }
                return false;
            }
        });
        popup.show();
    }
}
