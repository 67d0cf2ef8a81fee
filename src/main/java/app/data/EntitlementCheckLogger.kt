/*
 * Function objects for entitlement-check results. Handler 0 logs a debug line only when the value
 * is true, and any other handler drops the value. The two shared instances cover both codes.
 */
package app.data

import android.util.Log

class EntitlementCheckLogger(private val handler: Int) : (Any?) -> Unit {
    companion object {
        @JvmField
        val entitlementLogger: EntitlementCheckLogger = EntitlementCheckLogger(0)
        @JvmField
        val errorIgnorer: EntitlementCheckLogger = EntitlementCheckLogger(1)
    }

    override fun invoke(value: Any?) {
        when (handler) {
            0 -> {
                // The cast has no null check, so a null or non-Boolean value throws here.
                val isEntitled = value as Boolean
                if (isEntitled) {
                    Log.d("aaa", "checkEntitlement$isEntitled")
                }
            }
            else -> { /* errorIgnorer: drop */ }
        }
    }
}
