/*
 * Binds a dialog form with two radio buttons, three text inputs and their containers under a
 * LinearLayout root. inflate builds the tree from a layout resource without a parent and calls
 * bind. bind looks up each view by ID and passes them to the constructor purely by position, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class RadioFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final LinearLayout optionsGroup;

    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final AppCompatRadioButton firstRadio;

    @NonNull
    public final AppCompatRadioButton secondRadio;

    @NonNull
    public final TextInputEditText thirdInput;

    /**
     * Stores each argument unchanged; what a field holds follows only from the argument's
     * position.
     */
    public RadioFormBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentContainer, @NonNull RelativeLayout bottomContainer,
            @NonNull LinearLayout optionsGroup, @NonNull LinearLayout radioGroup,
            @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
            @NonNull AppCompatRadioButton firstRadio, @NonNull AppCompatRadioButton secondRadio,
            @NonNull TextInputEditText thirdInput) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.bottomContainer = bottomContainer;
        this.optionsGroup = optionsGroup;
        this.radioGroup = radioGroup;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdInput = thirdInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root before it becomes
        // visible.
        return bind(inflater.inflate(media.other.scafc.R.layout.dialog_radio_form, null, false));
    }

    @NonNull
    public static RadioFormBinding bind(@NonNull View rootView) {
        // Because matching is positional, the view with ID radio_form_new_password_button becomes
        // contentContainer and radio_form_existing_password_button becomes bottomContainer.
        // Likewise radio_form_existing_password lands in firstInput and radio_form_new_password in
        // secondInput. Reordering these lookups changes which field each view ends up in, with no
        // compile error as long as the types still line up. An absent ID gives null.
        return new RadioFormBinding((LinearLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.radio_form_new_password_button),
                rootView.findViewById(media.other.scafc.R.id.radio_form_existing_password_button),
                rootView.findViewById(media.other.scafc.R.id.radio_form_options_group),
                rootView.findViewById(media.other.scafc.R.id.radio_form_radio_group),
                rootView.findViewById(media.other.scafc.R.id.radio_form_existing_password),
                rootView.findViewById(media.other.scafc.R.id.radio_form_new_password),
                rootView.findViewById(media.other.scafc.R.id.radio_form_first_radio),
                rootView.findViewById(media.other.scafc.R.id.radio_form_second_radio),
                rootView.findViewById(media.other.scafc.R.id.radio_form_third_input));
    }
}
