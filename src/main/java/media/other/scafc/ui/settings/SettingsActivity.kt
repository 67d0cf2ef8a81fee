/*
 * Builds the settings screen: it makes sure the process-wide SettingsViewController.instance
 * belongs to this activity, gives that controller the layout's rows, labels and switch, and
 * attaches to each row a listener that wraps the same controller. The subscription switch starts
 * from the "subscription" flag in the "app_shared" preferences. onResume and a result with request
 * code 1 ask the controller to refresh subscription state, and onResume also reports a screen view
 * to each analytics backend that is enabled. onDestroy releases the shared controller only if it
 * is still this activity's.
 */
package media.other.scafc.ui.settings

import actions.ActionsClickListener
import app.analytics.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.ui.click.ActivityClickListener
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.ui.components.RowViewHolder
import app.ui2.FeedbackRatingListener
import app.ui2.SettingsClickListener
import app.ui2.SettingsViewController
import app.ui2.SubscriptionSwitchListener
import debug.DebugLongClickListener
import app.analytics.events.DispatchAdapter
import app.fixtures.ActionClickListener
import java.util.regex.Pattern
import app.link.ActivityUtils
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import app.analytics3.ActionRouter
import rows.RowClickListener
import league.table.ButtonClickListener
import league.table.ClickListener
import tracking.AnalyticsHolder

class SettingsActivity : RowViewHolder() {

    /**
     * Set in onCreate and read with !! by every later lifecycle method, so those methods rely on
     * onCreate having run first.
     */
    @JvmField
    var viewController: SettingsViewController? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558472)

        val toolbar = findViewById<View>(2131363566) as Toolbar
        toolbar.setTitle("Settings")
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setHomeButtonEnabled(true)

        // Shared controller instance, created for each new activity under a class lock
        if (SettingsViewController.instance?.activity !== this) {
            synchronized(SettingsViewController::class.java) {
                // Checked again inside the lock, so that a second controller is not built if
                // another thread replaced the instance between the first check and taking the
                // lock.
                if (SettingsViewController.instance?.activity !== this) {
                    SettingsViewController.instance = SettingsViewController(this)
                }
            }
        }
        // The controller holds the current activity. The views below are then bound onto it.
        this.viewController = SettingsViewController.instance

        val subscribe = findViewById<View>(2131362168)
        val registered = findViewById<View>(2131362262)
        val settings = findViewById<View>(2131362283)
        val login = findViewById<View>(2131362215)
        val help = findViewById<View>(2131362219)
        val loginBtn = findViewById<View>(2131362220)
        val donation_action = findViewById<View>(2131362293)
        val donate = findViewById<View>(2131362202)
        val fb_group = findViewById<View>(2131362201)
        val action_log = findViewById<View>(2131362246)
        val version = findViewById<View>(2131362877) as LabelView
        val form_id = findViewById<View>(2131362962) as LabelView
        val body = findViewById<View>(2131362830) as LabelView
        val switch = findViewById<View>(2131363442) as SwitchCompat

        val notConfigured = findViewById<View>(2131362371)

        val dialogListener = ActionRouter<Any?>(this, 2)

        // The controller fields, not the local names, decide each view's role below: form_id is
        // filled in as ratingLabel and body as versionLabel.
        viewController!!.ratingLabel = form_id
        viewController!!.subscriptionLabel = version
        viewController!!.subscribeRow = registered
        viewController!!.privacyRow = fb_group
        viewController!!.feedbackRow = action_log
        viewController!!.helpRow = donation_action
        viewController!!.accountRow = donate
        viewController!!.termsRow = loginBtn
        viewController!!.shareRow = help
        viewController!!.aboutRow = settings
        viewController!!.signoutRow = subscribe
        viewController!!.subscriptionDivider = login
        viewController!!.dialogListener = dialogListener
        viewController!!.versionLabel = body
        viewController!!.subscriptionSwitch = switch

        loginBtn.setOnClickListener(SettingsClickListener(viewController!!, 1))

        // The view held as ratingLabel shows the app version, and versionLabel shows the build
        // with a "Build: " prefix, so a build value of 42 appears as "Build: 42".
        viewController!!.ratingLabel.setText(ActivityUtils.getAppVersion(viewController!!.activity))
        viewController!!.versionLabel.setText("Build: " + ActivityUtils.getBuildVersion(viewController!!.activity))
        // Each row gets its own listener object built from the shared controller plus a small
        // integer, so clicks are handled through the controller rather than through this activity.
        viewController!!.shareRow.setOnClickListener(ClickListener(viewController!!, 7))
        viewController!!.subscriptionDivider.setOnClickListener(FeedbackRatingListener(viewController!!))
        viewController!!.aboutRow.setOnClickListener(ButtonClickListener(viewController!!, 6))
        viewController!!.accountRow.setOnClickListener(ActionsClickListener(viewController!!, 7))
        viewController!!.privacyRow.setOnClickListener(RowClickListener(viewController!!, 5))
        viewController!!.helpRow.setOnClickListener(ActivityClickListener(viewController!!, 6))
        viewController!!.feedbackRow.setOnClickListener(ActionClickListener(viewController!!, 6))

        viewController!!.refreshSubscriptionState()
        // Read after refreshSubscriptionState, so the switch shows the stored flag as it stands
        // after that call; a missing key counts as off.
        val on =
            viewController!!.activity.getSharedPreferences("app_shared", MODE_PRIVATE).getBoolean("subscription", false)
        viewController!!.subscriptionSwitch.setChecked(on)
        // Attached after setChecked, so setting the initial state from preferences does not reach
        // SubscriptionSwitchListener; only later toggles do.
        viewController!!.subscriptionSwitch.setOnCheckedChangeListener(SubscriptionSwitchListener(viewController!!))

        if (donation_action != null) {
            donation_action.setOnLongClickListener(DebugLongClickListener(notConfigured))
        }
    }

    public override fun onDestroy() {
        // The identity check leaves the controller in place if a newer settings activity has
        // already replaced it, so that activity keeps its controller.
        if (SettingsViewController.instance === viewController) {
            SettingsViewController.instance = null
        }
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            viewController!!.refreshSubscriptionState()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // An item with id 16908332 finishes the activity; super still runs, and its result is
        // returned in every case.
        if (menuItem.getItemId() == 16908332) finish()
        return super.onOptionsItemSelected(menuItem)
    }

    public override fun onResume() {
        super.onResume()
        this.viewController!!.refreshSubscriptionState()
        val flags = AnalyticsEvents
        if (flags.ccaEnabled) {
            // Each view event gets a fresh identifier and is tagged "screens", "settings", "view"
            // before onEvent sends it.
            val id = DispatchAdapter.randomUuid("toString(...)")
            val ccaEventData = CcaEventData()
            DispatchAdapter.fillEventData(
                ccaEventData,
                "screens", "settings", "view"
            )
            onEvent(id, ccaEventData)
        }
        if (flags.firebaseEnabled) {
            val eventName = "screens_view_settings"
            // Spaces become underscores, and "screens_view_settings" has none, so it is logged
            // unchanged; nothing is logged while firebaseAnalytics is null.
            val p = Pattern.compile(" ")
            val replaceAll =
                p.matcher(eventName).replaceAll("_")
            val firebaseAnalytics = AnalyticsHolder.firebaseAnalytics
            if (firebaseAnalytics != null) firebaseAnalytics.logEvent(replaceAll, null)
        }
    }

    companion object {

        @JvmField
        val DEFAULT_REQUEST = 0
    }
}
