/*
 * Holds a WebView and its header and body RelativeLayout containers under a RelativeLayout root,
 * all supplied by the caller; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final RelativeLayout bodyContainer;

    @NonNull
    public final WebView webView;

    /**
     * headerContainer and bodyContainer share a type, so their order in the call decides which
     * field gets which view.
     */
    public WebViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout bodyContainer,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
