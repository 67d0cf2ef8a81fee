package app.news;

/* Imports of the library-internal branches kept in comments below:
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomTrackingLiveData;
import com.facebook.internal.FileLruCache;
*/

import app.config3.RankingObserver;
import app.feeds2.RefreshTimer;

import java.io.File;
import android.view.View;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(final Object target, final int targetType) {
        this.kind = targetType;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind fixes which type the target must have; a mismatched pair fails with
        // ClassCastException only when run() executes.
        switch (kind) {
            case 0:
                final NewsFeedObserver newsFeedObserver = (NewsFeedObserver) this.target;
                // GONE, so the web view also gives up its layout space.
                newsFeedObserver.host.webView.setVisibility(View.GONE);
                return;
            case 1:
                /* Library internals (androidx.activity ComponentActivity synthetic), not reachable from outside the library; the app never posts this kind:
                ComponentActivity.t((ComponentActivity) this.target);
                */
                return;
            case 2:
                /* Library internals (lifecycle-process ProcessLifecycleOwner synthetic), not reachable from outside the library; the app never posts this kind:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                */
                return;
            case 3:
                /* Library internals (media3 DefaultAnalyticsCollector synthetic), not reachable from outside the library; the app never posts this kind:
                DefaultAnalyticsCollector.U((DefaultAnalyticsCollector) this.target);
                */
                return;
            case 4:
                /* Library internals (Room InvalidationTracker synthetic), not reachable from outside the library; the app never posts this kind:
                InvalidationTracker.a((InvalidationTracker) this.target);
                */
                return;
            case 5:
                /* Library internals (Room QueryInterceptorDatabase synthetic), not reachable from outside the library; the app never posts this kind:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.target);
                */
                return;
            case 6:
                /* Library internals (Room RoomTrackingLiveData synthetic), not reachable from outside the library; the app never posts this kind:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.target);
                */
                return;
            case 7:
                /* The first commit's line (Facebook FileLruCache synthetic: deletes the cache files), mapped below:
                FileLruCache.a((File[]) this.target);
                */
                for (final File file : (File[]) this.target) {
                    file.delete();
                }
                return;
            // Every kind outside 0–7 lands here and needs a RankingObserver target.
            default: {
                final Long l = 30000L;
                final RankingObserver rankingObserver = (RankingObserver) this.target;
                final RefreshTimer r = rankingObserver.owner;
                // The interval is set before restart() so the restarted timer uses the new value
                // of 30000.
                r.interval = l;
                r.restart();
                return;
            }
        }
    }
}
