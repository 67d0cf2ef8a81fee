package app.dispatch;

import android.graphics.Bitmap;
import android.widget.ImageView;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.SimpleBasePlayer;
*/
import androidx.media3.common.util.Log;



/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.TransactionExecutor;

import atd.d.getSDKEphemeralPublicKey;

import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.login.widget.LoginButton;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.kaltura.android.exoplayer2.drm.e;
*/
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
                    // A new temp file on every run; the file from the previous run is deleted
                    // first, and a file whose download or parse fails is deleted below.
                    if (source.bifFile != null) {
                        source.bifFile.delete();
                    }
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
                    if (source.bifFile != null) {
                        source.bifFile.delete();
                    }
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
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 3: 
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.target,
                        (AudioSink.AudioTrackConfig) this.argument);
            */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 5: 
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) this.target,
                        (DecoderCounters) this.argument);
            */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 6: 
                // Here target is the Runnable and argument the executor.
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
            */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 10: 
                // argument is passed first and target second here.
                GpsAraTriggersManager.a((String) this.argument, (AppEvent) this.target);
            */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 11: 
                // argument is passed first and target second here too.
                LoginButton.c((String) this.argument, (LoginButton) this.target);
            */
