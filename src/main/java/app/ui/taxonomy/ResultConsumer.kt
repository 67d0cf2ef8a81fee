/*
 * Applies one of six result handlers, chosen by kind, to a value emitted elsewhere. Both target
 * and value are cast to the types that kind expects, so a mismatched pair throws
 * ClassCastException. Kinds 0 to 3 run for their side effects and return Unit: filling the
 * taxonomy list and toggling its views, writing a notification preference, showing a lineup error,
 * and building prediction items. Kind 4 maps a list of permission strings to an access code, and
 * any other kind builds a provider token exchange request for SSO login.
 */
package app.ui.taxonomy


import io.reactivex.android.schedulers.AndroidSchedulers
import android.view.View
import app.callbacks2.CallbackAdapter
import app.data.AppRepository
import app.data.CallbackDispatcher
import app.data.EntitlementCheckLogger
import app.data.EntitlementErrorLogger
import app.data.MatchRepository3
import app.data.VideoSectionRepository
import app.sso.SsoLoginViewModel
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import io.reactivex.internal.functions.Functions
import java.util.HashMap
import app.lineup.LineupScreenHost
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import app.types.TypedBase
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import app.prefs.PreferenceStore

class ResultConsumer(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val groups = value as List<TypedBase>
                val activity = target as TaxonomyContentActivity
                // adapter!! throws if unset. Items are set before the views change, and the rule
                // matches ActionRunnable kind 0: an empty list shows contentView and a non-empty
                // one hides it, while loadingView is hidden in both cases.
                activity.adapter!!.setItems(groups)
                if (groups.isEmpty()) {
                    activity.contentView?.setVisibility(View.VISIBLE)
                } else {
                    activity.contentView?.setVisibility(View.GONE)
                }
                activity.loadingView?.setVisibility(View.GONE)
                return Unit
            }
            1 -> {
                val controller = value as Disposable
                val repository = target as AppRepository
                // Writes the marker "none_1@" under the notification preference key, using the
                // repository's context.
                PreferenceStore.putString(
                    repository.context,
                    "is_notification_preferences_post_enabled",
                    "none_1@"
                )
                return Unit
            }
            2 -> {
                val throwable = value as Throwable
                val host = target as LineupScreenHost
                throwable.message
                host.showError()
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val profileFeeds = value as List<ScorePredictionData>?
                val repository = target as VideoSectionRepository
                // A null list throws at the !! check before buildPredictionItems runs.
                repository.buildPredictionItems(profileFeeds!!)
                return Unit
            }
            4 -> {
                val predictionIds = value as List<*>
                val repository = target as MatchRepository3
                // Result for the first non-null entry: 1 empty or "?", 2 "*", 4 role match, 3 otherwise
                for (i in predictionIds.indices) {
                    // Only the first non-null entry is checked, because every path below it
                    // returns.
                    val permission = predictionIds[i] as String? ?: continue
                    if (permission.isEmpty() || permission.contains("?")) {
                        return 1
                    }
                    if (permission.contains("*")) {
                        return 2
                    }
                    // profileModel!! throws if unset; it is read only for entries that are neither
                    // empty nor contain "?" or "*".
                    val model = repository.profileModel!!
                    val profileFeed = model.profileFeed
                    val permissions = model.rolePermissions
                    // Missing profile data starts a fetch on the io scheduler, observed on the
                    // main thread. This call does not wait for it, so it goes on with the data as
                    // it is now, and permissions keeps the value read before the fetch.
                    if (profileFeed == null || permissions == null) {
                        val query = model.fetchProfile().subscribeOn(Schedulers.io())
                        val chained = query.observeOn(AndroidSchedulers.mainThread())
                        val onSuccess = CallbackAdapter(EntitlementCheckLogger.entitlementLogger, 29)
                        val onError = CallbackDispatcher(EntitlementErrorLogger.entitlementErrorLogger, 0)
                        val onComplete = Functions.EMPTY_ACTION
                        chained.subscribe(onSuccess, onError, onComplete)
                    }
                    val feed = model.profileFeed
                    if (feed != null && feed.roles != null) {
                        if (model.profileFeed!!.roles.size > 0 && permissions != null &&
                            permissions.containsKey(permission)
                        ) {
                            val roles: List<String> = model.profileFeed!!.roles
                            val allowedRoles = permissions[permission]!!
                            // Example: roles [fan, member] with the entry mapped to [member]
                            // returns 4; with no overlap, no roles, or no mapping for the entry,
                            // it returns 3.
                            for (role in roles) {
                                for (allowed in allowedRoles) {
                                    if (role.equals(allowed)) {
                                        return 4
                                    }
                                }
                            }
                        }
                    }
                    return 3
                }
                // Reached only when the list is empty or every entry is null.
                return 1
            }
            else -> {
                val token = value as AuthToken
                val viewModel = target as SsoLoginViewModel
                val googleConfig = viewModel.googleSignIn
                var result: Observable<*>? = null
                // A null googleSignIn or clientId throws here, before identityProviderConfig is
                // checked.
                var clientIdToUse: String = googleConfig?.clientId!!
                val config = viewModel.identityProviderConfig
                // Without an identity provider config, result stays null and null is returned.
                if (config != null) {
                    val requestClient = viewModel.requestClient
                    val idToken = token.idToken
                    val accessToken = token.accessToken
                    // The Google id and access tokens are exchanged through
                    // config.exchangeProviderToken; the googleSignIn client id is sent as
                    // exchange_client_id and the config's own clientId as client_id.
                    val params = HashMap<String?, String?>()
                    params.put("client_id", config.clientId())
                    params.put("grant_type", "provider_exchange")
                    params.put("provider", "google")
                    params.put("id_token", idToken)
                    params.put("token", accessToken)
                    params.put("exchange_client_id", clientIdToUse)
                    result = config.exchangeProviderToken(params, requestClient)
                }
                return result
            }
        }
    }
}
