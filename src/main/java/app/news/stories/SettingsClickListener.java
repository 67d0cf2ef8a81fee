/*
 * A click listener that opens the settings activity with an explicit intent built from the
 * fragment's context and started through the fragment.
 */
package app.news.stories;

import android.content.Intent;
import android.view.View;

import media.other.scafc.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final NewsStoriesFragment fragment;

    public SettingsClickListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.context, (Class<?>) SettingsActivity.class));
    }
}
