/*
 * On each show of a dialog, puts the fixed event name and data into EventCache.
 * DialogDismissListener later finishes the event with that name.
 */
package app.dialog.analytics;

import android.content.DialogInterface;

import analytics.store.EventCache;

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

/**
 * Reports the given event when the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final String eventName;
    public final CcaEventData eventData;

    public DialogShowListener(String eventName, CcaEventData eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The same eventData instance is passed on every show, so showing the dialog again puts
        // the event again.
        EventCache.putEvent(eventName, eventData);
    }
}
