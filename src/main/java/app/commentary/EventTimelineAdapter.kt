/*
 * Binds match commentary events to rows of one condensed layout in a RecyclerView.
 * onCreateViewHolder inflates the row, and EventViewHolder looks up its views once.
 * onBindViewHolder then fills them from the Event at that position: an HTML embed in a WebView for
 * three media bundle values, description, name and time text, goal styling, an icon chosen by
 * action type, an optional image and an optional nested poll list. Colors come from the
 * ThemeColors built from the constructor context. The name, description, icon, image and poll
 * views are shown or hidden on every bind, so a reused holder does not keep the previous event's
 * state.
 */
package app.commentary

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.content.MainListAdapter
import app.player.profile.ItemTouchListener
import app.ui2.ThemeColors
import app.util.views.ViewUtils
import images.ImageLoader
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.clubcast_lib.fensatro_database.entities.events.Event
import othermedia.android.clubcast_lib.fensatro_database.entities.events.FieldCcEventText
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import blocks.PollBlock
import blocks.PlayerPollBlock
import app.items.ActivityHolder
import app.ui2.ThemeColors.ProgressWebViewClient

/**
 * Positions map directly onto the list passed in, so its size and order define the rows; changes
 * to it appear only after the usual RecyclerView notify calls.
 */
