/*
 * Extends CloseHandler with a zero default id; loading the companion object reads one string
 * resource from the shared context and keeps no result.
 */
package app.config2

import app.auth.ui.CloseHandler
import app.core.ContextHolder
import media.other.scafc.R

class DefaultValues : CloseHandler() {
    companion object {
        const val defaultId = 0

        init {
            val context = ContextHolder.context
            context?.getString(R.string.noc);
        }
    }
}
