/*
 * Supplies the TicketsRepository base with its SSO session, client id, store and API client. The
 * constructor fixes all four values. It makes sure the shared SsoManager and ContestantRepository
 * singletons exist, creating each on first use, and then copies what it needs from them. The four
 * overrides only return those fields.
 */
package app.fensatro;

import android.content.Context;

import app.auth.SsoManager;
import app.callbacks3.TicketsRepository;
import kotlin.Unit;
import app.prediction.api.PredictionServiceClient;
import service.BaseServiceClient;
import app.sso.SsoSessionViewModel;

public final class ConfigRepository extends TicketsRepository {
    public static ConfigRepository instance;
    public final PredictionServiceClient httpClient;
    public final FixturesRepository session;
    public final String sourceId;
    public final SsoManager preferences;

    public ConfigRepository(Context context) {
        super(context);
        // This is double-checked creation. The outer test skips the lock once the instance exists.
        // The inner test stops two threads that both passed the outer test from creating two
        // managers.
        if (SsoManager.instance == null) {
            synchronized (SsoManager.class) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = new SsoManager(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        this.preferences = SsoManager.instance;
        this.httpClient = new PredictionServiceClient(context);
        // getClientId returns this fixed value for every instance.
        this.sourceId = "scf";
        if (ContestantRepository.instance == null) {
            synchronized (ContestantRepository.class) {
                if (ContestantRepository.instance == null) {
                    ContestantRepository.instance = new ContestantRepository(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        ContestantRepository metaconfigurationLoader = ContestantRepository.instance;
        // The store is read from the default entry once, here in the constructor, and kept in a
        // final field.
        this.session = metaconfigurationLoader != null ? metaconfigurationLoader.getDefaultEntry() : null;
    }

    @Override // app.callbacks3.TicketsRepository
    public final SsoSessionViewModel getSsoSession() {
        return this.preferences;
    }

    @Override // app.callbacks3.TicketsRepository
    public final String getClientId() {
        return this.sourceId;
    }

    @Override // app.callbacks3.TicketsRepository
    public final FixturesRepository getStore() {
        return this.session;
    }

    @Override // app.callbacks3.TicketsRepository
    public final BaseServiceClient getApiClient() {
        return this.httpClient;
    }
}
