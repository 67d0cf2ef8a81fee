package app.ui2;

import android.widget.CompoundButton;

import media.other.scafc.ui.settings.SettingsActivity;

import app.data.NotificationTopics;
import app.prefs.PreferenceStore;

public final class SubscriptionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsViewController owner;

    public SubscriptionSwitchListener(SettingsViewController settingsViewController) {
        this.owner = settingsViewController;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity settingsController = this.owner.activity;
        // The new state is stored first, then topics are resynced. Keep this order so
        // subscribeTopics runs after the value is saved.
        PreferenceStore.putBoolean(settingsController, "subscription", z);
        NotificationTopics.INSTANCE.subscribeTopics(settingsController);
    }
}
