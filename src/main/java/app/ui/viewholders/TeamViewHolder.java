/*
 * Caches the logo, badge, name, subtitle and two divider views of a team row, each found once by
 * ID in the constructor.
 */
package app.ui.viewholders;

import media.other.scafc.R;

import android.view.View;
import android.widget.ImageView;

import ui.base.BaseViewHolder;

import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class TeamViewHolder extends BaseViewHolder {
    public final ImageView logo;
    public final CcImageView badge;
    public final LabelView nameLabel;
    public final LabelView subtitleLabel;
    public final View divider;
    public final View bottomDivider;

    public TeamViewHolder(View view) {
        super(view);

        nameLabel = (LabelView) view.findViewById(R.id.titleLabel);
        logo = (ImageView) view.findViewById(R.id.photoView);
        badge = (CcImageView) view.findViewById(R.id.ccBadge);
        // subtitleLabel is filled from the positionLabel ID and nameLabel from titleLabel, so
        // field names and layout IDs differ.
        subtitleLabel = (LabelView) view.findViewById(R.id.positionLabel);
        divider = view.findViewById(R.id.photoDivider);
        bottomDivider = view.findViewById(R.id.bottomDivider);
    }
}
