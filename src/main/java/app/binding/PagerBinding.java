/*
 * Holds the views of a paged screen: a header, a container, a Toolbar, a ViewPager2 and an
 * IndefinitePagerIndicator. The class does no lookups itself; the caller supplies each view, and
 * getRoot exposes the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final IndefinitePagerIndicator indicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    /**
     * header and container are both RelativeLayout, so whoever constructs this must keep their
     * argument order.
     */
    public PagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
            @NonNull RelativeLayout container, @NonNull IndefinitePagerIndicator indicator,
            @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.header = header;
        this.container = container;
        this.indicator = indicator;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
