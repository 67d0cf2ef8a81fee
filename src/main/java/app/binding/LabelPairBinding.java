/*
 * Pairs two LabelViews with their left and right RelativeLayout containers under one root. The
 * class has no lookup code: the creator passes the views in, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class LabelPairBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout leftContainer;

    @NonNull
    public final RelativeLayout rightContainer;

    @NonNull
    public final LabelView leftLabel;

    @NonNull
    public final LabelView rightLabel;

    /**
     * Both containers share one type and both labels share another, so swapping the left and right
     * arguments compiles and yields mirrored fields.
     */
    public LabelPairBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout leftContainer, @NonNull RelativeLayout rightContainer,
            @NonNull LabelView leftLabel, @NonNull LabelView rightLabel) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
