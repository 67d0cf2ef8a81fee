package taxonomyholders;

import android.view.View;
import android.widget.TextView;

import media.other.scafc.R;
import ui.base.BaseViewHolder;

/** A taxonomy term row of a feed (feed_item_taxonomy): the term's name. */
public final class TaxonomyViewHolder extends BaseViewHolder {
    public final TextView titleLabel;

    public TaxonomyViewHolder(View view) {
        super(view);
        titleLabel = view.findViewById(R.id.titleLabel);
    }
}
