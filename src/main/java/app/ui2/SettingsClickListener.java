/*
 * Handles clicks on settings rows, with behavior chosen by the mode fixed at construction. Mode 0
 * hides the keyboard and reports option 0 to the controller's dialog listener, and starts an
 * analytics session only when that listener exists. Any other mode hides the keyboard, opens an
 * email chooser prefilled with a subject, the app version and device details, and then records a
 * feedback event in whichever analytics backends are enabled.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import java.util.HashMap;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsFlags;
import app.analytics.events.DispatchAdapter;
import app.analytics2.ReportManager;
import app.analytics3.ActionRouter;
import app.link.ActivityUtils;
import tracking.AnalyticsHolder;
import analytics.store.EventCache;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsViewController owner;

    /**
     * 0 selects the dialog-option path; any other value selects the feedback email path.
     */
    public final int mode;

    public SettingsClickListener(SettingsViewController viewController, int i) {
        this.mode = i;
        this.owner = viewController;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsFlags flags;
        switch (this.mode) {
            case 0:
                ActivityUtils.hideKeyboard(this.owner.activity);
                ActionRouter dialogListener = this.owner.dialogListener;
                if (dialogListener != null) {
                    dialogListener.onOptionSelected(0);
                    AnalyticsEvents.INSTANCE.startSession();
                }
                return;
            default:
                Context context = this.owner.activity;
                ActivityUtils.hideKeyboard(context);
                String[] addresses = {"support@club.example"};
                String string2 = context.getString(2132017506);
                // The body starts with four newlines, leaving empty space above the appended app
                // version and device info.
                String str = "\n\n\n\nFootball Club app: " + ActivityUtils.getAppVersion(context) + "\n" + ActivityUtils.getDeviceInfo();
                String string3 = context.getString(2132017774);
                try {
                    // SENDTO with a bare mailto: URI limits the chooser to email apps. Recipients,
                    // subject and body are passed as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", addresses);
                    intent.putExtra("android.intent.extra.SUBJECT", string2);
                    intent.putExtra("android.intent.extra.TEXT", str);
                    // If no activity can take the intent, the exception is swallowed and the
                    // analytics steps below still run.
                    context.startActivity(Intent.createChooser(intent, string3));
                } catch (ActivityNotFoundException e) {
                }
                flags = AnalyticsEvents.INSTANCE;
                if (flags.ccaEnabled) {
                    CcaEventData data = new CcaEventData();
                    // The event is filled from the strings "events", "settings" and "feedback",
                    // and is saved only when a ReportManager instance exists.
                    DispatchAdapter.fillEventData(data, "events", "settings", "feedback");
                    HashMap<String, CcaEventData> pendingEvents = EventCache.events;
                    ReportManager reportManager = ReportManager.instance;
                    if (reportManager != null) {
                        reportManager.saveEvent(data);
                    }
                }
                if (flags.firebaseEnabled) {
                    // The pattern replaces spaces with underscores. This literal contains none, so
                    // the logged name stays events_feedback_settings.
                    String replaceAll = java.util.regex.Pattern.compile(" ").matcher("events_feedback_settings").replaceAll("_");
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    // Firebase logging is skipped without error when no FirebaseAnalytics instance
                    // has been stored.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(replaceAll, null);
                    }
                }
                return;
        }
    }
}
