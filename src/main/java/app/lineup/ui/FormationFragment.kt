/*
 * Shows a fixed set of formation cards, two per horizontal row, and keeps the chosen formation in
 * the match's prediction session. In onCreateView it resolves the match from the "legacy_id"
 * argument, obtains the LineupPredictionViewModel from MatchSessionCache, and builds the card
 * list. If the saved prediction already has a formation, that formation is preselected. Every card
 * tap goes through formationListener, which updates the view model, restyles all cards, and then
 * forwards the choice to the host.
 */
package app.lineup.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.data.ContestantMatches
import app.data.ContestantRegistry
import app.data.LineupPredictionViewModel
import app.data.MatchSessionCache
import app.ui2.LineupHelper
import media.other.scafc.R
import app.lineup.model.FormationItem
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class FormationFragment : Fragment() {
    private lateinit var container_content: LinearLayout

    private var parentListener: FormationListener? = null
    private var lineupManager: MatchSessionCache? = null

    private var formationViews: LineupHelper? = null
    private var predictor: LineupPredictionViewModel? = null
    private var predictionStore: ContestantMatches? = null

    private var match: Match? = null
    private var legacyId: String? = null

    /**
     * The host must implement FormationListener, otherwise attaching throws. The reference is
     * cleared again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FormationListener) {
            this.parentListener = context
        } else {
            throw RuntimeException("$context must implement onFormationListener ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legacyId = arguments?.getString("legacy_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dmo_fl_lineup_pick_formation, container, false)
        formationViews = LineupHelper(view.context)

        val msCtx = requireContext()
        // Each lookup uses a safe call, so a missing registry, primary store or session leaves the
        // fields null instead of failing.
        predictionStore = ContestantRegistry.getInstance(msCtx)?.getPrimary()
        lineupManager = MatchSessionCache.getInstance(msCtx)

        match = predictionStore?.resolveMatch(legacyId)
        predictor = lineupManager?.getSession(requireContext(), match)

        // The list is built only when a session exists. If predictor is null, formations stays
        // null and no cards are added.
        val formations = predictor?.run {
            ArrayList<FormationItem>(0).apply {
                add(FormationItem("442"))
                add(FormationItem("41212"))
                add(FormationItem("433"))
                add(FormationItem("451"))
                add(FormationItem("4411"))
                add(FormationItem("4141"))
                add(FormationItem("4231"))
                add(FormationItem("4321"))
                add(FormationItem("532"))
                add(FormationItem("541"))
                add(FormationItem("352"))
                add(FormationItem("343"))
                add(FormationItem("31312"))
                add(FormationItem("4222"))
                add(FormationItem("3511"))
                add(FormationItem("3421"))
                add(FormationItem("3412"))
                add(FormationItem("3142"))
                add(FormationItem("343d"))
                add(FormationItem("4132"))
                add(FormationItem("4240"))
                add(FormationItem("4312"))
                add(FormationItem("3241"))
                add(FormationItem("3331"))
            }

        }?.also { formations ->
            predictor?.predictionData?.prediction?.formation?.let { formation ->
                //select the predicted formation
                predictor!!.query = formation
                // The query is set and also pushed to queryLive, so anything observing the live
                // stream sees the preselected formation just as it would after a tap.
                predictor!!.queryLive.onNext(formation)
                // Every item whose formation string equals the saved one is flagged, so more than
                // one card would be marked if the list held duplicates.
                for (i in formations.indices) {
                    if (formations[i].formation == formation) {
                        formations[i].selected = true
                    }
                }
            }
        }


        container_content = view.findViewById(R.id.container_content)
        if (formations != null) {
            formationViews?.let { views ->
                container_content.removeAllViews()
                val context = container_content.context

                // Each card goes into the last child of the container if that child is a
                // LinearLayout holding fewer than two cards; otherwise a new weighted horizontal
                // row is started. For the 24 items here this yields 12 rows of two.
                for (i in formations.indices) {
                    val formation = formations[i]
                    // if the last row is full then create a new row otherwise extend the current row
                    var current =
                        container_content.getChildAt(container_content.childCount - 1)
                    // Right after removeAllViews the container is empty, so getChildAt(-1) returns
                    // null, this check fails, and the first card opens the first row.
                    if (current is LinearLayout) {
                        val last: LinearLayout = current

                        if (last.childCount < 2) {
                            last.addView(
                                views.createFormationCard(
                                    formation,
                                    context,
                                    formationListener
                                )
                            )
                        } else {
                            val row = LinearLayout(context)
                            row.layoutParams =
                                LinearLayout.LayoutParams(
                                    WRAP_CONTENT,
                                    WRAP_CONTENT,
                                    2.0f
                                )
                            row.orientation = LinearLayout.HORIZONTAL
                            row.addView(
                                views.createFormationCard(
                                    formation,
                                    context,
                                    formationListener
                                )
                            )
                            container_content.addView(row)
                        }
                    } else {
                        current = LinearLayout(context)
                        current.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 2.0f)
                        current.orientation = LinearLayout.HORIZONTAL
                        current.addView(
                            views.createFormationCard(
                                formation,
                                context,
                                formationListener
                            )
                        )
                        container_content.addView(current)
                    }
                }
            }
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the host here means a tap after detach still updates the predictor but forwards
        // nothing.
        parentListener = null
    }

    interface FormationListener {
        fun onFormationSelected(formation: String)
    }

    /**
     * Cards are given this internal listener rather than the host, so the session and card styles
     * are updated before the host hears of the choice.
     */
    private val formationListener = object : FormationListener {
        override fun onFormationSelected(formation: String) {
            predictor?.let { predictor ->
                predictor.query = formation
                predictor.queryLive.onNext(formation)
            }
            // Every card in every row is restyled. A card counts as selected only when its
            // formationTitle text equals LineupHelper.spellOut of the chosen formation, so the
            // card titles must be shown in that same form.
            formationViews?.let { views ->
                val padded = LineupHelper.spellOut(formation)
                container_content.run {
                    (0 until childCount).map { getChildAt(it) }.forEach { row ->
                        if (row is LinearLayout) {
                            row.run {
                                (0 until childCount).map { i ->  getChildAt(i) }.forEach { card ->
                                    val selected = card.findViewById<LabelView>(R.id.formationTitle).text == padded
                                    views.styleCard(card, selected)
                                }
                            }
                        }
                    }
                }
            }

            // The host is told last, after the session and the styling are already up to date.
            parentListener?.onFormationSelected(formation)
        }
    }

}
