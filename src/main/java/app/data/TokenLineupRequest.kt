package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class TokenLineupRequest(private val viewModel: LineupPredictionViewModel, private val matchLegacyId: String, private val userId: String) : (AuthToken) -> Unit {
    override fun invoke(authToken: AuthToken) {
        val authHeader = "Bearer " + authToken.getAccessToken()
        // The fetched value is not stored. Each emission only rechecks readiness, errors are
        // dropped, and the third handler recomputes status.
        viewModel.lineupRepo?.fetchPrediction(matchLegacyId, userId, "", authHeader)
            ?.m(q3.a_2.c)
            ?.j(q3.a_2.b)
            ?.d(J2.h_2(
                { viewModel.updateLineupReady() },
                { },
                { viewModel.updateStatus() }
            ))
    }
}
