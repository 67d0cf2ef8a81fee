/*
 * Holds the application context, a user-agent string and a lazily built download cache whose files
 * live in the app's downloads folder and are never evicted.
 */
package downloads;

import android.content.Context;

import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.io.File;

/**
 * Process-wide holder of the download machinery that DownloadService uses: one database provider,
 * one download cache (never evicted, in the app's files folder) and one DownloadManager.
 */
public final class DownloadManagerHolder {
    public static DownloadManagerHolder instance;

    public final Context context;
    public final String userAgent;
    public ExoDatabaseProvider databaseProvider;
    public DownloadManager downloadManager;
    private Cache downloadCache;

    public DownloadManagerHolder(Context context) {
        // The application context is kept rather than the caller's activity, so the holder does
        // not keep a screen alive.
        this.context = context.getApplicationContext();
        this.userAgent = "ClubApp/" + android.os.Build.VERSION.RELEASE;
    }

    /**
     * Synchronized so that two threads asking at once build only one SimpleCache, because a folder
     * may back only one SimpleCache instance at a time; the database provider is also created here
     * if it is still unset.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            if (databaseProvider == null) {
                databaseProvider = new ExoDatabaseProvider(context);
            }
            File folder = new File(context.getFilesDir(), "downloads");
            downloadCache = new SimpleCache(folder, new NoOpCacheEvictor(), databaseProvider);
        }
        return downloadCache;
    }
}
