/*
 * Builds the ticket screen's views. It wires the screen's buttons, checks sign-in through the
 * shared SsoManager, and loads ticket data off the main thread so that TicketsUiCallback can
 * rebuild the list on it. Match and season tickets become inflated card or row views. Their logos,
 * opponent names and dates come from the helper methods here, and addTicketRows lays the cards out
 * two to a horizontal row. The constructor creates the shared store instances once, and every
 * renderer reuses them. applyEmptyState switches the placeholder area between four numbered
 * states.
 */
package app.ui2

import app.rx.observers.LambdaObserver

import io.reactivex.internal.functions.Functions

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.Observable

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.auth.SsoManager
import app.ui.components.RowViewHolder
import league.table.DelegatingListener
import app.fensatro.ResultHandler3
import app.data.MetaConfigStore
import app.data.RepositoryCallable
import app.db.EnvironmentDatabaseHelper
import app.db.ImageUrlProvider
import images.ImageLoader
import logging.Logger
import app.source.DateFormatter
import app.ui.click.FormClickListener
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ScreenClickListener
import app.util.views.ViewUtils
import media.other.scafc.R
import ticketing.TicketNavigator
import org.threeten.bp.format.FormatStyle
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketClub
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import android.view.Gravity
import android.view.ViewGroup

/**
 * Takes the row context, an optional screen layout and a navigator. A null layout makes
 * loadTickets return at once, so such a renderer only builds cards and rows for others.
 */
