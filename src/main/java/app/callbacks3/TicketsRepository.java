package app.callbacks3;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase;

import android.content.Context;

import app.api.RewardsTicketsApi;
import app.fensatro.FixturesRepository;
import app.sso.SsoSessionViewModel;

import io.reactivex.Observable;

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketErrorResponse;

import retrofit2.HttpException;

import service.BaseServiceClient;

/**
 * Loads the signed-in user's tickets and membership for one club. Subclasses supply the session
 * (for the access token), the club tag, the fixtures store and the HTTP client settings.
 */
public abstract class TicketsRepository extends ExpiringCache {

    /** Where fetched ticket lists are stored. */
    public final FensatroDatabaseBase database;
    /** When the tickets were last stored, in milliseconds past the epoch (0 = never). */
    public long lastFetchTime;

    public TicketsRepository(Context context) {
        super(context);
        this.database = FensatroDatabaseBase.getInstance(context);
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
                .flatMap(token -> api.getTicketsList("Bearer " + token.getAccessToken(), clubTag))
                .onErrorResumeNext((Throwable error) -> Observable.error(ticketError(error)));
    }

    /**
     * A failed answer of the ticketing service becomes an error whose message is its error code
     * (TicketErrorCode, e.g. "link_missing"); any other failure is passed on as it is.
     */
    static Throwable ticketError(Throwable error) {
        if (error instanceof HttpException && ((HttpException) error).response() != null) {
            try {
                final TicketErrorResponse answer = BaseServiceClient.createGson()
                        .fromJson(((HttpException) error).response().errorBody().string(), TicketErrorResponse.class);
                if (answer != null && answer.getError_code() != null) {
                    return new Throwable(answer.getError_code());
                }
            } catch (Exception notAnErrorAnswer) {
                // not a ticket error answer
            }
        }
        return error;
    }
}
