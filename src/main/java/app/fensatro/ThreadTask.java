package app.fensatro;

import java.util.List;

import app.callbacks3.ExpiringCache;
/* Imports of the library-internal kind kept in comments below:
import app.coroutines2.CancellableContinuation;
import app.coroutines3.HandlerDispatcher;
import app.core.Unit;
*/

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

    /* Library internals merged into this class (a kotlinx coroutines Android dispatcher resume); the app never calls this kind and it needs classes that aren't served, so it is not built:
    public ThreadTask(CancellableContinuation cancellableContinuation, HandlerDispatcher handlerDispatcher) {
        this.kind = 2;
        this.data = cancellableContinuation;
        this.arg = handlerDispatcher;
    }

    */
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
                /* Library internals merged into this class (a kotlinx coroutines Android dispatcher resume); the app never calls this kind and it needs classes that aren't served, so it is not built:
                Unit unit = Unit.INSTANCE;
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.data;
                // Resumes the continuation with Unit directly, without posting through the
                // dispatcher.
                cancellableContinuation.resumeUndispatched((HandlerDispatcher) this.arg, unit);
                */
                return;
        }
    }
}
