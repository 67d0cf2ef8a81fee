/*
 * Treats two auth tokens as the same when their access-token fields are equal, ignoring every
 * other field.
 */
package auth

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

object AuthTokenComparator : (AuthToken, AuthToken) -> Boolean {
    override fun invoke(first: AuthToken, second: AuthToken): Boolean =
        first.access_token_streamamg == second.access_token_streamamg
}
