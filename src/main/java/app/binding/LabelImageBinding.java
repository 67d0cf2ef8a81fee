/*
 * Binds a layout with three labels, a container, a divider and an icon under a RelativeLayout
 * root. inflate builds the tree from a layout resource and passes it to bind. bind fetches each
 * child by ID in constructor order, and the object then only hands out the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class LabelImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LabelView titleLabel;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LabelView subtitleLabel;

    @NonNull
    public final LabelView valueLabel;

    public LabelImageBinding(@NonNull RelativeLayout rootView, @NonNull LabelView titleLabel,
            @NonNull RelativeLayout container, @NonNull View divider, @NonNull ImageView icon,
            @NonNull LabelView subtitleLabel, @NonNull LabelView valueLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated detached, with no parent, so the caller must attach getRoot() for
        // it to show.
        return bind(inflater.inflate(media.other.scafc.R.layout.activity_membership_detail, null, false));
    }

    @NonNull
    public static LabelImageBinding bind(@NonNull View rootView) {
        // title_label, subtitle_label and value_label are all LabelView lookups, so their order
        // here decides which field gets which label. A missing ID gives null rather than an
        // exception.
        return new LabelImageBinding((RelativeLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.title_label),
                rootView.findViewById(media.other.scafc.R.id.container),
                rootView.findViewById(media.other.scafc.R.id.divider),
                rootView.findViewById(media.other.scafc.R.id.icon),
                rootView.findViewById(media.other.scafc.R.id.subtitle_label),
                rootView.findViewById(media.other.scafc.R.id.value_label));
    }
}
