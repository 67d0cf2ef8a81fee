/*
 * One-argument callback whose branch is chosen by kind, with target and arg holding the
 * collaborators each branch casts to. Its branches persist fetched news feeds, turn an AuthToken
 * into an authorized taxonomy fetch and pass sender errors to an emitter. Another branch reduces a
 * metaconfiguration feed to a boolean saying whether any entitlement roles are known. The last
 * maps a streaming session status either to opening the player or to an error code on the
 * callbacks.
 */
package app.fensatro

import app.data.MatchRepository3
import app.viewmodel.EntitlementManager
import io.reactivex.ObservableEmitter
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import kotlin.jvm.internal.Lambda
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession

// Shared callback class; `kind` selects the handling done in invoke().
class SessionResultHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // This starts false, so kind 3 emits false whenever the feed, its streamamg block or its
        // role list is missing.
        var hasEntitlements = false
        val arg = this.arg
        val target = this.target
        return when (kind) {
            0 -> {
                val feed = o as NewsFeed?
                val repository = target as NewsRepository
                if (feed != null) {
                    // The feed is stored on a new thread: the caller is the main thread, where the
                    // database refuses queries.
                    Thread(RunnableDispatcher(feed, 0, arg as String, repository)).start()
                }
                Unit
            }
            1 -> {
                val token = o as AuthToken
                val authorization = "Bearer " + token.accessToken
                (target as TaxonomyRepository).fetchRemote(authorization, arg as String)
            }
            2 -> {
                val e = o as Throwable
                val message = "Sender error " + (target as Report).file.name + " " + e.message
                (arg as ObservableEmitter<Any?>).onError(e)
                Unit
            }
            3 -> {
                val feed = o as MetaconfigurationFeed?
                val manager = arg as EntitlementManager
                if (feed != null) {
                    val streamamg = feed.streamamg
                    if (streamamg != null) {
                        val roleBasedEntitlements = streamamg.roleBasedEntitlements
                        if (roleBasedEntitlements != null) {
                            val entitlementRoles = manager.entitlementRoles
                            for (entitlement in roleBasedEntitlements) {
                                val name = entitlement.entitlement
                                val roles = entitlement.roles
                                if (name != null && roles != null) {
                                    // Entries that lack either a name or roles are skipped.
                                    entitlementRoles[name] = roles
                                }
                            }
                            // The flag checks the whole entitlementRoles collection, so roles the
                            // manager already held make it true even when this feed added none.
                            hasEntitlements = !entitlementRoles.isEmpty()
                        }
                    }
                }
                val emitter = target as ObservableEmitter<Any?>
                // Exactly one boolean is emitted, followed by completion.
                emitter.onNext(hasEntitlements)
                emitter.onComplete()
                Unit
            }
            else -> {
                val session = o as KSession?
                if (session != null) {
                    val status = session.status
                    val callback = arg as MatchRepository3.Callbacks
                    when (status) {
                        -1 -> {
                            val kSession = session.kSession
                            if (kSession != null) {
                                callback.openPlayer(kSession)
                            }
                        }
                        // Statuses 0 to 4 pass through as the same error code, and any other
                        // status is reported as 11; for example, status 7 gives showError(11).
                        0 -> callback.showError(0)
                        1 -> callback.showError(1)
                        2 -> callback.showError(2)
                        3 -> callback.showError(3)
                        4 -> callback.showError(4)
                        else -> callback.showError(11)
                    }
                }
                Unit
            }
        }
    }
}
