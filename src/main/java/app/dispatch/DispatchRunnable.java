package app.dispatch;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.media3.common.util.Log;



import app.config3.RankingObserver;
import app.feeds2.RefreshTimer;

import java.io.File;
import java.io.IOException;

/**
 * Runs one of several deferred actions, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same fields as the other constructor, with the parameters in another order and
     * argument typed as String.
     */
    public DispatchRunnable(String argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void run() {
        // Each kind casts target and argument to fixed types, so a mismatched pair throws
        // ClassCastException when run, not when constructed.
        switch (this.kind) {
            case 0: 
                final String thumbnailUrl = (String) this.argument;
                final BifThumbnailSource source = (BifThumbnailSource) this.target;
                try {
                    // A new temp file on every run; it is deleted only when the JVM exits, not
                    // after parsing.
                    source.bifFile = File.createTempFile("previews", ".bif");
                    source.bifFile.deleteOnExit();
                    BifThumbnailSource.download(source.bifFile, thumbnailUrl);
                    Log.d("b", "init() file downloaded: " + source.bifFile.getAbsolutePath());
                    source.parse(source.bifFile);
                    // Reached only if both download and parse finish without throwing.
                    source.initialized = true;
                } catch (IOException exception) {
                    // Only IOException is caught; any other exception leaves run() and leaves
                    // initialized unchanged.
                    Log.e("b", "init() error ", exception);
                    source.initialized = false;
                }
                break;
            case 14: 
                final RankingObserver rankingObserver = (RankingObserver) this.target;
                // Unboxing a null argument throws NullPointerException.
                int networkQuality = (Integer) this.argument;
                RefreshTimer refreshTimer = rankingObserver.owner;
                // Maps 1 (a match today, not started) to 45000 ms, 2 (live) to 25000 ms, 3 (played
                // today) to 120000 ms, and any other value to 180000 ms.
                if (networkQuality != 1) {
                    if (networkQuality != 2) {
                        if (networkQuality != 3) {
                            refreshTimer.interval = 180000L;
                        } else {
                            refreshTimer.interval = 120000L;
                        }
                    } else {
                        refreshTimer.interval = 25000L;
                    }
                } else {
                    refreshTimer.interval = 45000L;
                }
                // Called after the interval is written, whichever branch ran.
                refreshTimer.restart();
                break;
            // The other kinds were library callbacks; they do nothing here.
            default:
                break;
        }
    }
}
