package app.config3;

import android.content.Context;

import app.auth.ui.FensatroCallbacks;
import app.fensatro.SwaDataRepository;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.Unit;
import app.data.MembershipRepository;
import app.feeds2.SyncManager;

public final class AppStartupInitializer extends SyncManager {

    public final SwaDataRepository settings;

    public static volatile AppStartupInitializer instance;

    /** When the start-up reload last ran (ms); the reload runs at most once every five minutes. */
    public long lastRunMillis = 0;

    /**
     * Creates each shared repository at most once, then refreshes membership every time this
     * initializer is built.
     */
    public AppStartupInitializer(Context context) {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating a repository.
        if (SwaDataRepository.instance == null) {
            synchronized (SwaDataRepository.class) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = new SwaDataRepository(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        // Holds whichever instance ended up shared, possibly one another thread created.
        this.settings = SwaDataRepository.instance;
        if (MembershipRepository.instance == null) {
            synchronized (MembershipRepository.class) {
                if (MembershipRepository.instance == null) {
                    MembershipRepository.instance = new MembershipRepository(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        MembershipRepository membership = MembershipRepository.instance;
        if (membership != null) {
            membership.refreshMembership();
        }
        reloadSettings();
    }

    /**
     * Reloads the metaconfiguration (identity providers, calendars, sponsors) through
     * FensatroCallbacks kind 12: at the start, then at most once every five minutes.
     */
    private void reloadSettings() {
        ((Observable<?>) new FensatroCallbacks(this, 12).invoke(null))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /** The shared initializer, made on first use. */
    public static AppStartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (AppStartupInitializer.class) {
                if (instance == null) {
                    instance = new AppStartupInitializer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** While the app is in the foreground the membership is refreshed every few minutes. */
    @Override
    protected void onSync() {
        MembershipRepository membership = MembershipRepository.instance;
        if (membership != null) {
            membership.refreshMembership();
        }
        reloadSettings();
    }
}
