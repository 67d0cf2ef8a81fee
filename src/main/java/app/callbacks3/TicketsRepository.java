package app.callbacks3;

import android.content.Context;

import app.api.RewardsTicketsApi;
import app.fensatro.FixturesRepository;
import app.sso.SsoSessionViewModel;

import io.reactivex.Observable;

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

import service.BaseServiceClient;

/**
 * Loads the signed-in user's tickets and membership for one club. Subclasses supply the session
 * (for the access token), the club tag, the fixtures store and the HTTP client settings.
 */
public abstract class TicketsRepository extends ExpiringCache {

    public TicketsRepository(Context context) {
        super(context);
    }

    public abstract SsoSessionViewModel getSsoSession();

    public abstract String getClientId();

    public abstract FixturesRepository getStore();

    public abstract BaseServiceClient getApiClient();

    public final FixturesRepository getFixturesRepository() {
        return getStore();
    }

    /**
     * Fetches the ticket list with the current access token as a Bearer token.
     */
    public final Observable<FensatroTicketsFeed> fetchTickets() {
        final BaseServiceClient client = getApiClient();
        final RewardsTicketsApi api = client
                .createRetrofit(BaseServiceClient.createGson(), client.buildHttpClient(null), client.baseUrl)
                .create(RewardsTicketsApi.class);
        final String clubTag = getClientId();
        return getSsoSession().getAuthToken()
                .flatMap(token -> api.getTicketsList("Bearer " + token.getAccessToken(), clubTag));
    }
}
