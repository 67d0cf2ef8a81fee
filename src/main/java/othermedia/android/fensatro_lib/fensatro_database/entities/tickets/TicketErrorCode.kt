/*
 * Groups three ticket error code strings as compile-time constants.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets

object TicketErrorCode {

    const val LOGIN_REQUIRED = "login_required"
    const val PROVIDER_ERROR = "provider_error"
    const val LINK_MISSING = "link_missing"
}
