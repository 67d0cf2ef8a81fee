/*
 * renderSponsors reads the night-mode bit from the context's configuration and sorts sponsors into
 * two groups by level name. It then clears the container and passes each group to addSponsorViews.
 * That method inflates one row per sponsor and binds its name, its logo from the chosen media
 * variant and, when a link exists, a click listener.
 */
package app.ui2

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.LinearLayout
import images.ImageLoader
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * Renders the sponsor list: "Primary" level sponsors first, then the rest.
 * The dark sponsor media is used when the night UI mode is active.
 */
class SponsorListRenderer(
    val context: Context?
) {

    /**
     * Appends rows after any existing children, in list order, inflating a fresh row for each
     * sponsor.
     */
    fun addSponsorViews(
        sponsors: ArrayList<Sponsor>,
        parent: LinearLayout,
        isNightMode: Boolean
    ) {
        val count = sponsors.size
        for (i in 0 until count) {
            val sponsor = sponsors[i]
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(2131558889, null)

            val title = view.findViewById<LabelView>(2131362937)
            val logo = view.findViewById<CcImageView>(2131362685)

            // In night mode only the dark media is read, with no fallback to the light media. A
            // sponsor without dark media therefore passes a null URI and focal point to
            // ImageLoader.
            val uri = if (isNightMode) {
                sponsor.getFieldCcSponsorMedia()?.getFieldMediaDarkCcSponsor()?.getUriCc640x360()
            } else {
                sponsor.getFieldCcSponsorMedia()?.getFieldMediaCcSponsor()?.getUriCc640x360()
            }

            val focal: FocalPoint? = if (isNightMode) {
                sponsor.getFieldCcSponsorMedia()?.getFieldMediaDarkCcSponsor()?.getFocalPoint()
            } else {
                sponsor.getFieldCcSponsorMedia()?.getFieldMediaCcSponsor()?.getFocalPoint()
            }
            ImageLoader.load(logo, focal, uri, 2131231409)

            val name = sponsor.getName()
            // A null name leaves the title as it was inflated.
            if (name != null) {
                title.setText(name)
            }

            // The listener is attached only when both the main link and its URI are non-null;
            // otherwise this code gives the row no click listener.
            if (sponsor.getFieldMainLink() != null && sponsor.getFieldMainLink().getUri() != null) {
                val link = sponsor.getFieldMainLink().getUri()
                view.setOnClickListener(com.google.android.material.snackbar.a_2(4, this, link))
            }

            parent.addView(view)
        }
    }

    fun renderSponsors(container: LinearLayout, sponsors: List<Sponsor>) {
        // A null context, or any UI mode other than night-yes, keeps the day media.
        var isNightMode = false
        val ctx: Context? = context
        if (ctx != null &&
            (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ) {
            isNightMode = true
        }

        val primary = ArrayList<Sponsor>(0)
        val secondary = ArrayList<Sponsor>(0)
        val totalSize = sponsors.size

        for (i in 0 until totalSize) {
            val sponsor = sponsors[i]
            val level = sponsor.getFieldCcSponsorLevel()
            // A null level, or any name other than exactly "Primary" (the match is
            // case-sensitive), goes to secondary. Each group keeps its original order.
            if ((if (level != null) level.getName() else null) == "Primary") {
                primary.add(sponsor)
            } else {
                secondary.add(sponsor)
            }
        }

        // The container is cleared on every call, even when the list is empty, so rows from a
        // previous render never remain.
        container.removeAllViews()
        addSponsorViews(primary, container, isNightMode)
        addSponsorViews(secondary, container, isNightMode)
    }
}
