/*
 * Forwards a tap to the adapter's interaction listener as a selection of the video id stored at
 * construction. The tap is dropped when the listener is null or the id is empty.
 */
package media.other.scafc.ui.video;

import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener
{
    public final VideoListAdapter adapter;
    public final String videoId;

    public VideoItemClickListener(final VideoListAdapter adapter, final String videoId) {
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
