/*
 * Gives the browser sign-in screen typed access to the clubcast_browser layout: inflate builds the
 * view tree and looks up each view once, and getRoot hands over the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import media.other.scafc.R;

/**
 * Holds the views of the browser sign-in layout (clubcast_browser): the WebView and the menu
 * (reload) and back buttons.
 */
public final class ClubcastBrowserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView backButton;

    public ClubcastBrowserBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull ImageView menuButton, @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.webView = webView;
        this.menuButton = menuButton;
        this.backButton = backButton;
    }

    @NonNull
    public static ClubcastBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root goes, for example through setContentView.
        View root = inflater.inflate(R.layout.clubcast_browser, null, false);
        // The casts rely on the layout's root being a LinearLayout and on the three ids naming a
        // WebView and two ImageViews.
        return new ClubcastBrowserBinding((LinearLayout) root,
                (WebView) root.findViewById(R.id.webView),
                (ImageView) root.findViewById(R.id.menuButton),
                (ImageView) root.findViewById(R.id.backButton));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
