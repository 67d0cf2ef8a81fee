/*
 * On a tap, passes the video id given at construction to the adapter's listener through
 * onVideoSelected. Nothing is sent while the listener is null or the id is an empty string.
 */
package media.other.scafc.ui.video;

import android.view.View;

public final class VideoItemTapListener implements View.OnClickListener
{
    public final VideoListAdapter adapter;
    public final String videoId;

    public VideoItemTapListener(final VideoListAdapter adapter, final String videoId) {
        this.adapter = adapter;
        this.videoId = videoId;
    }

    @Override
    public final void onClick(final View view) {
        final BaseVideoFragment.VideoInteractionListener listener = this.adapter.listener;
        if (listener != null) {
            if (!this.videoId.isEmpty()) {
                listener.onVideoSelected(this.videoId);
            }
        }
    }
}
