/*
 * Shows a list of ListItem2 rows as separators (type 9), position headings (type 4) and player
 * cards (type 5), and gives any other type a placeholder that is then hidden. The items list is
 * shared state: update rewrites it and getItemCount, getItemViewType and binding read it.
 * onCreateViewHolder picks the holder class from the view type, and onBindViewHolder casts to that
 * class, so the two must stay in step. Binding a card fills in the person's details, then uses a
 * session from the helper's repository for the match to set the card's dimming, style and click
 * handling.
 */
package ui.adapters

import app.lineup.ui.LineupGridFragment.PlayerListener
import app.ui2.LineupHelper
import app.ui2.LineupToggleListener
import app.ui2.PositionLabels
import app.media.dispatch.BundleFactory
import app.ui.list.ListItem2
import images.ImageLoader
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import othermedia.android.fensatro_lib.fensatro_widgets.VerticalLabelView

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MatchPlayerAdapter(
    val context: Context, val items: ArrayList<ListItem2>,
    val match: Match?, val listener: PlayerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The helper gives the position-label context, the repository for session lookup and card
     * styling, and it is passed into each card's click listener.
     */
    val helper: LineupHelper = LineupHelper(context)

    /** Replaces the rows (separators, position headings and player cards) and redraws. */
    fun update(rows: List<Any>) {
        // This clears the list passed to the constructor in place, so any outside holder of that
        // list sees the new rows too.
        items.clear()
        // Rows that are not ListItem2 are dropped without notice, so passing three rows with one
        // other object gives two items.
        rows.forEach { if (it is ListItem2) items.add(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row's own viewType decides which holder onCreateViewHolder builds for it.
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseHolder
        // The item is stored on the holder so that each branch below, and the click listener, read
        // this row through the holder.
        baseHolder.item = items[position]

        // itemViewType is the type RecyclerView got from getItemViewType for this position, so it
        // matches the item just stored.
        when (baseHolder.itemViewType) {
            // separator row, nothing to bind
            9 -> {
            }
            // position heading
            4 -> {
                (baseHolder as PositionHolder).positionLabel.text = PositionLabels.getPositionDescription(
                    context,
                    (baseHolder.item as ListItem2.PositionItem).position ?: ""
                ) ?: ""
            }
            // player card
            5 -> {
                val ph = baseHolder as PlayerCardHolder
                val item = ph.item as ListItem2.PersonItem
                val person = item.person

                // Position and number are cleared when absent, so a recycled card does not keep
                // the previous text.
                ph.positionLabel.text = person.fieldCcPlayerPosition?.name?.let {
                    PositionLabels.getPositionLabel(helper.context, it)
                } ?: ""

                ph.numberLabel.text = person.fieldCcNumber?.let {
                    it.toString()
                } ?: ""

                val url = person.fieldCcProfileImage?.fieldMediaImage?.uriCc640x640 ?: ""
                val point = person.fieldCcProfileImage?.fieldMediaImage?.focalPoint
                ImageLoader.loadImage(ph.image, point, url, R.drawable.img_person_placeholder)

                ph.nameLabel.text = person.fieldCcLastName ?: ""
                // With no session, the alpha and click listener of a recycled card stay as the
                // previous binding left them.
                val session = helper.repository?.getSession(helper.context, match)

                session?.let {
                    // A person with no legacy id cannot be checked against the lineup, so the card
                    // is dimmed to half opacity and cannot be clicked.
                    if (person.fieldCcLegacyId == null) {
                        ph.itemView.alpha = 0.5f
                        ph.view.setOnClickListener(null)
                    } else {
                        ph.itemView.alpha = 1.0f

                        // The non-null assertion holds because the null case was handled just
                        // above, so for example a legacy id of 17 is checked as 17L.
                        if (it.isPlayerInLineup(person.fieldCcLegacyId!!.toLong())) {
                            helper.styleCard(ph.view, true)
                        } else {
                            helper.styleCard(ph.view, false)
                        }

                        ph.view.setOnClickListener(LineupToggleListener(helper, ph, person, match, listener))
                    }
                }
            }
            else -> baseHolder.view.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 5 gets a card holder whose views are looked up here once, so binding does not
        // search the view tree again.
        return if (viewType == 5) {
            val use = BundleFactory.inflate(parent, R.layout.item_match_profile, parent, false)
            val ph = PlayerCardHolder(use)
            ph.image = use.findViewById(R.id.image_player_profile)
            ph.nameLabel = use.findViewById(R.id.nameLabel)
            ph.positionLabel = use.findViewById(R.id.positionLabel)
            ph.numberLabel = use.findViewById(R.id.labelNumber)
            ph.leftBar = use.findViewById(R.id.profileLeftBar)
            ph.rightBar = use.findViewById(R.id.profileRightBar)
            ph
        } else if (viewType == 9) {
            val use = BundleFactory.inflate(parent, R.layout.item_list_separator, parent, false)
            BaseHolder(use)
        } else if (viewType == 4) {
            val use = BundleFactory.inflate(parent, R.layout.item_position_label, parent, false)
            PositionHolder(use)
        } else {
            // Unknown view types get a placeholder layout, which onBindViewHolder then hides.
            val use = BundleFactory.inflate(parent, R.layout.placeholder, parent, false)
            BaseHolder(use)
        }
    }

    /**
     * The row item is kept on the holder so that bind code and listeners can reach the ListItem2
     * shown in this view.
     */
    open class BaseHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var item: ListItem2? = null
    }

    /**
     * These lateinit fields are set only in onCreateViewHolder, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    class PlayerCardHolder(view: View) : BaseHolder(view) {
        lateinit var image: CcImageView
        lateinit var nameLabel: LabelView
        lateinit var positionLabel: LabelView
        lateinit var numberLabel: LabelView
        lateinit var leftBar: View
        lateinit var rightBar: View
    }

    class PositionHolder(view: View) : BaseHolder(view) {
        /**
         * Unlike the card holder, the heading label is looked up in the constructor, so it is
         * ready as soon as the holder exists.
         */
        val positionLabel: VerticalLabelView = view.findViewById(R.id.labelInfo)
    }
}
