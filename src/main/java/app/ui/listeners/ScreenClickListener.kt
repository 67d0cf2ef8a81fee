/*
 * Dispatches a click to one of fourteen coded actions, plus a Runnable fallback, each casting
 * target to the class its action expects. The primary constructor pairs any target with a code;
 * the secondary one wraps a plain lambda under code 7. Actions close screens, toggle a league
 * filter, switch to the production environment, open predictor and player-stats screens, resend or
 * submit SSO data, open links and toggle playback. The profile update in code 8 subscribes to a
 * request whose observer is handed to the presenter's disposables.
 */
package app.ui.listeners

import app.analytics.AnalyticsEvents
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.ReportManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import app.config.EnvironmentConfig
import tracking.AnalyticsHolder
import app.link.LinkOpener
import app.callbacks.ContentCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import media.other.scafc.ui.leagueTable.league_carousel.LeagueCarouselActivity
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsByPlayerActivity
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.notifications.NotificationBoardActivity
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity
import othermedia.android.fensatro_lib.browserLogin.FensatroBrowser
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity
import app.player.profile.PersonFragment
import app.auth.ui2.CodeVerificationActivity
import app.ui2.TicketsRenderer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import helpers.Analytics
import app.prefs.PreferenceStore
import app.auth.SsoManager
import widgets.SocialLinksSection

class ScreenClickListener : View.OnClickListener {

    private val action: Int
    /**
     * Nullable, yet only code 13 accepts null; every other branch throws when it casts a null
     * target.
     */
    private val target: Any?

    constructor(target: Any?, action: Int) {
        this.target = target
        this.action = action
    }

    /**
     * Stores the lambda as target under code 7, which casts it back and calls it on click.
     */
    constructor(l: (View?) -> Unit) {
        this.target = l
        this.action = 7
    }

