/*
 * When any dialog it is attached to is dismissed, calls EventCache.finishEvent with the event name
 * fixed at construction. The dialog argument is ignored.
 */
package app.dialog.analytics;

import android.content.DialogInterface;

import analytics.store.EventCache;

/**
 * Finishes the given event when the dialog is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final String eventName;

    public DialogDismissListener(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventCache.finishEvent(eventName);
    }
}
