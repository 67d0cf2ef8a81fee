/*
 * Handles clicks on list entries: when the adapter's action listener is a DismissClickListener
 * wrapping a PlayersFragment, a click on an entry of type 3 opens that fragment's team menu,
 * anchored on the entry's divider view.
 */
package media.other.scafc.ui.players;

import app.ui.list.ListItem2;

import league.table.DismissClickListener;

import android.view.View;

/**
 * Shows the team menu when a list entry of type 3 is clicked.
 */
public final class PlayerListItemClickListener implements View.OnClickListener {
    public final PlayerListAdapter adapter;
    public final ListItem2.ActionItem selectedItem;

    public PlayerListItemClickListener(
            final PlayerListAdapter adapter,
            final ListItem2.ActionItem selectedItem
    ) {
        this.adapter = adapter;
        this.selectedItem = selectedItem;
    }

    @Override
    public final void onClick(final View v) {
        // notify the fragment
        final DismissClickListener callback = (DismissClickListener) adapter.actionListener;
        final ListItem2.ActionItem selectedItem = this.selectedItem;
        if (callback != null) {
            PlayersFragment fragment = (PlayersFragment) callback.fragment;
            boolean isTeamTabList = selectedItem.type() == 3;
            if (isTeamTabList) {
                fragment.showTeamMenu(selectedItem.divider);
            }
        }
    }
}
