/*
 * Toggles a player in or out of the predicted lineup when their card is tapped, then restyles the
 * card. A session is looked up from the helper's repository first. When a parent listener and the
 * player's legacy id are both present, any missing prediction data, prediction or lineup list on
 * the fragment's view model is created, the id is added or removed, and the new lineup size is
 * published. The card's style then comes from the session's isPlayerInLineup answer, not from the
 * list just edited.
 */
package app.ui2

import android.view.View
import app.lineup.ui.LineupGridFragment
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person
import ui.adapters.MatchPlayerAdapter

/**
 * Each listener is bound to one card holder and person. A null parentRef skips the lineup edit but
 * the card is still restyled.
 */
class LineupToggleListener(
    private val owner: LineupHelper,
    private val viewHolder: MatchPlayerAdapter.PlayerCardHolder,
    private val person: Person,
    private val match: Match?,
    private val parentRef: LineupGridFragment.PlayerListener?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val card = viewHolder.view
        val player = person
        // Fetched before the lineup changes. A null repository gives a null session, which skips
        // the restyle at the end.
        val session = owner.repository?.getSession(owner.context, match)
        if (parentRef != null && player.fieldCcLegacyId != null) {
            parentRef.let { ldata ->
                val l = ldata.outer
                // A null view model skips the toggle and the size update without notice.
                l.viewModel?.let { listener ->
                    val playerId: Long = player.fieldCcLegacyId.toLong()
                    // Each missing level is filled with a fresh empty list, so the !! dereferences
                    // below cannot meet null.
                    if (listener.predictionData == null) {
                        listener.predictionData = LineupPredictionData().also {
                            it.prediction = Prediction().also {
                                it.lineup = ArrayList<Long>()
                            }
                        }
                    } else {
                        if (listener.predictionData?.prediction == null) {
                            listener.predictionData?.prediction = Prediction()
                            listener.predictionData?.prediction?.lineup = ArrayList<Long>()
                        } else if (listener.predictionData?.prediction?.lineup == null) {
                            listener.predictionData?.prediction?.lineup = ArrayList<Long>()
                        }
                    }
                    // Tapping a card whose id is already listed removes it; otherwise the id is
                    // appended, so this path never adds a duplicate.
                    if (listener.predictionData!!.prediction!!.lineup.contains(playerId)) {
                        listener.predictionData?.prediction?.lineup?.remove(playerId)
                    } else {
                        listener.predictionData?.prediction?.lineup?.add(playerId)
                    }

                    // Emits the count after the toggle, e.g. 10 listed ids plus a tap on an
                    // unlisted player sends 11.
                    listener.predictionData?.prediction?.lineup?.size?.let {
                        listener.lineupSize.onNext(it)
                    }
                }
            }
        }
        // Runs even when parentRef was null; a player with no legacy id gets no change at all.
        if (player.fieldCcLegacyId != null) session?.let {
            if (it.isPlayerInLineup(player.fieldCcLegacyId.toLong())) {
                owner.styleCard(card, true)
            } else {
                owner.styleCard(card, false)
            }
        }
    }
}
