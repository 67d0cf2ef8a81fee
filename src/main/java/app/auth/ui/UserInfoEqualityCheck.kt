/*
 * Reports two UserInfo values as the same whenever equals holds, so reference identity is not
 * needed.
 */
package app.auth.ui

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

object UserInfoEqualityCheck : (UserInfo, UserInfo) -> Boolean {
    override fun invoke(oldItem: UserInfo, newItem: UserInfo): Boolean {
        return oldItem == newItem
    }
}
