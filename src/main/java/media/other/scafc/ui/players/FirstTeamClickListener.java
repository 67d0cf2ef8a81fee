package media.other.scafc.ui.players;

import android.view.View;

/**
 * Passes a click on a list entry to the player selection listener.
 */
public final class FirstTeamClickListener implements View.OnClickListener {
    public final PlayerListAdapter adapter;
    public final PlayerListAdapter.BaseViewHolder item;

    public FirstTeamClickListener(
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
        // The listener is looked up on each click, and a null listener skips the call. The entry
        // passed is the one currently bound to the holder.
        if (listener != null) {
            listener.onPlayerSelected(item.item);
        }
    }
}
