/*
 * Supplies the identity provider base with the platform name "android" and a client configuration
 * built once, in the constructor, from the current environment's base URL, client id and client
 * secret.
 */
package app.fensatro;

import android.content.Context;

import app.auth.api.ClientConfig;
import app.auth.client.PlatformClientConfig;
import app.config.AppConfig;
import app.config.EnvironmentConfig;
import app.identity.IdentityProviderConfig;

public final class PlatformConfig extends IdentityProviderConfig {
    public static volatile PlatformConfig instance;
    public final String platform;
    public final PlatformClientConfig config;

    public PlatformConfig(Context context) {
        super(context);
        this.platform = "android";
        EnvironmentConfig environment = AppConfig.ENVIRONMENT;
        // The config is fixed at construction, so if AppConfig.ENVIRONMENT is replaced later, this
        // instance does not see the change.
        PlatformClientConfig builder = new PlatformClientConfig(environment.getBaseUrl());
        builder.clientId = environment.getClientId();
        builder.clientSecret = environment.getClientSecret();
        this.config = builder;
    }

    @Override
    public final String getPlatform() {
        return this.platform;
    }

    @Override
    public final ClientConfig getClientConfig() {
        return this.config;
    }
}
