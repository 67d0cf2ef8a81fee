package app.content

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcFeedItem
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.PromoLinkTask
import app.items.PlayerPollItem
import app.items.PollItem
import app.items.ActivityHolder
import app.ui.items.TimelineAd
import app.fixtures.ListItem
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed
import fanhub.ConfigurationItem
import feed.FeedItems
import x5.ArticleNavigationPayload
import app.link.LinkOpener
import app.targeting.TargetingActionListener
import app.ui.list.ListItem2
import app.ui2.MatchCardBinder
import app.ui2.PollChoiceBinder
import app.ui2.PredictionButtonBinder
import app.ui2.ScorePredictorDialog
import app.db.ImageUrlProvider
import app.bracket.Ratings
import app.navigation.FixturesNavigationPayload
import app.ui.ClickListener
import app.ui.click.ActivityClickListener
import blocks.BracketBlock
import items.Event2
import app.ui.items.MatchItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import blocks.PlayerPollBlock
import blocks.PollBlock
import league.table.LeagueTableFragment
import media.other.scafc.R
import media.other.scafc.ui.live_scores.MatchesFragment
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * The adapter of the app's mixed lists (home timeline, football tab, match centre, commentary
 * polls): each row is a list item (an ActivityHolder); polls show their choices, every other row
 * its title, and a tap on a row goes to the hosting screen (clickHandler).
 */
