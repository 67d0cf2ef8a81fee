package app.network;

import app.prediction.api.PollServiceClient;

import android.content.Context;

/**
 * Poll service client fixed to the payments base address.
 */
public final class PaymentsApiClient extends PollServiceClient {
    public PaymentsApiClient(Context context) {
        super(context, "https://payments.service.example/");
    }
}
