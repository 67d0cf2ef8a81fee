/*
 * Builds the match details screen: a list of goals in a content container, and info rows for date,
 * kick off, competition, venue, referee, scores and attendance in an info container.
 * populateMatchDetails clears both containers and inflates each row through createInfoRow or
 * createScoreRow. addToInfoLayout then places each row, either as a full-width line or packed two
 * to a horizontal row. The companion helpers look up contestants by id and build scorer text, and
 * bindGoalScorers separately fills a home and an away label with goal minutes. Every view is
 * inflated from the context given to the constructor.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.images.ContestantImageSource
import images.ImageLoader
import app.source.DateFormatter
import java.text.NumberFormat
import java.util.Locale
import media.other.scafc.R
import org.threeten.bp.format.FormatStyle
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Goal
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class MatchDetailsBuilder(context_: Context) {
    val context: Context = context_
    /**
     * Gives the badge image URLs for contestants, which are shown as goal icons.
     */
    val imageLoader = ContestantImageSource(context_)

    init {
        ContextCompat.getColor(context_, R.color.white)
    }

    companion object {

        /**
         * Keys passed to createScoreRow to choose a row title; they are only compared with each
         * other.
         */
        private const val TYPE_PEN = "pt"
        private const val TYPE_ET = "et"
        private const val TYPE_FT = "ft"
        private const val TYPE_HT = "hf"

        @JvmStatic
        fun joinLines(pNames: ArrayList<String>): String {
            // Each entry is wrapped in one space on each side, so ["12'", "45'"] becomes " 12'
            // 45' " with two spaces between entries. An empty list gives an empty string, which
            // bindGoalScorers uses to hide a label.
            var text = ""
            for (name in pNames) {
                text += " $name "
            }
            return text
        }

        @JvmStatic
        fun findContestant(goalContestantId: String, contestants: List<Contestant>?): Contestant? {
            // A null list or no match returns null. If several contestants share the id, the first
            // one wins.
            if (contestants != null) {
                for (contestant in contestants) {
                    if (contestant.id == goalContestantId) {
                        return contestant
                    }
                }
            }
            return null
        }

        /**
         * Own and penalty goals display their type as extra data.
         */
        @JvmStatic
        fun isOwnOrPenaltyGoal(goal: Goal): Boolean {
            return goal.type != null && (goal.type == Goal.GOAL_TYPE_OG || goal.type == Goal.GOAL_TYPE_PG)
        }

        /**
         * Splits goal minutes into home and away lists by looking up each goal's contestant
         * position. A null match, or a match without liveData, leaves both lists empty, so both
         * labels are hidden.
         */
        @JvmStatic
        fun bindGoalScorers(labelHome: LabelView?, labelAway: LabelView?, match: Match?) {
            val homeScorers = ArrayList<String>()
            val awayScorers = ArrayList<String>()
            val contestantMap = HashMap<String, String?>()
            if (match != null && match.liveData != null) {
                var teamGoals: List<Goal> = ArrayList()
                val mLiveData = match.liveData!!
                val contestants = match.matchInfo?.contestant
                if (mLiveData.goal != null) {
                    teamGoals = mLiveData.goal!!
                }
                // Throws when liveData exists but matchInfo or its contestant list is null. The
                // map is keyed by the same id that findContestant uses.
                for (contestant in contestants!!) {
                    // A null contestant id throws here. Only the position "home" counts as home;
                    // any other position, or null, goes to away.
                    contestantMap[contestant.id!!] = contestant.position
                }
                for (goal in teamGoals) {
                    // Goals whose contestant id is not in the map are dropped entirely.
                    val contestantId = if (goal.contestantId != null) goal.contestantId!! else ""
                    if (contestantMap.containsKey(contestantId)) {
                        val position = contestantMap[contestantId]
                        var homeAway = position == "home"
                        // A goal with timeMin 23 gives "23'", and a missing minute gives "0'". Own
                        // and penalty goals then get their type, lowercased, in parentheses.
                        var text = (if (goal.timeMin != null) goal.timeMin!! else 0).toString() + "'"
                        val type = goal.type
                        if (type != null && (type == Goal.GOAL_TYPE_OG || type == Goal.GOAL_TYPE_PG)) {
                            text += " (" + type.lowercase(Locale.getDefault()) + ")"
                            // An own goal counts for the opposing side, so its side is flipped
                            // from the scorer's position.
                            if (type == Goal.GOAL_TYPE_OG) {
                                homeAway = !homeAway
                            }
                        }
                        if (homeAway) {
                            homeScorers.add(text)
                        } else {
                            awayScorers.add(text)
                        }
                    }
                }
            }
            val home = joinLines(homeScorers)
            val away = joinLines(awayScorers)
            // Labels may be null and are then left alone; an empty text hides the label instead of
            // showing a blank.
            if (home.length == 0) {
                labelHome?.visibility = View.GONE
            } else {
                labelHome?.visibility = View.VISIBLE
                labelHome?.text = home
            }
            if (away.length == 0) {
                labelAway?.visibility = View.GONE
            } else {
                labelAway?.visibility = View.VISIBLE
                labelAway?.text = away
            }
        }
    }

    fun addToInfoLayout(infolayout: LinearLayout, view: View?, newLine: Boolean) {
        // On an empty layout getChildAt(-1) returns null, so the first half-width item always
        // starts a new row.
        val currentChildView = infolayout.getChildAt(infolayout.childCount - 1)
        if (newLine) {
            // Full-width items go straight into the layout. Later half-width items look only at
            // the last child, so they start a new row unless that child is a LinearLayout.
            infolayout.addView(view)
        } else {
            val currentRow: LinearLayout
            if (currentChildView is LinearLayout) {
                currentRow = currentChildView
            } else {
                currentRow = LinearLayout(context)
                currentRow.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2f)
                currentRow.orientation = LinearLayout.HORIZONTAL
                infolayout.addView(currentRow)
            }
            // A row holds at most two views. For example, Date and Kick OFF share the first row,
            // while a third half-width item would open a fresh row.
            if (currentRow.childCount < 2) {
                currentRow.addView(view)
            } else {
                // create a new row
                val newRow = LinearLayout(context)
                newRow.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2f)
                newRow.orientation = LinearLayout.HORIZONTAL
                newRow.addView(view)
                infolayout.addView(newRow)
            }
        }
    }

    fun populateMatchDetails(container_content: LinearLayout, container_info: LinearLayout, match: Match?) {
        // Both containers are cleared first, so calling this again replaces the views instead of
        // adding to them.
        container_content.removeAllViews()
        container_info.removeAllViews()
        val scoreView: View?
        if (match != null && match.liveData != null) {
            var teamGoals: List<Goal> = ArrayList()
            val tabLiveData = match.liveData!!
            val contestants = match.matchInfo?.contestant
            val scores = tabLiveData.matchDetails?.scores
            if (tabLiveData.goal != null) {
                teamGoals = tabLiveData.goal!!
            }
            // The goals section is only inflated when there is at least one goal; otherwise
            // scoreView stays unassigned and is not added.
            if (teamGoals.size > 0) {
                val inflater = LayoutInflater.from(context)
                // Inflated with no parent, so the layout params of the XML root are not applied
                // until the view is added.
                scoreView = inflater.inflate(R.layout.mdb_g_goals, null)
                val goalsContainer = scoreView!!.findViewById<LinearLayout>(R.id.mdb_goals_container)
                goalsContainer.removeAllViews()
                for (goal in teamGoals) {
                    val goalView = inflater.inflate(R.layout.mdb_match_score_goal_row, null)
                    val goalScorer = goalView.findViewById<LabelView>(R.id.goal_scorer)
                    val goalTime = goalView.findViewById<LabelView>(R.id.goal_time)
                    val goalIcon = goalView.findViewById<ImageView>(R.id.goal_icon)

                    var goalScorerName = if (isOwnOrPenaltyGoal(goal)) {
                        goal.scorerName + " (" + goal.type!!.lowercase(Locale.ROOT) + ")"
                    } else {
                        goal.scorerName
                    }
                    // A plain goal with no scorer name shows an empty label.
                    if (goalScorerName == null) {
                        goalScorerName = ""
                    }
                    goalScorer.text = goalScorerName

                    val goalTimeText = if (goal.timeMin == null) "0'" else goal.timeMin!!.toString() + "'"
                    goalTime.text = goalTimeText

                    val contestantId = if (goal.contestantId != null) goal.contestantId!! else ""
                    // Penalty icons show the scorer's own contestant, and own-goal icons show
                    // another contestant. This matches the side flip in bindGoalScorers.
                    if (isOwnOrPenaltyGoal(goal)) {
                        var owningContestant: Contestant? = null
                        if (goal.type == Goal.GOAL_TYPE_OG) {
                            // an own goal shows the first contestant other than the scorer's
                            var c: Contestant? = null
                            if (contestants != null) {
                                for (con in contestants) {
                                    if (con.id != contestantId) {
                                        c = con
                                        break
                                    }
                                }
                            }
                            owningContestant = c
                        } else {
                            owningContestant = findContestant(contestantId, contestants)
                        }
                        if (owningContestant != null) {
                            // If no contestant is found, no image is loaded and the icon stays as
                            // inflated.
                            ImageLoader.load(goalIcon, imageLoader.getImageUrl(owningContestant, null), R.drawable.base_transparent_resolver, null, null)
                        }
                    } else {
                        val scoringContestant = findContestant(contestantId, contestants)
                        if (scoringContestant != null) {
                            ImageLoader.load(goalIcon, imageLoader.getImageUrl(scoringContestant, null), R.drawable.base_transparent_resolver, null, null)
                        }
                    }
                    goalsContainer.addView(goalView)
                }
                container_content.addView(scoreView)
            }
            val matchInfo = match.matchInfo
            // The formatted date and time are forced non-null, so a null result from DateFormatter
            // throws here.
            val matchDate = DateFormatter.formatDate(matchInfo?.localDateTime_UTC, FormatStyle.LONG)!!
            // Date and Kick OFF are both half-width, so they pair up in the first row.
            addToInfoLayout(container_info, createInfoRow("Date", matchDate), false)

            val kikOf = DateFormatter.formatTime(matchInfo?.localDateTime_UTC)!!
            addToInfoLayout(container_info, createInfoRow("Kick OFF", kikOf), false)
            val competitionName = matchInfo?.competition?.name
            if (competitionName != null) {
                addToInfoLayout(container_info, createInfoRow("Competition", competitionName), true)
            }
            val venueLongName = matchInfo?.venue?.longName
            if (venueLongName != null) {
                addToInfoLayout(container_info, createInfoRow("Venue", venueLongName), true)
            }
            if(match.liveData != null && match.liveData!!.matchDetailsExtra != null && match.liveData!!.matchDetailsExtra!!.matchOfficial != null){
                // Stays "NA" if no official has type "Main". If several do, the last one in the
                // list wins.
                var mainRef = "NA"
                for(official  in match.liveData!!.matchDetailsExtra!!.matchOfficial!!){
                    if (official != null){
                        if (official.type != null && official.type == "Main"){
                            mainRef = "${official.firstName} ${official.lastName}"
                        }
                    }
                }
                val view  = createInfoRow("Match Referee",mainRef)
                if (view != null) {
                    addToInfoLayout(container_info, view, true)
                }
            }

            // Score rows are half-width and added in the order pen, et, ft, ht. They pack in pairs
            // after the full-width rows; for example, ft and ht alone share one row.
            if (scores != null) {
                if (scores.pen != null) {
                    val penScoreView = createScoreRow(scores.pen.home, scores.pen.away, TYPE_PEN)
                    addToInfoLayout(container_info, penScoreView, false)
                }
                if (scores.et != null) {
                    val etScoreView = createScoreRow(scores.et.home, scores.et.away, TYPE_ET)
                    addToInfoLayout(container_info, etScoreView, false)
                }
                if (scores.ft != null) {
                    val ftScoreView =createScoreRow(scores.ft.home, scores.ft.away, TYPE_FT)
                    addToInfoLayout(container_info, ftScoreView, false)
                }
                if (scores.ht != null) {
                    val htScoreView = createScoreRow(scores.ht.home, scores.ht.away, TYPE_HT)
                    addToInfoLayout(container_info, htScoreView, false)
                }

            }
        }
        // add attendance check
        var attendanceTxt: String? = match?.liveData?.matchDetailsExtra?.attendance
        var attendanceView: View? = null
        if (attendanceTxt != null) {
            try {
                // The text is parsed as a number and shown with locale grouping, so "12345"
                // becomes "12,345" in an English locale. If parsing fails, the catch keeps the raw
                // text.
                val parsed = attendanceTxt!!.toDouble()
                val numberFormat = NumberFormat.getInstance(Locale.getDefault())
                attendanceTxt = "${numberFormat.format(parsed)}"
            } catch (e: Exception) {
            }
            attendanceView = createInfoRow("Attendance", attendanceTxt!!)
        }
        // Attendance is half-width, so it fills the second slot of the last score row when that
        // row has only one view.
        if(attendanceView != null) addToInfoLayout(container_info, attendanceView, false)
    }

    /**
     * Puts a title and a value into one inflated row view. The view has no layout params of its
     * own, so its parent assigns defaults when it is added.
     */
    fun createInfoRow(title: String, text: String): View {
        val inflater = LayoutInflater.from(context)
        val scoreView = inflater.inflate(R.layout.mdb_m_map_rating_row, null) as View
        val infoRowTitle = scoreView.findViewById<LabelView>(R.id.profile_rating_title)
        val infoRowText = scoreView.findViewById<LabelView>(R.id.profile_rating_value)
        infoRowTitle.text = title
        infoRowText.text = text
        return scoreView
    }

    /**
     * A null home or away score leaves that label as inflated, and an unknown type gives an empty
     * title. Weight 1 lets two score rows share a horizontal row.
     */
    fun createScoreRow(home: Int?, away: Int?, type: String): View {
        val inflater = LayoutInflater.from(context)
        val scoreView = inflater.inflate(R.layout.mdb_m_score_row, null) as View
        val scoreHome = scoreView.findViewById<LabelView>(R.id.match_score_row_score_home)
        val scoreAway = scoreView.findViewById<LabelView>(R.id.match_score_row_score_away)
        val infoRowTitle = scoreView.findViewById<LabelView>(R.id.profile_rating_title)
        var scoreTitle = ""
        scoreTitle = when (type) {
            TYPE_PEN -> "Penalty Score"
            TYPE_ET -> "Extra Time Score"
            TYPE_HT -> "Half Time Score"
            TYPE_FT -> "Full Time Score"
            else -> ""
        }
        infoRowTitle.text = scoreTitle
        home?.let { scoreHome.text = it.toString() }
        away?.let { scoreAway.text = it.toString() }
        scoreView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        return scoreView
    }
}
