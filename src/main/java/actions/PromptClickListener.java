/*
 * Opens the notification permission prompt screen when the row is tapped. It starts that screen
 * from the context held in the shared components.
 */
package actions;

import android.content.Intent;
import android.view.View;

import app.ui2.AppComponents;
import media.other.scafc.ui.notifications.NotificationPromptActivity;

/**
 * The video hub's "enable notifications" row: opens the notification permission prompt.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final AppComponents components;

    public PromptClickListener(AppComponents components) {
        this.components = components;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(components.context, NotificationPromptActivity.class);
        // A context that is not an Activity has no task to join. Android requires
        // FLAG_ACTIVITY_NEW_TASK to start the screen from such a context.
        if (!(components.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        components.context.startActivity(intent);
    }
}
