/*
 * Carries an error reply's message and codes; each may be null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets

data class TicketErrorResponse(
    val error: String?,
    val code: String?,
    val error_code: String?,
    val service_code: String?
)
