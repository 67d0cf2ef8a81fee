/*
 * Click listener that forwards its stored event id to openEntry on the VideoLaunchPresenter inside
 * AppComponents each time the view is clicked.
 */
package app.ui2;

import android.view.View;

public final class ServiceCallListener implements View.OnClickListener {
    public final AppComponents components;
    public final String eventId;

    public ServiceCallListener(AppComponents components, String eventId) {
        this.components = components;
        this.eventId = eventId;
    }

    @Override
    public final void onClick(View view) {
        components.helper.openEntry(eventId);
    }
}
