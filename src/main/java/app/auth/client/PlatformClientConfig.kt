package app.auth.client

import app.auth.api.ClientConfig

/**
 * The SSO client config of this platform, filled from the current environment.
 */
class PlatformClientConfig(baseUrl: String) : ClientConfig(baseUrl)
