package callbacks

/**
 * Told when a lineup prediction could not be saved (the screen shows its error message); a
 * successful save is reported through onSaved, which does nothing unless overridden.
 */
fun interface SaveLineupCallback {
    fun onSaveFailed()

    fun onSaved() {
    }
}
