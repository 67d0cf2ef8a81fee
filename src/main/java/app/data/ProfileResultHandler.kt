package app.data

import io.reactivex.ObservableEmitter
import media.other.scafc.ui.singlesignon.UserInfoActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import java.util.Locale

/**
 * Receives a loaded profile. For the account form (owner SsoPresenter) it shows the user's info
 * and hides the progress; for the profile feed model it keeps the feed and reports it loaded.
 */
class ProfileResultHandler(private val kind: Int, private val owner: Any?, private val extra: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (owner is SsoPresenter) {
            owner.bindUserInfo(value as UserInfo?, extra as Locale)
            (owner.view as UserInfoActivity).hideProgress()
        } else {
            (owner as ProfileFeedModel).profileFeed = value as? ClubCastProfileFeed
            (extra as ObservableEmitter<Any?>).onNext(true)
        }
        return Unit
    }
}
