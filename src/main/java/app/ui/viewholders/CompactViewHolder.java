/*
 * Caches the child views of a compact list row, looking each up once by ID in the constructor so
 * that binding code reads fields instead of searching the view tree.
 */
package app.ui.viewholders;

import media.other.scafc.R;

import android.view.View;
import android.widget.ImageView;

import ui.base.BaseViewHolder;

import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class CompactViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final CcImageView badge;
    public final LabelView titleLabel;
    public final LabelView nameLabel;
    public final LabelView valueLabel;
    public final View separator;
    public final View divider;
    public final View bottomDivider;

    public CompactViewHolder(View view) {
        super(view);
        titleLabel = (LabelView) view.findViewById(R.id.titleLabel);
        icon = (ImageView) view.findViewById(R.id.photoView);
        badge = (CcImageView) view.findViewById(R.id.ccBadge);
        // The name field is bound to the positionLabel view and the value field to subtitleLabel,
        // so field names and layout IDs differ.
        nameLabel = (LabelView) view.findViewById(R.id.positionLabel);
        valueLabel = (LabelView) view.findViewById(R.id.subtitleLabel);
        separator = view.findViewById(R.id.rowDivider);
        LabelView scoreLabel = (LabelView) view.findViewById(R.id.scoreLabel);
        bottomDivider = view.findViewById(R.id.bottomDivider);
        // findViewById returns null when the layout has no rowDivider, hence the check before
        // hiding it.
        if (separator != null) {
            separator.setVisibility(View.GONE);
        }
        divider = view.findViewById(R.id.photoDivider);
    }
}
