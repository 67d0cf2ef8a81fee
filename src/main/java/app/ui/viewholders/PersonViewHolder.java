/*
 * Caches the photo, name, position, badge and three divider views of a person row, each looked up
 * once by ID when the holder is built.
 */
package app.ui.viewholders;

import media.other.scafc.R;

import android.view.View;
import android.widget.ImageView;

import ui.base.BaseViewHolder;

import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class PersonViewHolder extends BaseViewHolder {
    public final ImageView photo;
    public final LabelView nameLabel;
    public final LabelView positionLabel;
    public final CcImageView badge;
    public final View topDivider;
    public final View bottomDivider;
    public final View photoDivider;

    public PersonViewHolder(View view) {
        super(view);
        photo = (ImageView) view.findViewById(R.id.photoView);
        // nameLabel is filled from the titleLabel ID.
        nameLabel = (LabelView) view.findViewById(R.id.titleLabel);
        positionLabel = (LabelView) view.findViewById(R.id.positionLabel);
        badge = (CcImageView) view.findViewById(R.id.ccBadge);
        // topDivider holds the view with ID rowDivider, not one named topDivider.
        topDivider = view.findViewById(R.id.rowDivider);
        photoDivider = view.findViewById(R.id.photoDivider);
        bottomDivider = view.findViewById(R.id.bottomDivider);
    }
}
