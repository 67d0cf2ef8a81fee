/*
 * renderStats walks a list of Ratings.Split entries. For each one it looks up a chart type and a
 * category label in the StatLabels maps, creates or reuses a tagged category row, and adds the
 * view that createStatView builds into that row. createStatView inflates one of four layouts and
 * binds values, progress bars and colours. It hands the default style to createHorizontalBar and
 * icons to bindStatIcon. Vertical-bar and card views are packed two per horizontal column. All
 * colours are resolved once, in the constructor, from the given context.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.bracket.Ratings
import app.config2.TeamRegistry
import app.config3.StatLabels
import app.util.views.ViewUtils
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * A match-stats inflater/binder. `renderStats` groups the stats under
 * their category rows; `createStatView` and `createHorizontalBar`
 * inflate and bind one stat view per chart type. `bindStatIcon` maps a
 * stat name to its drawable and tints it, except for the card stats.
 */
class MatchStatsViewFactory(
    val context: Context
) {
    /**
     * Maps a stat name to the label of its category row; renderStats treats a missing key as
     * "none", meaning no row.
     */
    val typeNames: HashMap<Any?, Any?>? = StatLabels.statCategories
    /**
     * Maps a stat name to the chart type string that picks the branch in createStatView;
     * renderStats turns a missing key into "".
     */
    val typeLabels: HashMap<Any?, Any?>? = StatLabels.chartTypes
    val defaultTint = ContextCompat.getColor(context, 2131099830)
    /**
     * Resolves the same colour resource as defaultTint. The home and away colours swap roles
     * depending on whether split.note is in TeamRegistry.IDS.
     */
    val homeColor = ContextCompat.getColor(context, 2131099830)
    val awayColor = ContextCompat.getColor(context, 2131100576)

    /**
     * A null or unrecognised type, including the "" that renderStats passes for unmapped stats,
     * falls through to createHorizontalBar.
     */
    fun createStatView(type: String?, split: Ratings.Split): View = when (type) {
        "horizontal_bar" -> createHorizontalBar(split)
        "vertical_bar" -> {
            // Inflating with a null parent drops the root's layout parameters. That is why this
            // branch, the card branch and the pitch branch each set LinearLayout.LayoutParams with
            // weight 1 before returning.
            val view = LayoutInflater.from(context).inflate(2131558630, null)
            val percentProgress = view.findViewById<ContentLoadingProgressBar>(2131363248)
            val percentProgress2 = view.findViewById<ContentLoadingProgressBar>(2131363246)
            val valueHome = view.findViewById<LabelView>(2131362853)
            val valueAway = view.findViewById<LabelView>(2131362916)
            val title = view.findViewById<LabelView>(2131362923)
            val icon = view.findViewById<ImageView>(2131362681)
            val homePercentage = split.percentFor("home")
            // The away label is derived, not read: a home share of 62 gives "62%" and "38%". The
            // second bar below, however, takes percentFor("away") directly.
            val awayPercentage = 100 - homePercentage
            val statTitle = split.title
            bindStatIcon(icon, split.name)
            valueHome.text = "$homePercentage%"
            valueAway.text = "$awayPercentage%"
            title.text = statTitle ?: ""
            val progressDrawableIcon: VectorDrawableCompat?
            val progressDrawableIcon2: VectorDrawableCompat?
            if (TeamRegistry.IDS.contains(split.note)) {
                progressDrawableIcon = VectorDrawableCompat.create(context.resources, 2131231962, null)
                progressDrawableIcon2 = VectorDrawableCompat.create(context.resources, 2131231961, null)
                valueHome.setTextColor(homeColor)
                valueAway.setTextColor(awayColor)
            } else {
                progressDrawableIcon = VectorDrawableCompat.create(context.resources, 2131231961, null)
                progressDrawableIcon2 = VectorDrawableCompat.create(context.resources, 2131231962, null)
                valueAway.setTextColor(homeColor)
                valueHome.setTextColor(awayColor)
            }
            percentProgress.setProgressDrawable(progressDrawableIcon)
            percentProgress2.setProgressDrawable(progressDrawableIcon2)
            percentProgress.progress = split.percentFor("home")
            percentProgress2.progress = split.percentFor("away")
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            view
        }
        "card" -> {
            val view2 = LayoutInflater.from(context).inflate(2131558626, null)
            val iconCard = view2.findViewById<ImageView>(2131362681)
            val valueWhite = view2.findViewById<LabelView>(2131362853)
            val valueLime = view2.findViewById<LabelView>(2131362916)
            val valueTitle = view2.findViewById<LabelView>(2131362923)
            val homeValue = split.lookup("home")
            val awayValue = split.lookup("away")
            val cardTitle = split.title
            // A null or empty value displays "0"; other values are shown as given, with no percent
            // sign.
            if (!homeValue.isNullOrEmpty()) {
                valueWhite.text = homeValue
            } else {
                valueWhite.text = "0"
            }
            if (!awayValue.isNullOrEmpty()) {
                valueLime.text = awayValue
            } else {
                valueLime.text = "0"
            }
            valueTitle.text = cardTitle ?: ""
            if (TeamRegistry.IDS.contains(split.note)) {
                valueWhite.setTextColor(homeColor)
                valueLime.setTextColor(awayColor)
            } else {
                valueLime.setTextColor(homeColor)
                valueWhite.setTextColor(awayColor)
            }
            bindStatIcon(iconCard, split.name)
            view2.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            view2
        }
        "pitch" -> {
            // Unlike the other branches, this one binds no title and no icon, and it shows a
            // single bar filled to the home percentage.
            val view3 = LayoutInflater.from(context).inflate(2131558629, null)
            val percentageProgress = view3.findViewById<ContentLoadingProgressBar>(2131363245)
            val valueWhite2 = view3.findViewById<LabelView>(2131362853)
            val valueLime2 = view3.findViewById<LabelView>(2131362916)
            val homeValue2 = split.lookup("home")
            val awayValue2 = split.lookup("away")
            // Present values get a "%" suffix, but the fallback for a missing value is a bare "0".
            if (!homeValue2.isNullOrEmpty()) {
                valueWhite2.text = "$homeValue2%"
            } else {
                valueWhite2.text = "0"
            }
            if (!awayValue2.isNullOrEmpty()) {
                valueLime2.text = "$awayValue2%"
            } else {
                valueLime2.text = "0"
            }
            percentageProgress.setProgressDrawable(
                if (TeamRegistry.IDS.contains(split.note))
                    VectorDrawableCompat.create(context.resources, 2131231960, null)
                else
                    VectorDrawableCompat.create(context.resources, 2131231959, null)
            )
            percentageProgress.progress = split.percentFor("home")
            view3.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            view3
        }
        else -> createHorizontalBar(split)
    }

    /**
     * Default single-bar stat view. Home and away values are shown as text ("0" when missing), and
     * the bar is filled to percentFor("home"). The bar drawable and text colours depend on
     * TeamRegistry.IDS membership of split.note. Unlike the other three styles, this method sets
     * no layout parameters itself.
     */
    fun createHorizontalBar(split: Ratings.Split): View {
        val view = LayoutInflater.from(context).inflate(2131558628, null)
        val percentageProgress = view.findViewById<ContentLoadingProgressBar>(2131363245)
        val percentageBg = view.findViewById<View>(2131362233)

        val valueWhite = view.findViewById<LabelView>(2131362853)
        val valueLime = view.findViewById<LabelView>(2131362916)
        val valueTitle = view.findViewById<LabelView>(2131362923)
        val homeValue = split.lookup("home")
        val awayValue = split.lookup("away")
        val statTitle = split.title

        if (homeValue.isNullOrEmpty()) {
            valueWhite.text = "0"
        } else {
            valueWhite.text = homeValue
        }
        if (awayValue.isNullOrEmpty()) {
            valueLime.text = "0"
        } else {
            valueLime.text = awayValue
        }
        valueTitle.text = statTitle ?: ""
        val isHome = TeamRegistry.IDS.contains(split.note)
        val progressDrawableIcon: VectorDrawableCompat?
        if (isHome) {
            progressDrawableIcon = VectorDrawableCompat.create(context.resources, 2131231958, null)
            valueWhite.setTextColor(homeColor)
            valueLime.setTextColor(awayColor)
        } else {
            progressDrawableIcon = VectorDrawableCompat.create(context.resources, 2131231957, null)
            valueLime.setTextColor(homeColor)
            valueWhite.setTextColor(awayColor)
        }
        percentageProgress.setProgressDrawable(progressDrawableIcon)
        percentageProgress.progress = split.percentFor("home")
        return view
    }

    /**
     * Appends stat views to layout in list order. A null list returns at once. An empty list also
     * leaves the existing children in place, because removeAllViews runs only when there is at
     * least one stat.
     */
    fun renderStats(layout: LinearLayout, stats: List<Ratings.Split>?) {
        if (stats == null) {
            return
        }
        val size = stats.size
        if (size > 0) {
            layout.removeAllViews()
        }
        for (i in 0 until size) {
            val split = stats[i]
            // Stats without a category row are added to the top-level layout.
            var currentLayout: ViewGroup = layout
            var type: String? = null
            if (typeLabels != null && typeLabels.containsKey(split.name)) {
                type = typeLabels[split.name] as String?
            }
            // A type that is unmapped or mapped to null becomes "", which createStatView renders
            // as a horizontal bar.
            if (type == null) {
                type = ""
            }
            var rowLabel: String? = "none"
            if (split.name != null && typeNames != null && typeNames.containsKey(split.name)) {
                rowLabel = typeNames[split.name] as String?
            }
            // Only direct children of layout are searched, matched by tag. The first stat of a
            // category creates its titled row, and later stats of that category reuse it.
            if (!rowLabel.equals("none", false)) {
                var found = false
                var j = 0
                val childCount = layout.childCount
                while (true) {
                    if (j < childCount) {
                        val child = layout.getChildAt(j)
                        if (child.tag != null && child.tag == rowLabel) {
                            found = true
                            break
                        }
                        j++
                    } else {
                        break
                    }
                }
                if (!found) {
                    // The new row gets the label both as its tag, which later lookups match on,
                    // and as its title text.
                    val rowView = LayoutInflater.from(context).inflate(2131558627, null)
                    rowView.tag = rowLabel
                    val statRowTitle = rowView.findViewById<LabelView>(2131362937)
                    statRowTitle.text = rowLabel
                    layout.addView(rowView)
                }
            }
            // statLabel is computed the same way as rowLabel. For a non-null label, this search
            // therefore finds the row ensured above and redirects currentLayout to that row's
            // inner LinearLayout.
            var statLabel: String? = "none"
            if (split.name != null && typeNames != null && typeNames.containsKey(split.name)) {
                statLabel = typeNames[split.name] as String?
            }
            if (!statLabel.equals("none", false)) {
                var j2 = 0
                val childCount = layout.childCount
                while (true) {
                    if (j2 >= childCount) {
                        break
                    }
                    val child2 = layout.getChildAt(j2)
                    if (child2.tag != null && child2.tag == statLabel) {
                        currentLayout = child2.findViewById<LinearLayout>(2131362196)
                        break
                    }
                    j2++
                }
            }
            val currentLayout2 = currentLayout
            // Vertical bars and cards share columns two at a time. Given three such stats in a
            // row, the first starts a new weight-2 column A, the second joins A, and the third
            // finds A full and starts column B.
            if (type.equals("vertical_bar", false) || type.equals("card", false)) {
                // On an empty container getChildAt(-1) returns null, which fails the LinearLayout
                // check and starts a new column. The check is by class only, so any LinearLayout
                // in last position with fewer than two children receives the view.
                val child3 = currentLayout2.getChildAt(currentLayout2.childCount - 1)
                if (child3 is LinearLayout) {
                    val statColumn = child3
                    if (statColumn.childCount < 2) {
                        statColumn.addView(createStatView(type, split))
                    } else {
                        val statColumn2 = LinearLayout(context)
                        statColumn2.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            2.0f
                        )
                        // New columns are horizontal with weight 2, matching the two weight-1 stat
                        // views they hold.
                        statColumn2.orientation = LinearLayout.HORIZONTAL
                        statColumn2.addView(createStatView(type, split))
                        currentLayout2.addView(statColumn2)
                    }
                } else {
                    val statColumn3 = LinearLayout(context)
                    statColumn3.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        2.0f
                    )
                    statColumn3.orientation = LinearLayout.HORIZONTAL
                    statColumn3.addView(createStatView(type, split))
                    currentLayout2.addView(statColumn3)
                }
            } else {
                // Every other type, including horizontal bars and pitch views, is added directly
                // to the container and is never paired.
                currentLayout2.addView(createStatView(type, split))
            }
        }
    }

    fun bindStatIcon(iconView: ImageView, statName: String?) {
        // Each listed stat name selects its own drawable; any other name, or null, gets the
        // fallback resource.
        val iconId = when (statName) {
            "accurateCross" -> 2131231255
            "interception" -> 2131231420
            "attemptsIbox" -> 2131231670
            "attemptsObox" -> 2131231672
            "totalOffside" -> 2131231436
            "totalYellowCard" -> 2131231742
            "cornerTaken" -> 2131231251
            "accuratePass" -> 2131231617
            "possessionPercentage_fh" -> 2131231708
            "possessionPercentage_sh" -> 2131231709
            "totalCross" -> 2131231254
            "totalTackle" -> 2131231699
            "totalPass" -> 2131231618
            "totalClearance" -> 2131231237
            "ontargetScoringAtt" -> 2131231671
            "blockedScoringAtt" -> 2131231219
            "wonTackle" -> 2131231700
            "totalScoringAtt" -> 2131231673
            "totalRedCard" -> 2131231650
            "fkFoulLost" -> 2131231741
            else -> 2131231338
        }
        // Card icons keep their own colours.
        val tint: Int? = if (statName != "totalYellowCard" && statName != "totalRedCard") defaultTint else null
        ViewUtils.setVectorImage(
            iconView,
            iconId,
            tint
        )
    }
}
