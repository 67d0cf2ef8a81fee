/*
 * Binds a layout with two text inputs and two buttons, either through bind or through inflate,
 * which inflates the layout and then calls bind. bind constructs the object with the root and the
 * inputs, then assigns the two buttons afterwards.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class DualInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    /** The two choices of the set-new-password dialog (set by bind). */
    public Button btnLoginWithPassword;

    /**
     * Not final and not set by the constructor, so an instance built directly rather than through
     * bind leaves both buttons null until they are assigned.
     */
    public Button btnSetNewPassword;

    public DualInputBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout firstContainer, @NonNull RelativeLayout secondContainer,
            @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DualInputBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(media.other.scafc.R.layout.view_dual_input, null, false));
    }

    @NonNull
    public static DualInputBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        DualInputBinding binding = new DualInputBinding((LinearLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.dual_input_first_container),
                rootView.findViewById(media.other.scafc.R.id.dual_input_second_container),
                rootView.findViewById(media.other.scafc.R.id.dual_input_first),
                rootView.findViewById(media.other.scafc.R.id.dual_input_second));
        // findViewById yields null when the layout lacks this ID, so callers must check a button
        // for null before using it.
        binding.btnLoginWithPassword = rootView.findViewById(media.other.scafc.R.id.btn_login_with_password);
        binding.btnSetNewPassword = rootView.findViewById(media.other.scafc.R.id.btn_set_new_password);
        return binding;
    }
}
