/*
 * Shows the membership screen. It inflates the binding and sets the window to full brightness. On
 * every resume it asks MembershipRepository to refresh and subscribes to its membershipSubject,
 * passing each value to UiStatusHandler. The subscription made in onResume is disposed in onPause,
 * so each resume and pause pair owns one subscription.
 */
package media.other.scafc.ui.membership

import app.auth.ui.UiStatusHandler
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui.components.RowViewHolder
import app.ui.click.ClickDispatcher
import app.data.MembershipRepository
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.binding.LabelImageBinding
import app.analytics.events.DispatchAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import tracking.AnalyticsHolder
import media.other.scafc.R
import app.rx.observers.LambdaObserver as CallbackObserver

class MembershipDetailActivity : RowViewHolder() {
    
    lateinit var binding: LabelImageBinding
    private var presenter: MembershipRepository? = null
    private var disposable: CallbackObserver<*>? = null
    
    override fun onCreate(savedInst: Bundle?) {
        super.onCreate(savedInst)
        binding = LabelImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setTitle("Membership")
        this.presenter = MembershipRepository(this)
        // Setting screenBrightness to 1f sets this window to maximum brightness while the activity
        // is shown, overriding the user's level for this window only.
        val windowLayoutParams = window.attributes
        windowLayoutParams.screenBrightness = 1f
        window.attributes = windowLayoutParams
        binding.titleLabel.setOnClickListener(ClickDispatcher(this, 1))
    }
    
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(menuItem)
    }
    
    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which creates a new observer every time; disposing here stops
        // delivery to process while the activity is paused.
        disposable?.let { it.dispose() }
    }

    public override fun onResume() {
        super.onResume()
        // disposable is null when presenter or membershipSubject is null. Errors go to an empty
        // handler, so a failed load leaves the screen as it was.
        disposable = presenter?.run {
            refreshMembership()
            membershipSubject
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.let { membership ->
                        CallbackObserver(this@MembershipDetailActivity::process, {}, Functions.EMPTY_ACTION)
                                .also { membership.subscribe(it) }
                    }
        }
        val flags = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "membership", "view")
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            // Replaces each space with an underscore; this name has none, so it is logged
            // unchanged.
            val eventName = Pattern.compile(" ").matcher("screens_view_membership").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }

    private fun process(membership: Any?) { UiStatusHandler(this, 4).invoke(membership) }
}
