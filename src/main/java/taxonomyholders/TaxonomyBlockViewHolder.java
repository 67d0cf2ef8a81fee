package taxonomyholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import media.other.scafc.R;
import ui.base.BaseViewHolder;

/** A taxonomy block of a feed (feed_item_taxonomy_with_list): its title and the grid of terms. */
public final class TaxonomyBlockViewHolder extends BaseViewHolder {
    public final TextView titleLabel;
    public final RecyclerView recycler;

    public TaxonomyBlockViewHolder(View view) {
        super(view);
        titleLabel = view.findViewById(R.id.titleLabel);
        recycler = view.findViewById(R.id.taxonomyRecycler);
    }
}
