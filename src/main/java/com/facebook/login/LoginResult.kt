package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Contains relevant data after a call to start a login.
 *
 * @property accessToken The new access token.
 * @property authenticationToken The new authentication token, if any.
 * @property recentlyGrantedPermissions Permissions that the user granted.
 * @property recentlyDeniedPermissions Permissions requested but not granted.
 */
data class LoginResult
/**
 * Java callers also get a three-argument constructor without authenticationToken, which then stays
 * null.
 */
@JvmOverloads
constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
