/*
 * Click listener that passes its stored service name to openEntry on the VideoLaunchPresenter held
 * in AppComponents on every click.
 */
package app.ui2;

import android.view.View;

public final class ServiceActionListener implements View.OnClickListener {
    public final AppComponents components;
    public final String serviceName;

    public ServiceActionListener(AppComponents components, String serviceName) {
        this.components = components;
        this.serviceName = serviceName;
    }

    @Override
    public final void onClick(View view) {
        components.helper.openEntry(serviceName);
    }
}
