package app.util

import org.threeten.bp.LocalDateTime

object SessionState {

    var lastScreen: String = ""

    /** lastScreen under the name the SSO error mapping reads it by: the verification code entered. */
    val securityToken: String
        get() = lastScreen

    var isEnabled: Boolean = false
    /**
     * Captured when the object is first accessed, not at app launch.
     */
    var startedAt: LocalDateTime = LocalDateTime.now()
}
