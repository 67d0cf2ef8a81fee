/*
 * A LinearLayoutManager that scrolls horizontally only while the public scrollEnabled flag is
 * true; the flag starts false, so a caller must set it first.
 */
package othermedia.android.clubcast_lib.fensatro_behaviors;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayout extends LinearLayoutManager {

    public boolean scrollEnabled;

    @Override
    public final boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    public CustomLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
