/*
 * Runs Media3 downloads as a foreground service backed by a DownloadManager kept in a process-wide
 * holder. getDownloadManager builds that manager lazily from the holder's database provider and
 * download cache, plus an HTTP source that uses the holder's user agent. onCreate must run before
 * getForegroundNotification, because it creates the helper that builds the progress notification.
 * getScheduler supplies a job-based scheduler on Lollipop and later.
 */
package com.telrorix.shield.downloads;

import downloads.DownloadManagerHolder;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;
import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.Scheduler;

import com.telrorix.shield.R;

import java.util.List;

public class DownloadService extends androidx.media3.exoplayer.offline.DownloadService {
    /**
     * Job ids and notification ids are separate id spaces, so sharing the value 1 does not clash.
     */
    private static final int JOB_ID = 1;
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "download_channel";

    public DownloadNotificationHelper notificationHelper;

    public DownloadService() {
        // The final argument of 0 means no channel description resource is passed.
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                CHANNEL_ID,
                R.string.exo_download_notification_channel_name,
                0
        );
    }

    @NonNull
    @Override
    public final DownloadManager getDownloadManager() {
        Context applicationContext = getApplicationContext();
        // The holder is created on first use with the application context and reused afterwards.
        if (DownloadManagerHolder.instance == null) {
            DownloadManagerHolder.instance = new DownloadManagerHolder(applicationContext);
        }
        DownloadManagerHolder holder = DownloadManagerHolder.instance;
        // Threads using the same holder build one manager between them. Java monitors are
        // reentrant, so the inner lock on the same holder below does not block.
        synchronized (holder) {
            if (holder.downloadManager == null) {
                Object defaultRequirements = DownloadManager.DEFAULT_REQUIREMENTS;
                Context context = holder.context;
                ExoDatabaseProvider databaseProvider;
                synchronized (holder) {
                    if (holder.databaseProvider == null) {
                        holder.databaseProvider = new ExoDatabaseProvider(holder.context);
                    }
                    databaseProvider = holder.databaseProvider;
                }
                Cache cache = holder.getDownloadCache();
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                        .setUserAgent(holder.userAgent)
                        .setTransferListener(null);
                // Downloads are started from the manager's own thread (a direct executor).
                java.util.concurrent.Executor executor = Runnable::run;
                // Built once; every later call on this holder returns the same manager.
                holder.downloadManager = new DownloadManager(context, databaseProvider, cache, dataSourceFactory, executor);
            }
        }
        return holder.downloadManager;
    }

    @Override
    public final @Nullable Scheduler getScheduler() {
        // Below Lollipop this returns null, so no scheduler is used.
        return Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        notificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
    }

    @Override
    public final Notification getForegroundNotification(
            List<Download> downloads, @Requirements.RequirementFlags int notMetRequirements) {
        // Builds a progress notification from the current downloads with no content intent and no
        // message, passing on the flags for unmet requirements.
        return notificationHelper.buildProgressNotification(
                this,
                R.drawable.ic_download,
                null,
                null,
                downloads,
                notMetRequirements);
    }
}
