/*
 * Handles fetched live-stream lists for LiveFeedStore. onNext clears the store's video and audio
 * lists and refills them from streams that are live, have metadata with broadcast meta and report
 * type audio or video. It then publishes one status code on the store's signal. onError publishes
 * 1, and accept completes an emitter held as the target while ignoring the error.
 */
package app.data;


import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;

/**
 * target is a LiveFeedStore for a and onError, but an ObservableEmitter emitter for accept.
 */
public final class LiveStreamsHandler implements Consumer, Observer
{
    public final Object target;

    public LiveStreamsHandler(Object obj)
    {
        this.target = obj;
    }

    // Publishes 1 when nothing is live, 2 for audio only, 3 for video only and 4 for both
    @Override
    public void onNext(Object obj)
    {
        // i is 1 and is used both as the "nothing live" code and as the value marking that audio
        // was found.
        int i = 1;
        List<LiveStreamsFeed> list = (List<LiveStreamsFeed>) obj;
        LiveFeedStore store = (LiveFeedStore) this.target;
        BehaviorSubject<Integer> subject = store.statusSignal;
        store.videoStreams.clear();
        store.audioStreams.clear();
        if (list != null)
        {
            int hasAudio = 0;
            boolean hasVideo = false;
            for (int index = 0; index < list.size(); index++)
            {
                LiveStreamsFeed stream = list.get(index);
                // A stream counts only if it is live and carries broadcast meta; the type itself
                // is read separately through getBroadcastType.
                if (stream.getIsLive() && stream.getMetadata() != null && stream.getMetadata().getBroadcastMeta() != null)
                {
                    String broadcastType = stream.getMetadata().getBroadcastType();
                    // getClass() makes a null broadcast type throw NullPointerException here
                    // instead of being skipped.
                    broadcastType.getClass();
                    if (!broadcastType.equals("audio"))
                    {
                        if (!broadcastType.equals("video"))
                        {
                            // Live streams of any other type are skipped and do not change the
                            // code.
                            continue;
                        }
                        store.videoStreams.add(stream);
                        hasVideo = true;
                    }
                    else
                    {
                        store.audioStreams.add(stream);
                        hasAudio = i;
                    }
                }
            }
            // Example: one live audio stream and two live video streams give hasAudio 1 and
            // hasVideo true, so 4 is published; video alone gives 3 and audio alone gives 2, and
            // just one of those two branches can run.
            if (hasAudio != 0 && hasVideo)
            {
                subject.onNext(4);
            }
            else if (hasAudio == 0 && !hasVideo)
            {
                subject.onNext(i);
            }
            else
            {
                if (hasAudio != 0)
                {
                    subject.onNext(2);
                }
                if (hasVideo)
                {
                    subject.onNext(3);
                }
            }
        }
        else
        {
            // A null list publishes 1, the same as an empty one, after both lists have already
            // been cleared.
            subject.onNext(i);
        }
    }

    @Override
    public void accept(Object obj) throws Exception
    {
        Throwable th = (Throwable) obj;
        ((ObservableEmitter) this.target).onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onError(Throwable th)
    {
        LiveFeedStore store = (LiveFeedStore) this.target;
        // On error, 1 is published so the signal keeps it for later subscribers.
        store.statusSignal.onNext(1);
    }
}
