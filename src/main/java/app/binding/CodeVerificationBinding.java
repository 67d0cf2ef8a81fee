/*
 * Holds direct references to the views of the code verification screen, so callers do not repeat
 * lookups. inflate builds the view tree from a layout resource and hands its root to bind. bind
 * looks up each child by ID and passes them to the constructor in parameter order, and getRoot
 * returns the inflated LinearLayout.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import othermedia.android.clubcast_lib.fensatro_widgets.CodeVerificationView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

/**
 * Every field is final and set once, so one instance belongs to exactly one inflated view tree.
 */
public final class CodeVerificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CodeVerificationView codeVerification;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LabelView label;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout footer;

    public CodeVerificationBinding(@NonNull LinearLayout rootView,
            @NonNull CodeVerificationView codeVerification, @NonNull RelativeLayout container,
            @NonNull LabelView label, @NonNull LinearLayout content, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout footer) {
        this.rootView = rootView;
        this.codeVerification = codeVerification;
        this.container = container;
        this.label = label;
        this.content = content;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree stays detached, and layout_
        // attributes on the root element have no parent to apply to. The caller must add getRoot()
        // to a container itself.
        return bind(inflater.inflate(media.other.scafc.R.layout.activity_code_verification, null, false));
    }

    @NonNull
    public static CodeVerificationBinding bind(@NonNull View rootView) {
        View view = rootView;
        // The cast throws ClassCastException unless the root is a LinearLayout. findViewById
        // searches the root and its descendants and returns null for an absent ID, so a field
        // holds null when its ID is missing from the layout.
        return new CodeVerificationBinding((LinearLayout) view,
                view.findViewById(media.other.scafc.R.id.code_verification),
                view.findViewById(media.other.scafc.R.id.code_verification_container),
                view.findViewById(media.other.scafc.R.id.code_verification_label),
                view.findViewById(media.other.scafc.R.id.code_verification_content),
                view.findViewById(media.other.scafc.R.id.code_verification_toolbar),
                view.findViewById(media.other.scafc.R.id.code_verification_footer));
    }
}
