/*
 * Keeps a taxonomy preview row's title and picture views, looked up once per holder.
 */
package taxonomyholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import media.other.scafc.R;
import ui.base.BaseViewHolder;

/** A taxonomy term row with a preview picture (feed_item_taxonomy_preview). */
public final class TaxonomyPreviewViewHolder extends BaseViewHolder {
    public final TextView titleLabel;
    public final ImageView image;

    /**
     * A row without titleLabel or photoView leaves that field null, since findViewById returns
     * null.
     */
    public TaxonomyPreviewViewHolder(View view) {
        super(view);
        titleLabel = view.findViewById(R.id.titleLabel);
        image = view.findViewById(R.id.photoView);
    }
}