open class MainListAdapter(
    @JvmField val context: Context,
    @JvmField val screenWidth: Int,
    items: List<Any?>?,
    @JvmField val clickHandler: BlueBirdsListListener?,
    @JvmField val teamTabListener: LeagueTableFragment.Listener?,
    @JvmField val listener: MatchesFragment.MatchesFragmentListener?,
    @JvmField val playersListener: Any?,
    @JvmField val mode: Int,
    @JvmField val targetingListener: TargetingActionListener?
) : RecyclerView.Adapter<MainListAdapter.BaseViewHolder>() {

    /** The rows shown: the caller's own list, which it may fill and then call notifyDataSetChanged(). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val items: MutableList<Any?> = (items as MutableList<Any?>?) ?: ArrayList()

    /** The rows, under the name the news explorer reads them by. */
    val listItems: MutableList<Any?>
        get() = items

    /** Results that arrive on other threads are bound through this main-thread handler. */
    @JvmField
    val handler: Handler? = Handler(Looper.getMainLooper())

    @JvmField
    val pollBinder = PollChoiceBinder(context)

    @JvmField
    val fixtureBinder = MatchCardBinder(context)

    /** The score predictions list (mode 0): each match row opens this dialog. */
    private val predictorDialog: ScorePredictorDialog by lazy {
        ScorePredictorDialog(context).apply { shieldConfig = ImageUrlProvider.instance ?: ImageUrlProvider(context) }
    }

    /** The live-scores shortcut of the fixtures block reports to the matches listener. */
    val liveScoresCallback: MatchesFragment.MatchesFragmentListener?
        get() = listener

    /** Replaces the rows. */
    fun setItems(items: List<Any?>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.items.size

    override fun getItemViewType(position: Int): Int {
        val item = this.items[position]
        return when (item) {
            is PollBlock, is PlayerPollBlock, is PollItem, is PlayerPollItem -> VIEW_POLL
            is MatchItem -> if (mode == 0) VIEW_PREDICTION else VIEW_ROW
            else -> VIEW_ROW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_POLL -> PollHolder(inflater.inflate(R.layout.main_list_poll, parent, false))
            VIEW_PREDICTION -> BaseViewHolder(inflater.inflate(R.layout.predictor_list_row, parent, false))
            else -> BaseViewHolder(inflater.inflate(R.layout.main_list_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = this.items[position]
        holder.item = item
        if (holder is PollHolder) {
            val poll = when (item) {
                is PollBlock -> item.poll
                is PlayerPollBlock -> item.playerPollData
                is PollItem -> item.data
                is PlayerPollItem -> item.data
                else -> null
            }
            bindPoll(holder, poll)
            return
        }
        holder.title?.text = titleOf(item)
        if (getItemViewType(position) == VIEW_PREDICTION) {
            bindPrediction(holder, (item as MatchItem).match)
            return
        }
        val icon = holder.itemView.findViewById<ImageView>(R.id.main_list_icon)
        if (item is PromoLinkTask.PromoLink) {
            icon?.setImageResource(item.iconRes)
            icon?.visibility = View.VISIBLE
        } else {
            icon?.visibility = View.GONE
        }
        // The live-scores shortcut: on the fixtures block, and on a match row.
        val status = holder.itemView.findViewById<TextView>(R.id.main_list_status)
        val shortcut = when {
            item is FixturesNavigationPayload -> ClickListener(this, 6)
            matchOf(item) != null -> ActivityClickListener(this, 7)
            else -> null
        }
        status?.text = if (shortcut != null) context.getString(R.string.live_scores) else ""
        status?.setOnClickListener(shortcut)
        holder.itemView.setOnClickListener {
            if (item is PromoLinkTask.PromoLink) {
                LinkOpener(context).openLink(item.url)
            } else {
                clickHandler?.onItemSelected(item)
            }
        }
    }

    private fun bindPoll(holder: PollHolder, poll: FieldCcContentReference?) {
        holder.title?.text = poll?.title ?: ""
        val pollId = poll?.nid
        val choices = poll?.fieldCcPollsChoices
        if (pollId != null && choices != null) {
            pollBinder.pollRepository.cachePoll(poll)
            pollBinder.bindChoices(pollId, holder, choices, PollResultListener(this, holder))
        } else {
            holder.image.removeAllViews()
        }
    }

    /** A match of the predictions list: its prediction page's state sets the row (PredictionButtonBinder). */
    private fun bindPrediction(holder: BaseViewHolder, match: Match) {
        holder.predictionSubscription?.dispose()
        holder.predictionSubscription = null
        val page = predictorDialog.predictionStore?.getOrCreatePage(context, match) ?: return
        val binder = PredictionButtonBinder(holder.itemView, predictorDialog, page, match)
        holder.predictionSubscription = page.resultState.observeOn(AndroidSchedulers.mainThread()).subscribe({ binder.invoke(it) }, { })
    }

    /** The text a plain row shows for its item. */
    protected open fun titleOf(item: Any?): String {
        return when (item) {
            null -> ""
            is ListItem2.PositionItem -> item.position ?: ""
            is CharSequence -> item.toString()
            is PromoLinkTask.PromoLink -> item.title
            is ActivityHolder.FixtureViewModel, is ActivityHolder.UpcomingViewModel, is ActivityHolder.LiveMatchViewModel,
            is ActivityHolder.ContentNavigationAction, is MatchItem -> matchTitle(matchOf(item))
            // The fixtures block: the selected match, then the matches shown with it.
            is FixturesNavigationPayload -> (item.items + item.upcoming.orEmpty()).joinToString("\n") { matchTitle(matchOf(it)) }
            is ActivityHolder.GroupEntry -> context.getString(R.string.league_table)
            is ActivityHolder.LineupNavigationAction -> context.getString(R.string.lineups)
            // The match stats: a row a stat, the home value, its name, the away value.
            is BracketBlock -> item.matches.orEmpty().joinToString("\n") { row ->
                (row as? Ratings.Split)?.let { "${it.lookup("home") ?: ""}  ${it.title}  ${it.lookup("away") ?: ""}" } ?: titleOf(row)
            }
            is ActivityHolder.ListEntry -> "${item.data?.size ?: 0}"
            is ArticleNavigationPayload -> item.article?.title ?: ""
            is ActivityHolder.ArticleNavigationAction -> item.article.article?.title ?: ""
            is FeedItems.EditorialItem -> (item.payload as? ConfigurationItem)?.configuration?.news?.fieldDisplayTitle ?: ""
            is TimelineAd, is Event2.AdItem -> context.getString(R.string.i5_ad_label)
            is ListItem -> (item.payload as? NewsCategoryFeed)?.category ?: ""
            is FieldCcFeedItem -> item.fieldCcTitle ?: ""
            is FieldCcContentReference -> item.title ?: ""
            else -> item.javaClass.simpleName
        }
    }

    /** The match a match row (or a fixture list entry) shows, else null. */
    private fun matchOf(item: Any?): Match? = when (item) {
        is ActivityHolder.FixtureViewModel -> item.item?.match
        is ActivityHolder.UpcomingViewModel -> item.item?.match
        is ActivityHolder.LiveMatchViewModel -> item.item?.match
        is ActivityHolder.ContentNavigationAction -> item.data?.match
        is MatchItem -> item.match
        is Event2.FinishedMatchItem -> item.match
        is Event2.ContentNavigationData -> item.match
        is Event2.FixtureMatchEntry -> item.match
        is Event2.ActiveMatchItem -> item.match
        else -> null
    }

    /** "Home v Away" of a match row. */
    private fun matchTitle(match: Match?): String =
        match?.matchInfo?.contestant?.joinToString(" v ") { it.name ?: "" } ?: ""

    /** A row; item is the list item it shows. */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var item: Any? = null

        @JvmField
        val title: TextView? = view.findViewById(R.id.main_list_title)

        @JvmField
        var predictionSubscription: Disposable? = null
    }

    /** A poll row: the choices are added to image; divider separates them from the next row. */
    class PollHolder(view: View) : BaseViewHolder(view) {
        @JvmField
        val image: LinearLayout = view.findViewById(R.id.main_list_poll_choices)

        @JvmField
        val divider: View = view.findViewById(R.id.main_list_poll_divider)
    }

    /** A fixture row; the picked match is shown in its footer. */
    class FixtureHolder(view: View) : BaseViewHolder(view) {
        @JvmField
        val _footer: ViewGroup? = view.findViewById(R.id.main_list_footer)
    }

    /** A quiz row. */
    class QuizHolder(view: View) : BaseViewHolder(view)

    /** A live audio/video stream row: its state label and play icon. */
    class StreamingHolder(view: View) : BaseViewHolder(view) {
        @JvmField
        val statusLabel: TextView = view.findViewById(R.id.main_list_status)

        @JvmField
        val awayIcon: ImageView? = view.findViewById(R.id.main_list_icon)
    }

    /** A news category in a carousel: its label, content container and divider. */
    class CategoryCarouselItemHolder(view: View) : BaseViewHolder(view) {
        @JvmField
        val label: TextView = view.findViewById(R.id.main_list_title)

        @JvmField
        val image: ImageView = view.findViewById(R.id.main_list_icon)

        @JvmField
        val container: View = view.findViewById(R.id.main_list_footer)

        @JvmField
        val divider: View = view.findViewById(R.id.main_list_poll_divider)
    }

    companion object {
        const val VIEW_ROW = 0
        const val VIEW_POLL = 1
        const val VIEW_PREDICTION = 2
    }
}
