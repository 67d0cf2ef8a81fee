package media.other.scafc.ui.video;

import listitems.SponsorLinkClick;

import app.overlay.CountdownOverlay;

public class BaseVideoFragment extends CountdownOverlay
{
    /**
     * Video screens never offer a retry.
     */
    @Override
    public final boolean canRetry() {
        return false;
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
