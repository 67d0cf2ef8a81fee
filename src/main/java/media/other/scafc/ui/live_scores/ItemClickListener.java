/*
 * Click handler for one row of the live-scores list: on each tap it reads the adapter's listener
 * at that moment and, only when that listener is not null, calls onMatchClicked.
 */
package media.other.scafc.ui.live_scores;

import app.fixtures.ListItem;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{
    public final MatchesAdapter adapter;
    public final MatchesAdapter.ItemViewHolder holder;

    public ItemClickListener(MatchesAdapter adapter, MatchesAdapter.ItemViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MatchesFragment.MatchesFragmentListener listener = adapter.listener;
        if(listener != null){
            ListItem item = holder.item;
            listener.onMatchClicked();
        }
    }
}
