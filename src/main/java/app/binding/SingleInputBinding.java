/*
 * Wraps a RelativeLayout root and one TextInputEditText supplied by whoever constructs it; getRoot
 * hands back the root for attaching to a screen.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The fields are final, so the binding stays fixed to the views passed at construction.
 */
public final class SingleInputBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText input;

    public SingleInputBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout firstContainer, @NonNull RelativeLayout secondContainer,
            @NonNull TextInputEditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
