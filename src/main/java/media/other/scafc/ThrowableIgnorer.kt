package media.other.scafc

/**
 * Used as the error handler so that a failed match lookup does nothing.
 */
internal object ThrowableIgnorer : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors from the match lookup are ignored.
    }
}
