package app.data;

import android.content.Context;

import java.util.ArrayList;

import app.fensatro.LiveStreamsRepository;
import app.events.DataUpdateEvent;
import org.greenrobot.eventbus.ThreadMode;

public final class LiveFeedStore
{
    public static LiveFeedStore instance;
    public final ArrayList audioStreams;
    public final ArrayList videoStreams;
    public final r3.a_2<Integer> statusSignal;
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
        // The lists and the signal must exist before refresh, because LiveStreamsHandler writes
        // into them.
        this.audioStreams = new ArrayList(0);
        this.videoStreams = new ArrayList(0);
        this.statusSignal = new r3.a_2<Integer>();
        // Registers with n7.c.b() only when e(this) returns false.
        if (!n7.c.b().e(this))
        {
            n7.c.b().k(this);
        }
        this.refresh();
    }

    public final void refresh()
    {
        LiveStreamsRepository liveStreamsRepository = this.repo;
        io.reactivex.k_2 observable;
        // The fetch is made while holding the repository's lock.
        synchronized (liveStreamsRepository)
        {
            observable = liveStreamsRepository.fetchLiveStreams();
        }
        observable.m(q3.a_2.c).j(q3.a_2.b).d(new LiveStreamsHandler(this));
    }

    /**
     * Each DataUpdateEvent triggers another fetch, delivered in MAIN thread mode.
     */
    @n7.j_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataUpdateEvent event)
    {
        refresh();
    }
}
