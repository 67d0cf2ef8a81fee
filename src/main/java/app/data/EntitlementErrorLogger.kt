/*
 * Logs the message of an entitlement-check error when handler is 0 and ignores the value
 * otherwise. Only the handler-0 instance is shared.
 */
package app.data

import logging.Logger

class EntitlementErrorLogger(private val handler: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (handler) {
            0 -> Logger.log("checkEntitlement error ", (value as Throwable).message, "aaa")
            else -> { /* checkEntitlement: ignore error */ }
        }
    }

    companion object {
        @JvmField
        val entitlementErrorLogger: EntitlementErrorLogger = EntitlementErrorLogger(0)
    }
}
