package account

import android.content.Context
import auth.TokenStore
import config.RemoteConfig

/**
 * The account's content settings: getToken() is the club path prefix the content endpoints take
 * in their {langCode} slot.
 */
class AccountStore(context: Context?) : TokenStore {
    private val remoteConfig = RemoteConfig(context)

    override fun getToken(): String? = remoteConfig.getClubId()
}
