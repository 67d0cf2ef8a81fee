/*
 * Holds the views of one list row so callers reach them directly instead of looking them up. The
 * constructor stores a title, an icon and a subtitle view, and getRoot returns the
 * ConstraintLayout that contains them.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Argument order matters: the first TextView becomes the title and the second the subtitle.
     */
    public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
