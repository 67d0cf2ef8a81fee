/*
 * Holds the current audio and video live streams and a status code that describes them.
 * Construction gets or creates the shared LiveStreamsRepository, sets up empty lists and a
 * BehaviorSubject, registers on the default EventBus and calls refresh. Each DataUpdateEvent,
 * delivered on the main thread, calls refresh again. refresh subscribes on the io scheduler and
 * hands results on the computation scheduler to LiveStreamsHandler, which refills both lists and
 * publishes the code.
 */
package app.data;


import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;

import java.util.ArrayList;

import app.fensatro.LiveStreamsRepository;
import events.DataUpdateEvent;
import org.greenrobot.eventbus.ThreadMode;

public final class LiveFeedStore
{
    public static LiveFeedStore instance;
    public final ArrayList audioStreams;
    public final ArrayList videoStreams;
    /**
     * A BehaviorSubject replays the last code to new subscribers, but it holds no value until the
     * first fetch succeeds or fails.
     */
    public final BehaviorSubject<Integer> statusSignal;
    public final LiveStreamsRepository repo;

    public LiveFeedStore(Context context)
    {
        if (LiveStreamsRepository.instance == null)
        {
            synchronized (LiveStreamsRepository.class)
            {
                if (LiveStreamsRepository.instance == null)
                {
                    LiveStreamsRepository.instance = new LiveStreamsRepository(context);
                }
            }
        }
        this.repo = LiveStreamsRepository.instance;
        this.audioStreams = new ArrayList(0);
        this.videoStreams = new ArrayList(0);
        this.statusSignal = BehaviorSubject.create();
        // Registers with EventBus.getDefault() only when e(this) returns false.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        this.refresh();
    }

    public final void refresh()
    {
        Observable observable;
        // Only getting the observable is done under the repository lock; the subscription and the
        // handling of results run outside it.
        synchronized (this.repo)
        {
            observable = this.repo.fetchLiveStreams();
        }
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe((Observer) new LiveStreamsHandler(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataUpdateEvent event)
    {
        refresh();
    }
}
