/*
 * Shows a list titled "Player Match Stats", backed by a LineupAdapter and filled from the stats
 * feed of the match named by the "match_id" extra. The feed comes from FeedManager's notifier and
 * is subscribed on an IO thread. Results are delivered on the main thread to a MatchStatsMapper,
 * which reports through a PlayerSelectorCallback bound to this activity. The subscription is held
 * from the moment it starts until onDestroy disposes it.
 */
package media.other.scafc.ui.matchStatsByPlayer

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import app.binding.RecyclerBinding
import app.ui.components.RowViewHolder
import app.data.FeedManager
import app.data.MatchStatsMapper
import app.fixtures.PlayerSelectorCallback
import league.table.DismissClickListener
import media.other.scafc.ui.lineup.LineupAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchStatsPlayerSelectorActivity : RowViewHolder() {

    var handler: Handler ?= null

    lateinit var playerAdapter: LineupAdapter
    private var matchId: String ?= null
    private var repository: FeedManager?= null
    /**
     * Assigned in doOnSubscribe, so it is set before any result arrives and onDestroy can always
     * cancel a running fetch.
     */
    private var statsDisposable: Disposable? = null

    private lateinit var binding: RecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        matchId = intent.getStringExtra("match_id")

        binding = RecyclerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = "Player Match Stats"

        handler = Handler()

        matchId = intent.getStringExtra("match_id")
        repository = FeedManager.getInstance(this)

        val playerData = ArrayList<Any>()
        // Starts empty. Row clicks go to a DismissClickListener of kind 9.
        playerAdapter = LineupAdapter(this, playerData, DismissClickListener(this, 9), true, true)
        binding.recyclerView.adapter = playerAdapter

        // With no FeedManager the list stays empty and nothing is subscribed, so statsDisposable
        // stays null and onDestroy's safe call does nothing.
        if(repository == null){
            return
        }

        // The fetch runs on Schedulers.io(), and results are observed on the main thread so the
        // mapper and the callback can touch views.
        val list = repository!!.notifier.getStatsFeed(matchId)
        list
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { statsDisposable = it }
            .subscribe(MatchStatsMapper(repository!!, PlayerSelectorCallback(this)))
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the feed stops delivering to a destroyed activity.
        // Nulling it afterwards prevents a second dispose.
        statsDisposable?.dispose()
        statsDisposable = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if(menuItem.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

}
