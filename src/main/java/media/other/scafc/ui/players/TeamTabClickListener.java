package media.other.scafc.ui.players;

import android.view.View;

/**
 * Passes a click on a list entry to the player selection listener.
 */
public final class TeamTabClickListener implements View.OnClickListener {
    public final PlayerListAdapter adapter;
    public final PlayerListAdapter.BaseViewHolder item;

    public TeamTabClickListener(
            final PlayerListAdapter adapter,
            final PlayerListAdapter.BaseViewHolder item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // notify our listener.
        final PlayersFragment.PlayerSelectionListener listener = adapter.listener;
        // The listener is read at click time, so a null one makes the click a no-op. item.item is
        // whatever the holder is bound to at that moment.
        if (listener != null) {
            listener.onPlayerSelected(item.item);
        }
    }
}
