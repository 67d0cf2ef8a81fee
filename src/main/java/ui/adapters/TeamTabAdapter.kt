/*
 * Shows a team's players as compact cards between separator rows, built from ListItem2 items whose
 * viewType picks the layout. Any other type gets a placeholder that is made invisible on bind.
 * Each card shows the player's number and photo, and its two side bars are coloured by the item's
 * state using colours from a LineupHelper. onCreateViewHolder builds the holder class that
 * onBindViewHolder casts to, so the view type mapping must agree in both methods.
 */
package ui.adapters

import app.ui.list.ListItem2
import app.media.dispatch.BundleFactory
import app.ui2.LineupHelper
import app.util.views.ViewUtils
import images.ImageLoader
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

class TeamTabAdapter(context: Context,
                     val items: ArrayList<ListItem2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Used only as a source of bar colours (correct, default text and accent).
     */
    val colors: LineupHelper = LineupHelper(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val baseHolder = holder as BaseHolder
        // The row is stored on the holder before the type switch so that the card branch can read
        // it through the holder.
        baseHolder.item = items[position]

        when (baseHolder.itemViewType)
        {
            // separator row
            9 -> {
                // ignore
            }
            // player card
            5 -> {
                val ph = baseHolder as ProfileCardHolder
                val item = ph.item as ListItem2.PersonItem
                val person = item.person
                // A null number clears the label, so a recycled card never keeps the previous
                // player's number.
                if (person.fieldCcNumber != null) {
                    ph.numberLabel.text = person.fieldCcNumber!!.toString()
                } else {
                    ph.numberLabel.text = ""
                }
                val url = person.fieldCcProfileImage?.fieldMediaImage?.uriCc640x640 ?: ""
                val point = person.fieldCcProfileImage?.fieldMediaImage?.focalPoint
                ImageLoader.loadImage(ph.image, point, url, R.drawable.img_person_placeholder)

                // Both bars always get the same colour: state 1 gives correctColor, 2 gives
                // defaultTextColor, and any other value, such as 0, gives accentColor.
                when (item.state) {
                    1 -> {
                        ph.leftBar.setBackgroundColor(colors.correctColor)
                        ph.rightBar.setBackgroundColor(colors.correctColor)
                    }
                    2 -> {
                        ph.leftBar.setBackgroundColor(colors.defaultTextColor)
                        ph.rightBar.setBackgroundColor(colors.defaultTextColor)
                    }
                    else -> {
                        ph.leftBar.setBackgroundColor(colors.accentColor)
                        ph.rightBar.setBackgroundColor(colors.accentColor)
                    }
                }
            }
            else -> {
                // Unknown types were given a placeholder in onCreateViewHolder, and it is hidden
                // here but still keeps its space.
                baseHolder.view.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType)
        {
            9 -> {
                val use = BundleFactory.inflate(parent, R.layout.item_list_separator, parent, false)
                BaseHolder(use)
            }
            5 -> {
                val use = BundleFactory.inflate(parent, R.layout.item_match_profile, parent, false)
                // The match-profile card layout is narrowed to 80dp, which ViewUtils turns into
                // pixels, and assigning the params back applies the width.
                val params = use.layoutParams
                params.width = ViewUtils.dpToPx(80f).toInt()
                use.layoutParams = params
                val ph = ProfileCardHolder(use)
                ph.image = use.findViewById(R.id.image_player_profile)
                ph.leftBar = use.findViewById(R.id.profileLeftBar)
                ph.rightBar = use.findViewById(R.id.profileRightBar)
                ph.numberLabel = use.findViewById(R.id.labelNumber)
                // The marker is set to GONE, not INVISIBLE, so it takes no space in the narrower
                // card.
                use.findViewById<View>(R.id.mapMarker).visibility = View.GONE
                ph
            }
            else -> {
                val use = BundleFactory.inflate(parent, R.layout.placeholder, parent, false)
                BaseHolder(use)
            }
        }
    }

    open class BaseHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var item: ListItem2? = null
    }

    /**
     * These fields are assigned only in onCreateViewHolder. The bars are cast to RelativeLayout,
     * so the layout's bar views must be of that type.
     */
    class ProfileCardHolder(view: View) : BaseHolder(view) {
        lateinit var image: CcImageView
        lateinit var leftBar: RelativeLayout
        lateinit var rightBar: RelativeLayout
        lateinit var numberLabel: LabelView
    }
}
