/*
 * Click listener in which kind picks both the action and how host and argument are cast. Kind 0
 * opens a taxonomy term through the holder's TargetingView listener, 1 opens a link string, and 2
 * starts lineup prediction for a match. Any other kind hands a group entry to the adapter's click
 * handler.
 */
package app.feed2

import android.content.Intent
import android.view.View
import app.content.MainListAdapter
import app.link.LinkOpener
import app.items.ActivityHolder
import app.targeting.TargetingView
import app.ui2.LineupHelper
import app.ui2.MatchCardBinder
import branenia.TaxonomyTermBlock
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

class ClickDispatcher(val kind: Int, val host: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // If the holder's listener is null, the click does nothing.
                val holder = host as TaxonomyItemListener
                val block = argument as TaxonomyTermBlock
                (holder.listener as TargetingView?)?.openTaxonomyTerm(block.term)
            }
            1 -> {
                val binder = host as MatchCardBinder
                LinkOpener(binder.context).openLink(argument as String)
            }
            2 -> {
                val holder = host as LineupHelper
                val match = argument as Match
                // A match with no match info or no legacy id is ignored, and no screen opens.
                val legacyId = match.matchInfo?.legacyId ?: return
                val context = holder.context
                val intent = Intent(context, LineupPredictionActivity::class.java)
                intent.putExtra("legacy_id", legacyId)
                context.startActivity(intent)
            }
            else -> {
                val holder = host as MainListAdapter
                val pageBlock = argument as ActivityHolder.GroupEntry
                // A null click handler leaves the click without effect.
                holder.clickHandler?.handleNavigation(pageBlock)
            }
        }
    }
}
