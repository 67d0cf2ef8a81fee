/*
 * Shows the video list screen: a vertical RecyclerView backed by a VideoListAdapter that starts
 * empty, with a fresh load started on every resume. onCreateView builds the views, stores the
 * first fully visible row in the shared ContentCache as the user scrolls, logs a screen-view event
 * and can open NotificationPromptActivity. onResume runs a CacheLoader on the io scheduler, and
 * its results pass through a ResultCollector into a BehaviorSubject that an EventObserver reads on
 * the main thread. onPause disposes the load's subscription.
 */
package media.other.scafc.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import media.other.scafc.R;
import media.other.scafc.ui.notifications.NotificationPromptActivity;

import collectors.ResultCollector;
import helpers.Analytics;
import app.prefs.PreferenceStore;
import app.data.ContentCache;
import loaders.CacheLoader;
import app.events.EventObserver;

public class VideoListFragment3 extends BaseVideoFragment {

    public View progressView;

    public View toolbarView;
    /**
     * The shared ContentCache instance: the scroll listener writes scrollPosition into it, and
     * onResume hands it to CacheLoader.
     */
    public ContentCache positionStore;
    public int screenWidth;

    public RecyclerView recyclerView;

    public VideoListAdapter adapter;

    public BaseVideoFragment.VideoInteractionListener listener;

    /** The load made by the last resume; it is disposed on pause, and the next resume loads again. */
    private final CompositeDisposable loads = new CompositeDisposable();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement VideoInteractionListener fails at once
        // with a RuntimeException.
        if (context instanceof VideoInteractionListener) {
            listener = (VideoInteractionListener) context;
        }
        else {
            throw new RuntimeException(context + " must implement " +
                                               "OnVideoListFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_list, container, false);
        Context context = view.getContext();
        Resources r = getResources();
        // The screen width in pixels becomes the adapter's itemWidth, so featured rows end up 90%
        // of the screen wide.
        screenWidth = r.getDisplayMetrics().widthPixels;

        toolbarView = view.findViewById(R.id.toolbar);
        progressView = view.findViewById(R.id.progress);
        setLoadingView(progressView);
        headerView = toolbarView;
        positionStore = ContentCache.getInstance(context);
        recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList items = new ArrayList<>(0);
        adapter = new VideoListAdapter(
                context,
                items,
                screenWidth,
                listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // NO_POSITION, returned when no row is fully visible, is skipped so the last
                    // stored position stays.
                    if (position != RecyclerView.NO_POSITION) {
                        positionStore.scrollPosition = position;
                    }
                }
            }
        });
        Analytics analytics = Analytics.getInstance(context);
        analytics.logEvent("Screen_Viewed_Videos_List");
        // The prompt activity is started only on API 33 or higher, when the shown flag is false
        // and POST_NOTIFICATIONS has not been granted.
        if (!PreferenceStore.wasNotificationPromptShown(requireContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                                                  android.Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                Intent notificationIntent = new Intent(requireContext(),
                                                       NotificationPromptActivity.class);
                startActivity(notificationIntent);
            }
        }
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        showLoading();
        ContentCache cache = positionStore;
        cache.getClass();
        // Each resume creates its own subject, result list and source list.
        BehaviorSubject subject = BehaviorSubject.create();
        ArrayList results = new ArrayList<>(0);
        ArrayList sources = new ArrayList<>(0);
        sources.clear();
        CacheLoader loader = new CacheLoader(cache, 10);
        sources.add(Observable.create(loader));
        Observable.merge(sources)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> loads.add((Disposable) d))
                .subscribe(new ResultCollector(4, results, subject));
        subject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the tracked load but keeps the composite usable, so the next onResume can
        // add to it again.
        loads.clear();
    }

}
