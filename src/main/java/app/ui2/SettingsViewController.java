/*
 * Holds the settings screen's activity, its row views and the dialog listener, and switches the
 * subscription row between a logged-in and a logged-out form. The SsoManager singleton is created
 * on first construction if absent and is read for login state. The row fields are assigned after
 * construction, so refreshSubscriptionState changes nothing until the subscription label and row
 * are set.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import media.other.scafc.ui.settings.SettingsActivity;

import app.auth.SsoManager;
import kotlin.Unit;
import app.ui.click.ClickDispatcher;
import app.analytics3.ActionRouter;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class SettingsViewController {
    public static SettingsViewController instance;
    public final SettingsActivity activity;
    /**
     * Receives option selections from the settings click listeners. While it is null, those clicks
     * do nothing.
     */
    public ActionRouter dialogListener;
    public final SsoManager preferences;
    public View subscriptionDivider;
    public SwitchCompat subscriptionSwitch;
    public View shareRow;
    public View helpRow;
    public LabelView ratingLabel;
    public View feedbackRow;
    public View privacyRow;
    public View aboutRow;
    public View attributions;
    public View subscribeRow;
    public LabelView subscriptionLabel;
    public View termsRow;
    public LabelView versionLabel;
    public View signoutRow;
    public View accountRow;

    public SettingsViewController(SettingsActivity activity) {
        this.activity = activity;
        if (SsoManager.instance == null) {
            synchronized (SsoManager.class) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = new SsoManager(activity);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        this.preferences = SsoManager.instance;
    }

    public final void refreshSubscriptionState() {
        // Logged in: the divider is shown, one label text is set, and a ClickDispatcher with code
        // 7 goes on the row. Logged out: the divider is hidden, another text is set, and a mode 0
        // SettingsClickListener goes on the row.
        if (this.preferences.isLoggedIn()) {
            if (this.subscriptionLabel != null && this.subscribeRow != null) {
                this.subscriptionDivider.setVisibility(View.VISIBLE);
                this.subscriptionLabel.setText(2132017549);
                this.subscribeRow.setOnClickListener(new ClickDispatcher(this, 7));
            }
        } else if (this.subscriptionLabel != null && this.subscribeRow != null) {
            this.subscriptionDivider.setVisibility(View.GONE);
            this.subscriptionLabel.setText(2132017551);
            this.subscribeRow.setOnClickListener(new SettingsClickListener(this, 0));
        }
    }
}
