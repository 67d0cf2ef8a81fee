/*
 * Error consumer that ignores the throwable and reports status 0.
 */
package app.data

class VoteErrorHandler(private val statusCallback: PollResultsLoader.StatusCallback?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        statusCallback?.onStatus(0)
    }
}
