/*
 * Caches the views of a detailed list row, looking each up once by ID when the holder is created.
 */
package app.ui.viewholders;

import media.other.scafc.R;

import android.view.View;
import android.widget.ImageView;

import ui.base.BaseViewHolder;

import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class DetailViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final CcImageView badge;
    public final LabelView titleLabel;
    public final LabelView subtitleLabel;
    public final LabelView valueLabel;
    public final LabelView footerLabel;
    public final View topDivider;
    public final View bottomDivider;
    public final View divider;
    public final View rowDivider;

    public DetailViewHolder(View view) {
        super(view);
        titleLabel = (LabelView) view.findViewById(R.id.titleLabel);
        icon = (ImageView) view.findViewById(R.id.photoView);
        badge = (CcImageView) view.findViewById(R.id.ccBadge);
        // valueLabel reads the positionLabel view and footerLabel reads the scoreLabel view, so
        // field names do not match layout IDs.
        valueLabel = (LabelView) view.findViewById(R.id.positionLabel);
        footerLabel = (LabelView) view.findViewById(R.id.scoreLabel);
        rowDivider = view.findViewById(R.id.rowDivider);
        subtitleLabel = (LabelView) view.findViewById(R.id.subtitleLabel);
        // The topDivider field holds the view with ID bottomDivider, while the bottomDivider field
        // holds footerDivider; keep this mapping in mind when editing the layout.
        topDivider = view.findViewById(R.id.bottomDivider);
        bottomDivider = view.findViewById(R.id.footerDivider);
        divider = view.findViewById(R.id.photoDivider);
    }
}
