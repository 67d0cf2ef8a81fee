package clicks

import android.view.View
import app.link.LinkOpener
import interactive.InteractiveActions
import media.other.scafc.ui.fixtures.FixturesListFragment
import kotlin.jvm.internal.Ref
import media.other.scafc.ui.lineup.LineupAdapter
import media.other.scafc.ui.quiz.QuizFragment
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player

/**
 * Row and button taps, told apart by [kind]:
 * 0 a lineup player row (listener: the LineupAdapter, item: the Player) opens the player's profile
 * through the adapter's selection listener; 1 a feed block with a link (item: the url) opens the
 * link; 2 a match card (listener: the fixture selection listener, item: the Match) selects the
 * fixture; 3 a quiz result's share button (listener: the quiz ShareListener, item: a Ref holding
 * the share message, read at tap time) shares the message; 8 the More tab's predictions button (target: the InteractiveActions) opens the
 * predictor page.
 */
class ClickAction(val kind: Int, private val listener: Any?, private val item: Any?) : View.OnClickListener {

    /** The (target, kind) form used by the More tab's interactive card. */
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val player = item as Player
                (listener as LineupAdapter).listener?.onPlayerSelected(player.playerId, player.contestant_id)
            }
            1 -> LinkOpener(view.context).openLink(item as String)
            2 -> (listener as FixturesListFragment.FixtureSelectionListener?)?.onFixtureSelected(item as Match)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val message = item as Ref.ObjectRef<String>
                (listener as QuizFragment.ShareListener).onShare(message.element)
            }
            8 -> (listener as InteractiveActions).openLink(InteractiveActions.PREDICTIONS_URL)
        }
    }
}
