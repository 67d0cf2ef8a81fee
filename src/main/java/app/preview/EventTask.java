/*
 * Runnable that holds a target, a source and two long values, and chooses its work from taskType.
 * Type 0 places the scrub-time popup of a TV player control view next to its time bar and decides
 * whether to show it. Every other type passes a decoder name and the two longs to the audio
 * listener reached through an AudioListenerHolder.
 */
package app.preview;

import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

import audiolistener.AudioListenerHolder;

import com.alletec.doris.ui.ExoDorisPlayerTvControlView;

public final class EventTask implements Runnable {
    public final Object target;
    public final Object source;
    public final long positionMs;
    public final long elapsedMs;

    public final int taskType;

    public EventTask(
            Object target,
            Object source,
            int taskType,
            long positionMs,
            long elapsedMs)
    {
        this.taskType = taskType;
        this.source = source;
        this.target = target;
        this.positionMs = positionMs;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                    ExoDorisPlayerTvControlView target = (ExoDorisPlayerTvControlView) this.target;
                    View scrubTimeView = target.scrubTimeView;
                    scrubTimeView.setX(target.computeScrubPopupX((DefaultTimeBar) source, scrubTimeView, positionMs, elapsedMs));
                    // The popup is hidden only for a live stream that sits at the live edge.
                    // Behind the edge, and for content that is not live, it stays visible.
                    int visibility = target.isLive && !target.behindLiveEdge ? View.GONE : View.VISIBLE;
                    target.scrubTimeView.setVisibility(visibility);
                    break;
                }
            default:
                {
                    // Any taskType other than 0 ends up here. The target must then be an
                    // AudioListenerHolder and the source a String, or the casts throw
                    // ClassCastException.
                    AudioListenerHolder holder = (AudioListenerHolder) target;
                    holder.eventListener.owner.audioListener.onAudioDecoderInitialized((String) source, positionMs, elapsedMs);
                    break;
                }
        }
    }
}
