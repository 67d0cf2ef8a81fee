/*
 * A click listener that finishes the activity hosting the given fragment; getActivity() must be
 * non-null at click time.
 */
package app.news.stories;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsStoriesFragment fragment;

    public CloseClickListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
