package app.config3;

import android.content.Context;

import app.fensatro.ClubDataRepository;
import app.core.Unit;
import app.data.MembershipRepository;
import app.feeds2.SyncManager;

public final class AppStartupInitializer extends SyncManager {

    public final ClubDataRepository settings;

    public static AppStartupInitializer instance;

    /**
     * Creates each shared repository at most once, then refreshes membership every time this
     * initializer is built.
     */
    public AppStartupInitializer(Context context) {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating a repository.
        if (ClubDataRepository.instance == null) {
            synchronized (ClubDataRepository.class) {
                if (ClubDataRepository.instance == null) {
                    ClubDataRepository.instance = new ClubDataRepository(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        // Holds whichever instance ended up shared, possibly one another thread created.
        this.settings = ClubDataRepository.instance;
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
    }
}
