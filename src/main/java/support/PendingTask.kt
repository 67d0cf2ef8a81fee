package support

/**
 * Work handed to a handler to run later (DispatchRunnable kind 2).
 */
interface PendingTask {
    fun execute()
}