    override fun onClick(v: View?) {
        // Any action outside 0 to 13 falls to else, which needs target to be a Runnable.
        when (action) {
            0 -> {
                (target as FensatroBrowser).finish()
            }
            1 -> {
                (target as LeagueCarouselActivity).let{ activity ->
                    activity.filterEnabled = !activity.filterEnabled
                    activity.setButtonDimmed(activity.filterEnabled)
                    activity.loadTournamentTables()
                }
            }
            2 -> {
                (target as TestingOptionsActivity).let { activity ->
                    val mode = EnvironmentConfig.EnvironmentType.Production
                    // The ordinal is stored only when the activity has an icon manager; the
                    // environment is applied either way.
                    if (activity.iconManager != null) {
                        PreferenceStore.putString(activity, "IconEnvironment", mode.ordinal.toString())
                    }
                    activity.applyEnvironment(mode)
                    activity.environmentChanged = true
                }
            }
            3 -> {
                (target as MoreFragment).let { activity ->
                    val intent = Intent(activity.context, MatchPredictorListActivity::class.java)
                    activity.context?.startActivity(intent)

                    // Each analytics back end has its own flag, so either, both or neither records
                    // the tap.
                    val settings = AnalyticsEvents
                    if (settings.ccaEnabled) {
                        val ccad = CcaEventData()
                        ccad.category = "events"
                        ccad.label = "more"
                        ccad.action = "predictions_link"
                        ReportManager.instance?.saveEvent(ccad)
                    }

                    if (settings.firebaseEnabled) {
                        // Spaces become underscores; this name has none, so the logged event is
                        // events_predictions_link_more unchanged.
                        val title = Regex(" ").replace("events_predictions_link_more", "_")
                        AnalyticsHolder.firebaseAnalytics?.logEvent(title, null)
                    }
                }
            }
            4 -> {
                (target as NotificationBoardActivity).finish()
            }
            5 -> {
                (target as PersonFragment).let { playerCardFragment ->
                    val intent = Intent(target.requireContext(), MatchStatsByPlayerActivity::class.java)
                    // The stats screen gets the player's personId under the playerExternalID key.
                    intent.putExtra("playerExternalID", target.personId)
                    playerCardFragment.startActivity(intent)
                }
            }
            6 -> {
                (target as CodeVerificationActivity).apply {
                    // The toast appears before resendEmail is called, whatever the resend's
                    // outcome.
                    Toast.makeText(presenter.activity, "A new code has been sent", Toast.LENGTH_SHORT).show()
                    presenter.model.ssoRegister.resendEmail()
                }
            }
            7 -> {
                // Function types are erased at run time, so this cast checks only that target is a
                // one-argument function.
                @Suppress("UNCHECKED_CAST")
                (target as (View?) -> Unit).invoke(v)
            }
            8 -> {
                (target as UserInfoActivity).let {userInfoActivity ->
                    val phoneNumber = userInfoActivity.binding.phoneInput.text.toString()
                    val name = userInfoActivity.binding.nameInput.text.toString()

                    // Without a presenter nothing happens: the submit button stays enabled and the
                    // form stays open.
                    userInfoActivity.presenter?.let { presenter ->
                        userInfoActivity.disableSubmitButton()
                        // A null user or birthdate sends an empty birthdate string in the update
                        // map.
                        val user : UserInfo? = presenter.userInfo as UserInfo?

                        val birthdate = user?.birthdate
                        // The presenter's model must be an SsoManager; a null ssoProfile leaves
                        // updateRequest null.
                        val ssoUser = (presenter.model as SsoManager).ssoProfile
                        // The form shows the given name in nameInput and the family name in
                        // phoneInput (SsoPresenter.bindUserInfo).
                        val updateRequest = ssoUser?.updateProfile(hashMapOf("given_name" to name, "family_name" to phoneNumber, "birthdate" to (birthdate ?: "")))
                            ?.subscribeOn(Schedulers.io())
                        var observer: LambdaObserver<Any?>? = null
                        if (updateRequest != null) {
                            observer = LambdaObserver<Any?>(
                                { result -> userInfoActivity.hideProgress() },
                                { error ->
                                    error.printStackTrace()
                                    userInfoActivity.hideProgress()
                                    Toast.makeText(userInfoActivity, "Your profile could not be updated", Toast.LENGTH_SHORT).show()
                                },
                                { userInfoActivity.finish() },
                                Functions.emptyConsumer()
                            )
                            // Results are observed on the main thread so the UI calls are allowed;
                            // each emission hides progress and completion closes the screen.
                            updateRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
                        }
                        if (observer != null) {
                            // The observer joins the presenter's other subscriptions so it can be
                            // disposed with them.
                            presenter.disposables.add(observer)
                        }
                        // presenter.view must be a UserInfoActivity for this cast to succeed.
                        val activity = presenter.view as UserInfoActivity
                        // With an update in flight the form closes back to the account screen once
                        // it completes; otherwise it closes at once.
                        if (observer == null) {
                            activity.finish()
                        }
                        // Hide the keyboard once the form has been submitted
                        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                        val currentFocus = activity.currentFocus
                        // The keyboard is hidden through the focused view's window token; with
                        // nothing focused it is left as is.
                        if (currentFocus != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }
                }
            }
            // The cast is the only effect, and it throws if target is not a ViewHolder.
            9 -> {
                // A row of the player's own settings menu: media3's PlayerControlView opens and
                // closes its settings rows itself, so nothing is left to do here.
                target as RecyclerView.ViewHolder
            }
            10 -> {
                val context = (target as SocialLinksSection).ownerContext
                // The event is logged before the link is opened.
                Analytics.getInstance(context).logEvent("Action___Instagram")
                LinkOpener(context).openLink("https://www.instagram.com/exampleclub/")
            }
            11 -> {
                val context = (target as TicketsRenderer).context
                Analytics.getInstance(context).logEvent("Tickets_Action___Book_hospitality")
                LinkOpener(context).openLink("https://www.club.example/hospitality")
            }
            // Nothing happens when the control has no player.
            12 -> {
                (target as AMGPlayKitStandardControl).player?.togglePlayback()
            }
            // The nullable cast lets a null target through, and the safe call then skips onLoaded.
            13 -> {
                // A tap on an unlocked feed item opens its content.
                (target as ContentCallback?)?.onLoaded()
            }
            else -> {
                (target as Runnable).run()
            }
        }
    }
}
