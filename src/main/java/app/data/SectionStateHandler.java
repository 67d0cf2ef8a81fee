/*
 * Maps a live-stream status code to the single row of a section. Codes 2, 3 and 4 give a
 * LiveStreamsClick row that wraps the holder's LiveFeedStore audio and video lists, and any other
 * code gives a PackagesClick row. The shared items list is cleared first and then emitted, and the
 * emitter is completed, so each call ends the stream after one value.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import models.LiveStreamData;
import models.SponsorLinkClick;

public final class SectionStateHandler implements Consumer
{
    public final FeedStoreHolder holder;
    public final ArrayList items;
    public final ObservableEmitter emitter;

    public SectionStateHandler(FeedStoreHolder feedStoreHolder, ArrayList arrayList, ObservableEmitter resultEmitter)
    {
        this.holder = feedStoreHolder;
        this.items = arrayList;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        int intValue = ((Integer) obj).intValue();
        this.items.clear();
        // These are the codes LiveStreamsHandler publishes: 2 when only audio is live, 3 when only
        // video is live, 4 for both and 1 when nothing is live.
        if (intValue == 2 || intValue == 3 || intValue == 4)
        {
            LiveFeedStore liveFeedStore = this.holder.store;
            ArrayList arrayList = liveFeedStore.audioStreams;
            ArrayList arrayList2 = liveFeedStore.videoStreams;
            // The first row shows the audio streams, the second the video streams.
            LiveStreamData.Feeds streams = new LiveStreamData.Feeds(arrayList, arrayList2);
            SponsorLinkClick.LiveStreamsClick streamsItem = new SponsorLinkClick.LiveStreamsClick(streams);
            this.items.add(streamsItem);
        }
        else
        {
            // 1 or any other value shows the packages row.
            SponsorLinkClick.PackagesClick placeholder = new SponsorLinkClick.PackagesClick();
            this.items.add(placeholder);
        }
        this.items.size();
        this.holder.getClass();
        this.emitter.onNext(this.items);
        this.emitter.onComplete();
    }
}
