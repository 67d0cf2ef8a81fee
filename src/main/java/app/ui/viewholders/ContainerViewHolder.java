/*
 * Caches the title, photo, divider and container views of a row, each found once by ID; the
 * container is cast to LinearLayout, so a different view type under that ID throws
 * ClassCastException.
 */
package app.ui.viewholders;

import media.other.scafc.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ui.base.BaseViewHolder;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class ContainerViewHolder extends BaseViewHolder {

    public final LabelView titleLabel;
    public final View divider;
    public final ImageView icon;
    public final LinearLayout container;

    public ContainerViewHolder(View view) {
        super(view);
        titleLabel = (LabelView) view.findViewById(R.id.titleLabel);
        divider = view.findViewById(R.id.photoDivider);
        icon = (ImageView) view.findViewById(R.id.photoView);
        container = (LinearLayout) view.findViewById(R.id.containerView);
    }
}
