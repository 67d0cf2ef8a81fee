package app.ui2

import android.view.View
import app.link.LinkOpener

/** A tap on the season sponsor's logo of a match-centre header opens the sponsor's link. */
class SponsorLinkClick(private val binder: MatchCardBinder, private val address: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        LinkOpener(binder.context).openLink(address)
    }
}
