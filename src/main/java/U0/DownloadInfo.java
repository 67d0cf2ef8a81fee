package U0;

import com.kaltura.android.exoplayer2.offline.DownloadRequest;

import util.Preconditions;

/**
 * State information for a download.
 */
public final class DownloadInfo {

    /**
     * The request being downloaded.
     */
    public final DownloadRequest request;
    /**
     * The state of the download.
     */
    public final int state;
    /**
     * The content length in bytes, -1 when not set.
     */
    public final long contentLength;
    /**
     * The reason the download is stopped, or {@code 0}.
     */
    public final int stopReason;
    /**
     * The reason the download is failed, or {@code 0}.
     */
    public final int failureReason;
    /**
     * The start time of this download in milliseconds.
     */
    public final long startTimeMs;
    /**
     * The update time of this download in milliseconds.
     */
    public final long updateTimeMs;
    public final ActivityUserInfoBinding clock;

    /**
     * Uses length -1, failureReason 0 and a new clock, so state 4 is rejected here by the failure
     * check.
     */
    public DownloadInfo(
            DownloadRequest request,
            int state,
            long startTimeMs,
            long updateTimeMs,
            int stopReason
    ) {
        this(
                request,
                state,
                startTimeMs,
                updateTimeMs,
                -1L,
                stopReason,
                0,
                new ActivityUserInfoBinding());
    }

    public DownloadInfo(
            DownloadRequest request,
            int state,
            long startTimeMs,
            long updateTimeMs,
            long contentLength,
            int stopReason,
            int failureReason,
            ActivityUserInfoBinding clock) {
        // Throws NullPointerException when clock is null, before any check runs.
        clock.getClass();
        // A failure reason is set exactly when the state is 4
        Preconditions.check((failureReason == 0)
                == (state != 4));
        // A nonzero stopReason is allowed only when state is neither 0 nor 2.
        if (stopReason != 0) {
            Preconditions.check((state != 0) && (state != 2));
        }
        // Assigned only after both checks, e.g. state 4 needs failureReason 3 rather than 0, and
        // state 1 needs 0.
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.stopReason = stopReason;
        this.failureReason = failureReason;
        this.clock = clock;
    }
}
