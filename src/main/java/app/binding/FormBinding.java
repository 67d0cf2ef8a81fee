/*
 * Stores references to a form layout: five RelativeLayout containers, two icons, a title label,
 * two dividers and two text inputs. The class does no view lookup itself. Whoever creates it must
 * fetch each view from the inflated tree and pass them in constructor order, after which getRoot
 * yields the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

/**
 * All fields are final and are assigned only in the constructor.
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topContainer;

    @NonNull
    public final RelativeLayout middleContainer;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final RelativeLayout leftContainer;

    @NonNull
    public final RelativeLayout rightContainer;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LabelView titleLabel;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    /**
     * The five container parameters share one type, as do the two icons, the two dividers and the
     * two inputs. Passing views in the wrong order therefore compiles and shows up only as
     * mismatched fields at runtime.
     */
    public FormBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout topContainer, @NonNull RelativeLayout middleContainer,
            @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout leftContainer,
            @NonNull RelativeLayout rightContainer, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull LabelView titleLabel,
            @NonNull View topDivider, @NonNull View bottomDivider,
            @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleLabel = titleLabel;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
