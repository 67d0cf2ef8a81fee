package app.util

import org.threeten.bp.LocalDateTime

object SessionState {

    var lastScreen: String = ""

    var isEnabled: Boolean = false
    /**
     * Captured when the object is first accessed, not at app launch.
     */
    var startedAt: LocalDateTime = LocalDateTime.now()
}
