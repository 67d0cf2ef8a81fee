package app.ui2

/** Handles the result of a poll vote that fell back to the votes stored on the device. */
fun interface FallbackVotesHandler {
    fun invoke(value: Any?)
}
