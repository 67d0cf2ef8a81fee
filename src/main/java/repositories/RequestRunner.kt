package repositories

import views.ResultView

/** Runs a preferences request again (the retry after a failed submit), reporting to [listener]. */
interface RequestRunner {
    fun run(accessToken: String, preferences: String, listener: ResultView.Listener?)
}
