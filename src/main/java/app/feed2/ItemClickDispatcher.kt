/*
 * Click listener for list items that dispatches on kind like ClickDispatcher. Kind 0 opens a term
 * from a term list block, 1 opens a link, and 2 starts lineup prediction for a match with a legacy
 * id. Any other kind passes a quiz holder's item, cast to ActivityHolder, to the adapter's click
 * handler.
 */
package app.feed2

import android.content.Intent
import android.view.View
import app.content.MainListAdapter
import app.link.LinkOpener
import app.targeting.TargetingView
import app.ui2.LineupHelper
import app.ui2.MatchCardBinder
import branenia.TaxonomyTermListBlock
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * host and argument must have the types the chosen kind casts them to; otherwise the click throws
 * ClassCastException.
 */
class ItemClickDispatcher(val kind: Int, val host: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = host as TaxonomyItemListener
                val block = argument as TaxonomyTermListBlock
                (holder.listener as TargetingView?)?.openTaxonomyTerm(block.term)
            }
            1 -> {
                val binder = host as MatchCardBinder
                LinkOpener(binder.context).openLink(argument as String)
            }
            2 -> {
                val holder = host as LineupHelper
                val match = argument as Match
                val legacyId = match.matchInfo?.legacyId ?: return
                val context = holder.context
                val intent = Intent(context, LineupPredictionActivity::class.java)
                intent.putExtra("legacy_id", legacyId)
                context.startActivity(intent)
            }
            else -> {
                val holder = host as MainListAdapter
                val quizHolder = argument as MainListAdapter.QuizHolder
                // A null item or a null click handler leaves the click without effect.
                holder.clickHandler?.handleNavigation(quizHolder.item as app.items.ActivityHolder?)
            }
        }
    }
}
