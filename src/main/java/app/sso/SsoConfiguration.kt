package app.sso

import app.config2.SharedInstances
import app.fensatro.SwaDataRepository

/**
 * What the sign-in screens read from the app configuration: the shared instances, and the
 * metaconfiguration feed repository (identity providers offered), plus the SSO store.
 */
open class SsoConfiguration(
    @JvmField val configuration: SharedInstances?,
    @JvmField val dataRepository: SwaDataRepository?
) {
    @JvmField
    var database: SsoDatabase? = null
}
