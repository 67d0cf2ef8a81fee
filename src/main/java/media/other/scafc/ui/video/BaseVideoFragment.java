package media.other.scafc.ui.video;

import android.view.View;

import models.SponsorLinkClick;

import app.overlay.CountdownOverlay;

public class BaseVideoFragment extends CountdownOverlay
{
    /**
     * The list's header view (the toolbar area), set by the list fragments.
     */
    public View headerView;

    /**
     * Video screens never offer a retry.
     */
    @Override
    public final boolean canRetry() {
        return false;
    }

    /**
     * Shows the loading view and starts the loading countdown.
     */
    public final void showLoading() {
        startCountdown();
    }

    public final void setLoading(boolean loading) {
        setLoadingVisible(loading);
    }

    /**
     * Shows (or hides) the view that stands for an empty list.
     */
    public final void showEmptyView(boolean show) {
        setRetryVisible(show);
    }

    /**
     * A load ended: the countdown stops and the loading view goes.
     */
    public final void onLoadFinished() {
        reset();
    }

    /**
     * Hosts of video fragments implement this to receive selections and events.
     */
    public interface VideoInteractionListener
    {
        void onVideoEvent(final SponsorLinkClick item);

        void onVideoSelected(final String videoId);
    }
}
