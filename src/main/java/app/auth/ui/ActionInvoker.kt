/*
 * Acts as one function object whose branch is chosen by kind, with owner and extra as captured
 * context and p1 as the incoming value. Each branch casts all three to its own types, so a kind
 * paired with the wrong objects fails with ClassCastException. Kind 0 binds user info and disables
 * the submit button, kind 1 registers the device, kind 2 relinks and stores a tickets feed, and
 * every other kind forwards an error to the login view model.
 */
package app.auth.ui

import app.callbacks3.TicketsRepository
import app.data.SsoPresenter
import app.devicetag.PushRegistrationManager
import app.push.RegisterDeviceData
import app.push2.DeviceRegistrationObserver
import app.sso.SsoLoginViewModel
import media.other.scafc.ui.singlesignon.UserInfoActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed
import java.util.Locale

class ActionInvoker(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any?
) : (Any?) -> Any? {
    /**
     * Returns Unit for the UI and error branches, the registration call's result for kind 1 and
     * the stored feed for kind 2, so the object can serve as a stream map step.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val userInfo = p1 as UserInfo
                val locale = extra as Locale
                val store = owner as SsoPresenter
                store.bindUserInfo(userInfo, locale)
                (store.target as UserInfoActivity).disableSubmitButton()
                Unit
            }
            1 -> {
                val deviceToken = p1 as String
                val manager = owner as PushRegistrationManager
                // The manager's current token is sent as ssoId, so the registration carries
                // whatever token was last set on the manager.
                val userAuth = manager.token
                val priorities = extra as ArrayList<String>
                val application = manager.application
                val deviceData = DeviceRegistrationObserver(
                    application,
                    deviceToken,
                    ssoId = userAuth,
                    environment = null,
                    tags = priorities
                ).secondary as RegisterDeviceData
                manager.registerDevice2(deviceData)
            }
            2 -> {
                val feed = p1 as FensatroTicketsFeed
                val userId = owner as String
                feed.setUser_id(userId)
                val repo = extra as TicketsRepository

                // A null match list skips relinking, but the feed is still stored and the fetch
                // time is still updated.
                val ticketMatches = feed.getTicketMatch()
                if (ticketMatches != null) {
                    for (ticketMatch in ticketMatches) {
                        val store = repo.getFixturesRepository()
                        if (store != null) {
                            val matchInfo = ticketMatch.getMatch()
                            val extId = matchInfo?.getMatchInfo()?.getExternalId()
                            val legacyId = matchInfo?.getMatchInfo()?.getLegacyId()
                            val uid = matchInfo?.getMatchInfo()?.getFensatro_id()
                            val matchId = matchInfo?.getMatchInfo()?.getId()

                            val matchesById = store.matchesById
                            // First known match whose key equals any of the ticket match's ids
                            val key = matchesById.filter {
                                it.key == matchId || it.key == uid || it.key == legacyId || it.key == extId
                            }.keys.firstOrNull() ?: ""

                            // A null lookup leaves the ticket match with its original match. For
                            // example, with matchId "m1" and uid "u1", a map holding only "u1"
                            // links that entry.
                            val matchItem = matchesById.get(key)
                            if (matchItem != null) {
                                ticketMatch.setMatch(matchItem)
                            }
                        }
                    }
                }
                feed.setUser_id(userId)
                repo.database.ticketsDao().insertTickets(feed)
                // The fetch time is stamped only after the insert returns, so an insert that
                // throws leaves the previous time in place.
                repo.lastFetchTime = System.currentTimeMillis()
                feed
            }
            else -> {
                val error = p1 as Throwable
                val vm = owner as SsoLoginViewModel
                // A null extra is passed on as an empty message.
                vm.handleError((extra as String?) ?: "", error)
                Unit
            }
        }
    }
}