open class TicketsRenderer(val context: RowViewHolder, val layout: RelativeLayout?,
                      val listener: TicketNavigator?) {

    /**
     * Shared store. addTicketRows reads its cache map to find the match behind a season ticket,
     * and loadTickets uses it as the source of the ticket query.
     */
    val ticketCache: MetaConfigStore?
    val logoLoader: EnvironmentDatabaseHelper
    /**
     * When this is null or reports signed out, loadTickets goes straight to empty state 0.
     */
    val ticketRepository: SsoManager?
    val imageLoader: ImageUrlProvider?

    init {
        // shared instances are created lazily with double-checked locking
        if (MetaConfigStore.instance == null) {
            // Locking on the class object lets two renderers built at the same moment still share
            // one store. The second null check inside the lock stops a later thread from replacing
            // the instance that an earlier thread already set.
            synchronized(MetaConfigStore::class.java) {
                if (MetaConfigStore.instance == null) {
                    MetaConfigStore.instance = MetaConfigStore(context)
                }
            }
        }
        // Read after the locked block, so the field holds whichever instance was stored, even when
        // another thread created it.
        ticketCache = MetaConfigStore.instance
        logoLoader = EnvironmentDatabaseHelper(context)
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(context)
                }
            }
        }
        ticketRepository = SsoManager.instance
        if (ImageUrlProvider.instance == null) {
            synchronized(ImageUrlProvider::class.java) {
                if (ImageUrlProvider.instance == null) {
                    ImageUrlProvider.instance = ImageUrlProvider(context)
                }
            }
        }
        imageLoader = ImageUrlProvider.instance
    }

    /**
     * Lays out items as cards, two per horizontal row, and appends the rows to container. A fresh
     * row is always added first, so an empty list still leaves one empty row, and two calls on the
     * same container never mix their cards in one row. Example with three items: cards 1 and 2
     * fill the first row, then card 3 finds that row holding 2 children and starts a second row.
     */
    fun addTicketRows(container: LinearLayout, items: List<out TicketClub>) {
        var rowContainer = LinearLayout(context)
        var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f)
        layoutParams.gravity = Gravity.CENTER
        // 7 dp, converted to pixels for the screen density, becomes both side margins of every
        // row.
        val horizontalMargin = ViewUtils.dpToPx(7.0f).toInt()
        layoutParams.leftMargin = horizontalMargin
        layoutParams.rightMargin = horizontalMargin
        rowContainer.layoutParams = layoutParams
        // Orientation 0 is LinearLayout.HORIZONTAL, so the cards sit side by side.
        rowContainer.orientation = 0
        container.addView(rowContainer)

        val count = items.size
        for (i in 0 until count) {
            val item = items[i]
            var card: View? = null

            // Items that are neither TicketMatch nor TicketSeason leave card null and are skipped
            // without adding anything.
            when (item) {
                is TicketMatch -> {
                    val ticket = item as TicketMatch
                    card = LayoutInflater.from(context).inflate(R.layout.ticket_card, null)
                    val teamLogo = card.findViewById<ImageView>(R.id.iv_logo1)
                    val dateLabel = card.findViewById<LabelView>(R.id.tv_date)
                    val opponentLabel = card.findViewById<LabelView>(R.id.tv_opponent)
                    val competitionLogo = card.findViewById<ImageView>(R.id.iv_competition)
                    setOpponentName(ticket, opponentLabel)
                    loadCompetitionLogo(ticket, competitionLogo)
                    loadTeamLogo(ticket, teamLogo)

                    val eventTime = ticket.eventMatchLocalDateTime
                    if (eventTime != null) {
                        // A formatting failure is only logged and leaves the date label with its
                        // layout text, so one bad date does not stop the remaining cards.
                        try {
                            dateLabel.text = DateFormatter.formatDate(eventTime, FormatStyle.SHORT)
                        } catch (e: Exception) {
                            Logger.log("exception ", e.message, "aaa")
                        }
                    }

                    // Tapping passes code 3, the match and this renderer to MultiClickListener.
                    card.setOnClickListener(MultiClickListener(3, ticket, this))
                }
                is TicketSeason -> {
                    val season = item as TicketSeason
                    card = LayoutInflater.from(context).inflate(R.layout.ticket_card, null)
                    val teamLogo = card.findViewById<ImageView>(R.id.iv_logo1)
                    val dateLabel = card.findViewById<LabelView>(R.id.tv_date)
                    val opponentLabel = card.findViewById<LabelView>(R.id.tv_opponent)
                    val competitionLogo = card.findViewById<ImageView>(R.id.iv_competition)
                    // Season cards carry no date, so the label is removed from the layout.
                    dateLabel.visibility = View.GONE

                    var match: TicketMatch? = null
                    // The store's cache is read as a map keyed by ticket id. A missing cache or a
                    // missing key leaves match null, and loadOpponentLogo then asks for a URL with
                    // no contestant.
                    val cache = ticketCache?.cache as HashMap<Any?, *>?
                    if (cache != null) {
                        match = cache[season.ticketId] as TicketMatch?
                    }
                    loadOpponentLogo(match, teamLogo)

                    val seasonName = season.seasonTicketName
                    if (seasonName != null) {
                        opponentLabel.text = seasonName
                    }

                    // Season cards use the listeners2 ActionClickListener with the same code 3
                    // that match cards use.
                    card.setOnClickListener(
                        app.ui.listeners2.ActionClickListener(3, season, this)
                    )
                }
            }

            if (card != null) {
                // The container's last child decides where the card goes. A row with fewer than
                // two cards takes it, and a full row causes a new one.
                val lastChild = container.getChildAt(container.childCount - 1)
                if (lastChild is LinearLayout) {
                    if (lastChild.childCount < 2) {
                        lastChild.addView(card)
                        // The invisible copy keeps a lone card at half width. It
                        // is added only when the whole list has one item. With 3 items, the third
                        // card sits alone in its row with no spacer.
                        if (items.size == 1) {
                            val placeholder = LayoutInflater.from(context)
                                .inflate(R.layout.ticket_card, null)
                            placeholder.visibility = View.INVISIBLE
                            lastChild.addView(placeholder)
                        }
                    } else {
                        // New rows repeat the first row's settings: wrap-content width, weight 2,
                        // centred, with the same margins.
                        rowContainer = LinearLayout(context)
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f)
                        layoutParams.leftMargin = horizontalMargin
                        layoutParams.rightMargin = horizontalMargin
                        layoutParams.gravity = Gravity.CENTER
                        rowContainer.layoutParams = layoutParams
                        rowContainer.orientation = 0
                        rowContainer.addView(card)
                        container.addView(rowContainer)
                    }
                } else {
                    rowContainer = LinearLayout(context)
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f)
                    layoutParams.gravity = Gravity.CENTER
                    layoutParams.leftMargin = horizontalMargin
                    layoutParams.rightMargin = horizontalMargin
                    rowContainer.layoutParams = layoutParams
                    rowContainer.orientation = 0
                    rowContainer.addView(card)
                    container.addView(rowContainer)
                }
            }
        }
    }

    companion object {
        /**
         * Maps a numbered state onto the placeholder views. State 0 asks the user to sign in and
         * shows the login button. State 1 says no tickets were bought. State 2 hides the
         * placeholder and clears its text for a filled list. State 3 shows the link button for
         * connecting a ticketing account. Any other number leaves the views unchanged. All five
         * views must exist in containerLayout, because they are used without null checks.
         */
        fun applyEmptyState(containerLayout: RelativeLayout, state: Int) {
            val emptyView = containerLayout.findViewById<View>(R.id.ll_empty_label)
            val titleLabel = containerLayout.findViewById<LabelView>(R.id.tv_empty_title)
            val bodyLabel = containerLayout.findViewById<LabelView>(R.id.tv_empty_description)
            val loginButton = containerLayout.findViewById<View>(R.id.btn_log_in)
            val linkButton = containerLayout.findViewById<View>(R.id.link_ticket)

            when (state) {
                1 -> {
                    emptyView.visibility = View.VISIBLE
                    linkButton.visibility = View.GONE
                    loginButton.visibility = View.GONE
                    titleLabel.text = "No Tickets"
                    bodyLabel.text = "It looks like you haven’t purchased any match day tickets yet. "
                }
                2 -> {
                    emptyView.visibility = View.GONE
                    linkButton.visibility = View.GONE
                    loginButton.visibility = View.GONE
                    titleLabel.text = ""
                    bodyLabel.text = ""
                }
                0 -> {
                    emptyView.visibility = View.VISIBLE
                    linkButton.visibility = View.GONE
                    loginButton.visibility = View.VISIBLE
                    titleLabel.text = "No Tickets"
                    bodyLabel.text = "Please log in to your account to view match day tickets."
                }
                3 -> {
                    emptyView.visibility = View.VISIBLE
                    linkButton.visibility = View.VISIBLE
                    loginButton.visibility = View.GONE
                    titleLabel.text = "You do not have any tickets"
                    bodyLabel.text = "Please Link your ticketing account to view tickets"
                }
            }
        }

        /**
         * With a local event time, makes the divider and both labels visible, then writes the
         * FULL-style date into timeLabelView and the formatted time into dateLabelView. Without
         * one, hides all three. Null views are skipped. If formatting throws, the views stay
         * visible with whatever text they held.
         */
        fun setMatchDate(ticketMatch: TicketMatch, timeLabelView: LabelView?,
                         dateLabelView: LabelView?, divider: View?) {
            val eventTime = ticketMatch.eventMatchLocalDateTime
            if (eventTime != null) {
                divider?.visibility = View.VISIBLE
                timeLabelView?.visibility = View.VISIBLE
                dateLabelView?.visibility = View.VISIBLE
                try {
                    timeLabelView?.text = DateFormatter.formatDate(eventTime, FormatStyle.FULL)
                    dateLabelView?.text = DateFormatter.formatTime(eventTime)
                } catch (e: Exception) {
                    Logger.log("exception ", e.message, "aaa")
                }
            } else {
                divider?.visibility = View.GONE
                timeLabelView?.visibility = View.GONE
                dateLabelView?.visibility = View.GONE
            }
        }

        /**
         * Writes the name of the first contestant whose id is not "149". When a contestant list
         * exists, the method returns after that contestant even if its name is null, and a list of
         * only "149" entries writes nothing. eventName is used only when the list itself is null.
         * Example: ["149", "12" named X] sets X, while ["149"] leaves the label as it was.
         */
        fun setOpponentName(ticketMatch: TicketMatch, opponentLabel: LabelView?) {
            val contestants = ticketMatch.match?.matchInfo?.contestant
            if (contestants != null) {
                for (contestant in contestants) {
                    if (contestant.id == "149") continue
                    val name = contestant.name
                    if (name != null) {
                        opponentLabel?.text = name
                    }
                    return
                }
                return
            }
            val eventName = ticketMatch.eventName
            if (eventName != null) {
                opponentLabel?.text = eventName
            }
        }
    }

    /**
     * Inflates the header with no parent, so the caller must add it. TicketsUiCallback places one
     * above each section.
     */
    fun createSectionHeader(title: String): View {
        val header = LayoutInflater.from(context).inflate(R.layout.ticket_section_title, null)
        header.findViewById<LabelView>(R.id.tv_ticket_title).text = title
        return header
    }

    /**
     * Wires the buttons first, so the login button shown by empty state 0 already works. It then
     * either applies state 0 for a missing or signed-out session or starts the ticket query. The
     * query, built from the store with code 6, runs on the io scheduler and is delivered on the
     * main thread. There, TicketsUiCallback in mode 0 redraws the list and hides the spinner, and
     * ResultHandler3 also receives the layout and spinner. With no store, the spinner is shown and
     * nothing here hides it.
     */
    @SuppressLint("CheckResult")
    fun loadTickets() {
        // The ticket detail holder renders no list and has no layout.
        val layout = layout ?: return
        val loginButton = layout.findViewById<View>(R.id.btn_log_in)
        val linkButton = layout.findViewById<View>(R.id.link_ticket)
        val learnMoreButton = layout.findViewById<View>(R.id.btn_learn_more)
        val matchDayButton = layout.findViewById<View>(R.id.btn_matchday)

        // Listener codes: 7 for linking and for learning more, 4 for logging in, 11 for the match
        // day screen. Each listener receives this renderer.
        linkButton?.setOnClickListener(app.fixtures.ActionClickListener(this, 7))
        loginButton?.setOnClickListener(FormClickListener(this, 4))
        learnMoreButton?.setOnClickListener(ActionClickListener(this, 7))
        matchDayButton?.setOnClickListener(ScreenClickListener(this, 11))

        if (ticketRepository == null || !ticketRepository.isLoggedIn()) {
            applyEmptyState(layout, 0)
            return
        }

        val listContainer = layout.findViewById<LinearLayout>(R.id.ll_tickets)
        val loadingProgress = layout.findViewById<View>(R.id.pb_tickets)
        loadingProgress.visibility = View.VISIBLE

        val cache = ticketCache
        if (cache != null) {
            val observable = Observable.create(RepositoryCallable(cache, 6))
            val scheduler = Schedulers.io()
            // this chain is built but never subscribed; only the one below is
            observable.subscribeOn(scheduler).observeOn(Schedulers.computation())
            observable.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LambdaObserver(
                        DelegatingListener(
                            TicketsUiCallback(this, layout, listContainer, loadingProgress, 0),
                            25
                        ),
                        CallbackAdapter(
                            ResultHandler3(this, layout, loadingProgress),
                            2
                        ),
                        Functions.EMPTY_ACTION
                    )
                )
        }
    }

    /**
     * Loads the logo of the contestant whose id is "149". A null match, a missing contestant list
     * or no such contestant passes null to getImageUrl. The team_logo_empty drawable goes to
     * ImageLoader along with the URL.
     */
    fun loadOpponentLogo(ticketMatch: TicketMatch?, logoView: ImageView?) {
        var awayContestant: Contestant? = null
        val contestants = ticketMatch?.match?.matchInfo?.contestant
        if (contestants != null) {
            awayContestant = contestants.firstOrNull { it?.id == "149" }
        }
        val logoUrl = logoLoader.getImageUrl(awayContestant, null)
        ImageLoader.loadUrl(logoView, logoUrl, R.drawable.team_logo_empty, null, null)
    }

    /**
     * Shows the competition logo only when the match tree yields an external id, requesting the
     * URL with the flags false and true. Otherwise the view is set to GONE, so a card without a
     * competition takes no space for it.
     */
    fun loadCompetitionLogo(ticketMatch: TicketMatch, logoView: ImageView?) {
        val externalId = ticketMatch.match?.matchInfo?.stage?.fieldCcTournamentCalendar?.fieldCcExternalId
        if (externalId != null) {
            logoView?.visibility = View.VISIBLE
            ImageLoader.loadUrl(logoView, imageLoader?.getCompetitionLogoUrl(externalId, false, true), null, null, null)
        }
        if (externalId == null) {
            logoView?.visibility = View.GONE
        }
    }

    /**
     * Loads the logo of the first contestant whose id is not "149". If the contestant list holds
     * only "149" entries, the method returns without touching the view. Only a null list falls
     * back to loadOpponentLogo, which then finds no contestant either and requests a URL for null.
     */
    fun loadTeamLogo(ticketMatch: TicketMatch, logoView: ImageView?) {
        var homeContestant: Contestant? = null
        val contestants = ticketMatch.match?.matchInfo?.contestant

        if (contestants != null) {
            for (contestant in contestants) {
                if (contestant.id != "149") {
                    homeContestant = contestant
                    break
                }
            }
            if (homeContestant == null) {
                return
            }
            val logoUrl = logoLoader.getImageUrl(homeContestant, null)
            ImageLoader.loadUrl(logoView, logoUrl, R.drawable.team_logo_empty, null, null)
            return
        }
        loadOpponentLogo(ticketMatch, logoView)
    }
}
