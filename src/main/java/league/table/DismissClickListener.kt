package league.table

import android.content.Intent
import app.ui.actions.MatchStatsFragment
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kit.KitListener
import media.other.scafc.ui.lineup.LineupListActivity
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsByPlayerActivity
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsPlayerSelectorActivity

/**
 * Listeners of several screens in one class; kind picks the use and target its type:
 * 2 maps a value with target (a function; e.g. LeagueCarouselActivity's table mapping),
 * 9 player picked in MatchStatsPlayerSelectorActivity: opens that player's stats for the match,
 * 11 match stats loaded (MatchStatsFragment): the rows replace the fragment's items,
 * 18 PlayersFragment's list callback: `fragment` is the PlayersFragment.
 * notifyState hands a player state to target when target is a function.
 */
class DismissClickListener(@JvmField val fragment: Any?, @JvmField val kind: Int) :
    Consumer<Any?>, Function<Any?, Any?>, LineupListActivity.SelectionListener, KitListener {

    override fun accept(value: Any?) {
        when (kind) {
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val items = (fragment as MatchStatsFragment).items as ArrayList<Any?>
                items.clear()
                items.addAll(value as Collection<*>)
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as (Any?) -> Any?).invoke(value)
            }
        }
    }

    override fun apply(value: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return (fragment as (Any?) -> Any?).invoke(value)
    }

    override fun onPlayerSelected(personId: String?, teamId: String?) {
        if (kind == 9) {
            val activity = fragment as MatchStatsPlayerSelectorActivity
            val intent = Intent(activity, MatchStatsByPlayerActivity::class.java)
            intent.putExtra("playerExternalID", personId)
            intent.putExtra("matchExternalId", activity.intent.getStringExtra("match_id"))
            intent.putExtra("contestantID", teamId)
            intent.putExtra("fromProfile", false)
            activity.startActivity(intent)
        }
    }

    fun notifyState(state: Any?) {
        @Suppress("UNCHECKED_CAST")
        (fragment as? (Any?) -> Any?)?.invoke(state)
    }
}
