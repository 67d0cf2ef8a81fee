/*
 * Forwards a tap on a video row to the adapter's interaction listener as an event. The holder's
 * item is read at tap time, so a recycled holder reports the row it currently shows. Nothing
 * happens when the adapter has no listener.
 */
package media.other.scafc.ui.video;

import android.view.View;

public final class VideoEventClickListener implements View.OnClickListener
{
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public VideoEventClickListener(final VideoListAdapter adapter, final VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final BaseVideoFragment.VideoInteractionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onVideoEvent(this.holder.item);
        }
    }
}
