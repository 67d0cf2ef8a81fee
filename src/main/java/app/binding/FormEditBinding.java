/*
 * Keeps references to a user details form: two containers, email, password, phone and name inputs,
 * and a Toolbar. inflate creates the tree from a layout resource with no parent and hands it to
 * bind. bind finds each view by ID and passes them in constructor order, and getRoot returns the
 * RelativeLayout at the top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormEditBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final RelativeLayout formContainer;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final Toolbar toolbar;

    public FormEditBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout formContainer,
            @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput,
            @NonNull TextInputEditText phoneInput, @NonNull TextInputEditText nameInput,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.formContainer = formContainer;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FormEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the tree is attached nowhere, and root layout attributes stay
        // unresolved until the caller places getRoot() in a container.
        return bind(inflater.inflate(media.other.scafc.R.layout.activity_user_info, null, false));
    }

    @NonNull
    public static FormEditBinding bind(@NonNull View rootView) {
        // The four TextInputEditText lookups share a type, so their order must follow the
        // constructor's email, password, phone, name order. Any ID the layout lacks comes back as
        // null, and a root that is not a RelativeLayout makes the cast throw.
        return new FormEditBinding((RelativeLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.header_container),
                rootView.findViewById(media.other.scafc.R.id.form_container),
                rootView.findViewById(media.other.scafc.R.id.email_input),
                rootView.findViewById(media.other.scafc.R.id.password_input),
                rootView.findViewById(media.other.scafc.R.id.phone_input),
                rootView.findViewById(media.other.scafc.R.id.name_input),
                rootView.findViewById(media.other.scafc.R.id.toolbar));
    }
}
