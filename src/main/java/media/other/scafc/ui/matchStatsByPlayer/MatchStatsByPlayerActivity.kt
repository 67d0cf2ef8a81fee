/*
 * Shows one player's statistics for one match in a list, using the player, match and contestant
 * ids and a fromProfile flag taken from the launching intent. A MatchStatsByPlayerPresenter built
 * over a FeedDao does the loading. It is asked to load on every onResume and again on every
 * DataUpdateEvent, which only arrives while the activity is registered with EventBus, from onStart
 * or onResume until onPause. fadeInContent and hideProgress are public hooks that change the view.
 */
package media.other.scafc.ui.matchStatsByPlayer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailBinding
import events.DataUpdateEvent
import app.fixtures.ActionClickListener
import app.fixtures.FeedDao
import app.fixtures.MatchStatsByPlayerPresenter
import matchstats.MatchStatsAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchStatsByPlayerActivity : AppCompatActivity() {

    var presenter: MatchStatsByPlayerPresenter ?= null

    // The match picker dialog, kept by the chevron click (ActionClickListener kind 0).
    var selectMatchDialog: AlertDialog ?= null

    var playerExternalId: String ?= null
    private var matchExternalId: String ?= null
    var contestantId: String ?= null
    /**
     * Defaults to true when the launching intent has no "fromProfile" extra, so such launches show
     * details.
     */
    private var fromProfile = true

    var adapter: MatchStatsAdapter ?= null

    lateinit var binding: DetailBinding

    /**
     * The binding must be inflated before the toolbar, the chevron listener and the list are set,
     * because all of them are reached through the lateinit binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playerExternalId = intent.getStringExtra("playerExternalID")
        matchExternalId = intent.getStringExtra("matchExternalId")
        contestantId = intent.getStringExtra("contestantID")
        fromProfile = intent.getBooleanExtra("fromProfile", true)

        binding = DetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val dao = FeedDao(this)
        presenter = MatchStatsByPlayerPresenter(this, dao)
        presenter!!.showingDetails = fromProfile

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.chevron.setOnClickListener(ActionClickListener(this, 0))

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // The list starts empty, and adapter is a public field so that rows can be supplied after
        // a load.
        val data = mutableListOf<Any>()
        adapter = MatchStatsAdapter(data)
        binding.recyclerView.adapter = adapter

    }

    /**
     * Delivered on the main thread. It reloads with the same ids the screen was opened with, so
     * the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(theEvent: DataUpdateEvent){
        presenter?.loadMatchStats(playerExternalId, matchExternalId)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if(menuItem.itemId == android.R.id.home){
            finish()
        }
        // Home finishes the activity but still passes the item to super and returns super's
        // result.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()

        // Presenter subscriptions are cleared on every pause, and onResume starts a fresh load, so
        // each visible period runs its own request.
        presenter?.subscriptions?.clear()

        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // EventBus rejects a second register call for the same subscriber. onStart and onResume
        // both register, so each one checks first.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        presenter?.loadMatchStats(playerExternalId, matchExternalId)
    }

    override fun onStart() {
        super.onStart()

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun fadeInContent() {
        // Fades listRow to full opacity over 100 ms.
        binding.listRow.animate()
                .setDuration(100)
                .alpha(1.0f)
                .start()
    }

    fun hideProgress() {
        binding.separator.visibility = View.GONE
    }

}
