package components

/**
 * Told by ActionRunnable (type 1) that its action has completed.
 */
interface ActionHost {
    fun onActionComplete()
}
