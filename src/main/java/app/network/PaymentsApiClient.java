/*
 * Client for the payments service. It uses the app-configured base URL in the custom environment
 * and a fixed payments address otherwise.
 */
package app.network;

import app.prediction.api.PollServiceClient;

import android.content.Context;

import app.config.AppConfig;
import app.config.EnvironmentConfig;

public final class PaymentsApiClient extends PollServiceClient {
    public PaymentsApiClient(Context context) {
        super(context, AppConfig.INSTANCE.cmsEnvironment == EnvironmentConfig.EnvironmentType.Custom ? AppConfig.INSTANCE.getBaseUrl() : "https://payments.service.example/");
    }
}
