package app.fensatro;

import java.util.List;

import app.callbacks3.ExpiringCache;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

/**
 * kind 0 and kind 1 write feeds to the database. (Its kind 2, a kotlinx-coroutines HandlerDispatcher
 * resume lambda, only ran inside that library.)
 */
public final class ThreadTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object data;

    public ThreadTask(int kind, ExpiringCache expiringCache, Object data) {
        this.kind = kind;
        this.arg = expiringCache;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // replaces the stored live streams with the fetched list
                LiveStreamsRepository liveStreamsRepository = (LiveStreamsRepository) this.arg;
                // Clearing first leaves the table holding exactly the fetched list after the
                // insert.
                liveStreamsRepository.database.contentDao().deleteAll();
                liveStreamsRepository.database.contentDao().insertAll((List) this.data);
                return;
            case 1:
                VideoSectionFeed videoSectionFeed = (VideoSectionFeed) this.data;
                // Every section feed is stored under id "1", so saves share one key.
                videoSectionFeed.setId("1");
                ((VideoFeedRepository) this.arg).database.quizDao().insert(videoSectionFeed);
                return;
            default:
                return;
        }
    }
}
