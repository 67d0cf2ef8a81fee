package components

/**
 * Told by ActionRunnable (types other than 0 and 1) that its action has completed.
 */
interface CompletionHost {
    fun onCompleted()
}
