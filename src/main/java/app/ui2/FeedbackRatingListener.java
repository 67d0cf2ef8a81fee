/*
 * Click listener that reports option 1 to the settings controller's dialog listener and then
 * starts an analytics session. When no dialog listener is set, the click does nothing, and no
 * session is started either.
 */
package app.ui2;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics3.ActionRouter;

public final class FeedbackRatingListener implements View.OnClickListener {
    public final SettingsViewController owner;

    public FeedbackRatingListener(SettingsViewController settingsViewController) {
        this.owner = settingsViewController;
    }

    @Override
    public final void onClick(View view) {
        ActionRouter dialogListener = this.owner.dialogListener;
        if (dialogListener != null) {
            dialogListener.onOptionSelected(1);
            AnalyticsEvents.INSTANCE.startSession();
        }
    }
}
