/*
 * Binds the register form's layout: inflate inflates fragment_register_form with no parent, and
 * the private constructor looks up all fifteen child views by ID at once through find. Any missing
 * ID fails right there with a NullPointerException naming the resource, so a built binding has
 * every field set; getRoot hands back the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import media.other.scafc.R;

/**
 * Views of the register form (fragment_register_form): the six fields, their error marks, the
 * submit button and the progress overlay.
 */
public final class RegisterFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout formFields;
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final TextInputEditText firstNameField;
    @NonNull
    public final TextInputEditText lastNameField;
    @NonNull
    public final TextInputEditText passwordField;
    @NonNull
    public final TextInputEditText confirmPasswordField;
    @NonNull
    public final TextInputEditText dateOfBirthField;
    /**
     * The error marks are plain Views, so any view type in the layout satisfies their lookup.
     */
    @NonNull
    public final View emailError;
    @NonNull
    public final View firstNameError;
    @NonNull
    public final View lastNameError;
    @NonNull
    public final View passwordError;
    @NonNull
    public final View confirmPasswordError;
    @NonNull
    public final View dateOfBirthError;
    @NonNull
    public final RelativeLayout formContainer;
    @NonNull
    public final RelativeLayout progressView;

    /**
     * Private, so every instance comes from inflate.
     */
    private RegisterFormBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.formFields = find(rootView, R.id.register_form_fields);
        this.emailField = find(rootView, R.id.register_email_field);
        this.firstNameField = find(rootView, R.id.register_first_name_field);
        this.lastNameField = find(rootView, R.id.register_last_name_field);
        this.passwordField = find(rootView, R.id.register_password_field);
        this.confirmPasswordField = find(rootView, R.id.register_confirm_password_field);
        this.dateOfBirthField = find(rootView, R.id.register_date_of_birth_field);
        this.emailError = find(rootView, R.id.register_email_error);
        this.firstNameError = find(rootView, R.id.register_first_name_error);
        this.lastNameError = find(rootView, R.id.register_last_name_error);
        this.passwordError = find(rootView, R.id.register_password_error);
        this.confirmPasswordError = find(rootView, R.id.register_confirm_password_error);
        this.dateOfBirthError = find(rootView, R.id.register_date_of_birth_error);
        // Holds the view with ID register_submit_button, which must be a RelativeLayout.
        this.formContainer = find(rootView, R.id.register_submit_button);
        this.progressView = find(rootView, R.id.register_progress);
    }

    /**
     * T is inferred from the field being assigned, so a view of another type fails with
     * ClassCastException at that assignment, not inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        // Searches only the descendants of rootView, so an ID set on the root itself is not found.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root must be a RelativeLayout; with no parent and attachToRoot false the
        // root comes back unattached and its XML layout parameters are not applied.
        return new RegisterFormBinding((RelativeLayout) inflater.inflate(R.layout.fragment_register_form, null, false));
    }
}
