/*
 * Caches the views of a match row, namely its title, logo, date, score and two dividers, each
 * looked up once by ID in the constructor.
 */
package app.ui.viewholders;

import media.other.scafc.R;

import android.view.View;
import android.widget.ImageView;

import ui.base.BaseViewHolder;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class MatchViewHolder extends BaseViewHolder {
    public final LabelView dateLabel;
    public final LabelView scoreLabel;
    public final ImageView logo;
    public final View divider;
    public final View rowDivider;
    public final LabelView nameLabel;


    public MatchViewHolder(View view) {
        super(view);
        // The nameLabel field is filled from the titleLabel ID, not from a view named nameLabel.
        nameLabel = (LabelView) view.findViewById(R.id.titleLabel);
        logo = (ImageView) view.findViewById(R.id.photoView);
        LabelView structureName = (LabelView) view.findViewById(R.id.structureName);
        dateLabel = (LabelView) view.findViewById(R.id.dateLabel);
        scoreLabel = (LabelView) view.findViewById(R.id.scoreLabel);
        divider = view.findViewById(R.id.photoDivider);
        rowDivider = view.findViewById(R.id.rowDivider);
    }
}