internal class EventTimelineAdapter(
    context: Context?,
    private val items: ArrayList<Event>,
    private val listener: CommentaryListFragment.CommentaryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null when the constructor context is null, in which case onBindViewHolder returns before
     * touching any view and rows stay as inflated.
     */
    private val theme: ThemeColors? = context?.let { ThemeColors(it) }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder returns an EventViewHolder for every view
        // type.
        val viewHolder: EventViewHolder = holder as EventViewHolder
        val event: Event = items[i]
        val theme: ThemeColors = this.theme ?: return
        val context: Context = theme.context
        // The WebView is set up only when the media bundle equals one of the three listed values
        // and source_code is non-null; in every other case the WebView is not touched here.
        if (event.fieldCcMedia != null) {
            if ((event.fieldCcMedia!!.bundle != null)
                && (event.fieldCcMedia!!.bundle.equals("cc_twitter")
                        || event.fieldCcMedia!!.bundle.equals("cc_facebook")
                        || event.fieldCcMedia!!.bundle.equals("cc_instagram"))
            ) {
                val sourceCode: String? = event.fieldCcMedia?.source_code
                if (sourceCode != null) {
                    val webView: WebView = viewHolder.webView
                    val progressBar: View = viewHolder.containerProgressBar
                    // The progress container is made visible before loading starts, and the same
                    // view is handed to ProgressWebViewClient two lines below.
                    progressBar.visibility = View.VISIBLE
                    val webSettings: WebSettings = webView.getSettings()
                    webSettings.javaScriptEnabled = true
                    webView.setWebViewClient(ProgressWebViewClient(progressBar))
                    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webView.isScrollContainer = false
                    webView.setOnTouchListener(ItemTouchListener(1))
                    // The snippet is loaded as inline HTML with the CDN URL as base, so relative
                    // links and resources inside it resolve against that host; JavaScript is
                    // enabled and the cache is bypassed for this load.
                    webView.loadDataWithBaseURL(
                        AppConfig.DEFAULT.cdnUrl,
                        sourceCode,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    // Stops RecyclerView from reusing this holder for another position while its
                    // WebView holds this event's embed.
                    viewHolder.setIsRecyclable(false)
                }
            }
        }
        val textView: LabelView = viewHolder.descriptionView
        val fieldCcEventText: FieldCcEventText? = event.getFieldCcEventText()
        // Compact mode separates block elements with single line breaks; when there is no text
        // value the description is removed from layout.
        if (fieldCcEventText != null && fieldCcEventText.value != null) {
            textView?.visibility = View.VISIBLE
            textView?.text = Html.fromHtml(
                fieldCcEventText.value,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            textView?.visibility = View.GONE
        }
        val name: String? = event.name
        val nameView: LabelView = viewHolder.nameView
        if (name != null) {
            nameView?.visibility = View.VISIBLE
            nameView?.text = name
        } else {
            nameView?.visibility = View.GONE
        }
        val fieldCcMatchTime: String? = event.fieldCcMatchTime
        val timeView: LabelView = viewHolder.timeView
        if (fieldCcMatchTime != null) {
            // An empty time shows a dash, so "" becomes "-", while a value such as "45" is shown
            // unchanged.
            if (fieldCcMatchTime.length <= 0) {
                timeView?.text = "-"
            } else {
                timeView?.text = fieldCcMatchTime
            }
        }
        // Goal rows get accent text, both goal markers, the secondary highlight color and the
        // highlighted background; every other row gets muted text, hidden markers, the surface
        // color and the plain background, and both branches set all of these views.
        val isGoal: Boolean = "Goal" == event.fieldCcTypeOfAction
        val rowBackground: RelativeLayout = viewHolder.rowBackground
        val highlightBar: RelativeLayout = viewHolder.highlightBar
        val goalBarTop: View = viewHolder.goalMarkerTop
        val goalBarBottom: View = viewHolder.goalMarkerBottom
        if (isGoal) {
            val accent: Int = theme.colorAccent
            nameView.setTextColor(accent)
            textView.setTextColor(accent)
            timeView.setTextColor(accent)
            goalBarBottom.visibility = View.VISIBLE
            goalBarTop.visibility = View.VISIBLE
            highlightBar.setBackgroundColor(theme.colorSecondary)
            rowBackground.setBackground(
                ViewUtils.createTintedVectorDrawable(
                    context,
                    R.drawable.fensatro__event_timeline_item_background_condensed_highlighted,
                    null
                )
            )
        } else {
            val muted: Int = theme.colorMuted
            timeView.setTextColor(muted)
            nameView.setTextColor(muted)
            textView.setTextColor(muted)
            highlightBar.setBackgroundColor(theme.colorSurface)
            goalBarBottom.visibility = View.GONE
            goalBarTop.visibility = View.GONE
            rowBackground.setBackground(
                ViewUtils.createTintedVectorDrawable(
                    context,
                    R.drawable.fensatro__event_timeline_item_background_condensed,
                    null
                )
            )
        }
        val iconContainer: View = viewHolder.containerIcon
        val iconView: ImageView = viewHolder.iconView
        val primary: Int = theme.colorPrimary
        // The icon follows the action type string. A null or unlisted type hides the icon
        // container but still puts a football icon in it, and the two card icons are given null
        // instead of the primary color.
        when (event.fieldCcTypeOfAction) {
            "Period End" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, 2131231384, primary)
            }

            "Period Start" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, 2131231407, primary)
            }

            "Red Card" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_red_card, null)
            }

            "Goal" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_football_score, primary)
            }

            "Offside" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_off_side, primary)
            }

            "Yellow Card" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_yellow_card, null)
            }

            "Substitute" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_substitute, primary)
            }

            "Corner" -> {
                iconContainer.visibility = View.VISIBLE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_corner_flag_2, primary)
            }

            else -> {
                iconContainer.visibility = View.GONE
                ViewUtils.setVectorImage(iconView, R.drawable.ic_football, primary)
            }
        }
        val imageView: CcImageView = viewHolder.imageView
        val fieldCcImage: FieldImage? = event.fieldCcImage
        // The image is shown only when the image field, its media image and the 640x360 URI are
        // all present; the focal point and a placeholder drawable are passed to ImageLoader with
        // that URI.
        val fieldMediaImage: FieldMediaImage? =
            if ((fieldCcImage == null)) null else fieldCcImage.fieldMediaImage
        val imageUrl640: String? =
            if ((fieldMediaImage == null)) null else fieldMediaImage.uriCc640x360
        if (fieldCcImage != null && fieldMediaImage != null && imageUrl640 != null) {
            imageView.visibility = View.VISIBLE
            ImageLoader.loadImage(
                imageView,
                fieldCcImage.fieldMediaImage!!.focalPoint,
                imageUrl640,
                R.drawable.bg_image_placeholder
            )
        } else {
            imageView.visibility = View.GONE
        }
        val pollReference: FieldCcContentReference? = event.getFieldCcPollReference()
        val pollList: RecyclerView = viewHolder.pollList
        var hasContent: Boolean = false
        // Type cc_player_poll becomes a PlayerPollBlock and cc_polls a PollBlock. Any other or
        // null type leaves the block list empty, yet the nested list is still shown with an empty
        // adapter.
        if (pollReference != null) {
            val screenWidth: Int = ViewUtils.getScreenWidth()
            val pollActivity: ArrayList<ActivityHolder> = ArrayList<ActivityHolder>()
            if (pollReference.type != null && pollReference.type.equals("cc_player_poll")) {
                val holder: PlayerPollBlock = PlayerPollBlock(132)
                holder.playerPollData = pollReference
                pollActivity.add(holder)
            } else if (pollReference.type != null && pollReference.type.equals("cc_polls")) {
                pollActivity.add(PollBlock(pollReference))
            }
            pollList.visibility = View.VISIBLE
            // A new adapter and layout manager are created on every bind, replacing whatever the
            // reused holder's nested list held before.
            val adapter: MainListAdapter =
                MainListAdapter(context, screenWidth, pollActivity, null, null, null, null, 1, null)
            pollList.layoutManager = LinearLayoutManager(context)
            pollList.adapter = adapter
            hasContent = true
        }
        // hasContent is true only when a poll reference exists, so this hides the nested list for
        // events without one.
        if (!hasContent) {
            pollList.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view type is ignored and every row uses the same layout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        val row: View = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.fensatro__event_timeline_item_condensed,
                parent,
                false
            )
        return EventViewHolder(row)
    }

    /**
     * Finds the row's views once per inflated row so that binding does no lookups.
     */
    private inner class EventViewHolder constructor(row: View) :
        RecyclerView.ViewHolder(row) {
        val view: View
        val descriptionView: LabelView
        val nameView: LabelView
        val timeView: LabelView
        val webView: WebView
        val iconView: ImageView
        val pollList: RecyclerView
        val containerIcon: View
        val containerProgressBar: View
        val imageFrame: FrameLayout
        val dividerView: View
        val goalMarkerTop: View
        val goalMarkerBottom: View
        val highlightBar: RelativeLayout
        val rowBackground: RelativeLayout
        val imageView: CcImageView

        init {
            view = row
            pollList = row.findViewById<RecyclerView>(R.id.list_poll)
            val containerLayout = row.findViewById<LinearLayout>(R.id.container_layout)
            containerProgressBar = row.findViewById<View>(R.id.container_progress)
            val webViewLayout = row.findViewById<RelativeLayout>(2131363684)
            highlightBar = row.findViewById<RelativeLayout>(R.id.highlight_bar)
            webView = row.findViewById<WebView>(R.id.web_view)
            nameView = row.findViewById<LabelView>(R.id.text_name)
            descriptionView = row.findViewById<LabelView>(R.id.text_description)
            timeView = row.findViewById<LabelView>(R.id.text_time)
            iconView = row.findViewById<ImageView>(R.id.img_icon)
            containerIcon = row.findViewById<View>(R.id.container_icon)
            imageView = row.findViewById<CcImageView>(R.id.img_image)
            dividerView = row.findViewById<View>(2131363625)
            val imageIcon = row.findViewById<ImageView>(2131362724)
            imageFrame = row.findViewById<FrameLayout>(R.id.container_image)
            val imageBadge = row.findViewById<ImageView>(2131362705)
            rowBackground = row.findViewById<RelativeLayout>(R.id.row_background)
            goalMarkerTop = row.findViewById<View>(R.id.goal_marker_top)
            goalMarkerBottom = row.findViewById<View>(R.id.goal_marker_bottom)
        }
    }
}
