/*
 * Token consumer that submits the stored vote with the token formatted as a Bearer authorization
 * header.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class VoteWithTokenAction(
    private val loader: PollResultsLoader,
    private val pollId: Long,
    private val choiceId: Long?,
    private val userId: String,
    private val callback: PollResultsLoader.ResultsCallback,
    private val statusCallback: PollResultsLoader.StatusCallback?
) : (AuthToken) -> Unit {
    override fun invoke(token: AuthToken) {
        val authHeader = "Bearer " + token.accessToken
        // choiceId must be non-null by this point; the !! throws NullPointerException otherwise.
        loader.fetchResults(pollId, choiceId!!, userId, "", authHeader, callback, statusCallback)
    }
}
