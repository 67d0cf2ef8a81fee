/*
 * Builds and styles the views of the lineup-prediction screen: formation cards with icons and
 * selection colors, progress dots, team logos, header labels, the save, next and cancel buttons,
 * and the predicted-versus-actual formation field. An instance resolves its colors and the
 * formation-to-drawable table once from the given context. Its methods then look up child views by
 * id inside the views passed in and set them. createFormationCard spells the code with dashes
 * through spellOut and hands known formations to styleCard, and bindFormation uses the same
 * spelling to compare prediction and outcome. The companion holds bindMatchHeader, setVisible and
 * spellOut, which need no instance.
 */
package app.ui2

import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.config2.TeamRegistry
import app.data.MatchSessionCache
import app.db.EnvironmentDatabaseHelper
import app.image.load
import app.image.setDrawable
import app.lineup.model.FormationItem
import app.lineup.ui.FormationFragment
import app.source.DateFormatter
import app.util.AppUtils
import app.util.views.MarginHelper
import app.util.views.ViewUtils
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class LineupHelper(val context: Context) {
    val imageLoader = EnvironmentDatabaseHelper(context)

    /**
     * Keys are raw formation codes without dashes, as FormationItem.formation carries them, so
     * "4231" finds formation_4231 and letters count too, as in "343d". A code missing here gets
     * the dotted 442 drawable in createFormationCard, and its card is left unstyled.
     */
    val formationIcons = hashMapOf(
        "442" to R.drawable.formation_442,
        "433" to R.drawable.formation_433,
        "41212" to R.drawable.formation_41212,
        "433" to R.drawable.formation_433,
        "451" to R.drawable.formation_451,
        "4411" to R.drawable.formation_4411,
        "4141" to R.drawable.formation_4141,
        "4231" to R.drawable.formation_4231,
        "4321" to R.drawable.formation_4321,
        "532" to R.drawable.formation_532,
        "541" to R.drawable.formation_541,
        "352" to R.drawable.formation_352,
        "343" to R.drawable.formation_343,
        "31312" to R.drawable.formation_31312,
        "4222" to R.drawable.formation_4222,
        "3511" to R.drawable.formation_3511,
        "3421" to R.drawable.formation_3421,
        "3412" to R.drawable.formation_3412,
        "3142" to R.drawable.formation_3142,
        "343d" to R.drawable.formation_343d,
        "4132" to R.drawable.formation_4132,
        "4240" to R.drawable.formation_4240,
        "4312" to R.drawable.formation_4312,
        "3241" to R.drawable.formation_3241,
        "3331" to R.drawable.formation_3331,
    )

    val repository: MatchSessionCache = MatchSessionCache.getInstance(context)

        /**
         * Colors are resolved once, when the helper is built, so each method reuses these values
         * instead of reading resources again.
         */
        val defaultTextColor = getColor(context,R.color.text1)
        val correctColor = getColor(context,R.color.primary)
        val accentColor = getColor(context, R.color.accent)
        val highlightColor = getColor(context, R.color.uiBlue)
        val dimColor = getColor(context, R.color.uiBlue2)
        val selectedColor = getColor(context, R.color.highlight)
        val unselectedColor = getColor(context, R.color.uiBlue3)
        val textColor = getColor(context, R.color.uiBlue1)

    /**
     * Marks progress over the dots already in dotGroup: children with an index below currentIndex
     * get the solid oval and the rest get the outline. With currentIndex 2 and four dots, dots 0
     * and 1 are solid and dots 2 and 3 are outlined; a currentIndex of 0 outlines all of them.
     */
    fun updateDots(dotGroup: LinearLayout, currentIndex: Int) {
        // Both sizes are converted from dp and truncated to Int because they are compared with the
        // dot's pixel width.
        val wide = ViewUtils.dpToPx(7f).toInt()
        val narrow = ViewUtils.dpToPx(8f).toInt()
        val count = dotGroup.childCount

        for (index in 0 until count) {
            val dot = dotGroup.getChildAt(index)

            // Update dot shape/color based on selection
            val isSelected = index < currentIndex
            val resId = if (isSelected)
                R.drawable.shape_oval_solid
            else
                R.drawable.shape_oval_outline

            dot.background = getDrawable(context, resId)

            // Only adjust margins if needed
            val needsUpdate = when {
                isSelected && dot.width == wide -> true
                !isSelected && dot.width == narrow -> true
                else -> false
            }

            if (needsUpdate) {
                MarginHelper.setMarginPair(
                    dot,
                    if (isSelected) wide else narrow,
                    if (isSelected) narrow else wide
                )
            }
        }
    }

     /**
      * Inflates one card for item with no parent, so the returned view carries only the layout
      * params set below. The title shows the spelled-out code, so "4231" becomes "4-2-3-1". Taps
      * go to a MultiClickListener built from 1, listener and the raw code.
      */
     fun createFormationCard(
        item: FormationItem,
        context: Context,
        listener: FormationFragment.FormationListener
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_formation_card
            , null)

        val titleLabel = view.findViewById<LabelView>(R.id.formationTitle)
        val iconImage = view.findViewById<ImageView>(R.id.formationIcon)
        val chip = view.findViewById<View>(R.id.chip)

        val name = item.formation
        val isSelected = item.selected
        titleLabel.setText(spellOut(name))

        // The icon view must exist in the layout, or the !! throws. The drawable is created from
        // this helper's own context resources, not from the context parameter used for inflating.
        iconImage!!.let { icon ->
            val resId = formationIcons[name] ?: R.drawable.formation_442_dotted // default
            icon.setDrawable(VectorDrawableCompat.create(this.context.resources, resId, null))
            // Only codes present in formationIcons get selection styling; an unknown code keeps
            // the dotted fallback icon and the layout's default look.
            if (formationIcons.containsKey(name)) {
                styleCard(view, isSelected)
            }
        }

        // Wrap-content size with a weight of 1 lets cards added to the same LinearLayout share its
        // leftover space evenly.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        view.apply {
            setOnClickListener(MultiClickListener(1, listener, name))
            setLayoutParams(layoutParams)
        }
        return view
    }

    /**
     * Selected cards get the hollow blue chip, an icon tinted with textColor, and a title and both
     * dividers in selectedColor. Unselected cards get the solid chip, an icon and dividers in
     * unselectedColor, and a textColor title. The badge is hidden in both cases. The chip and both
     * dividers are used without null checks, so the card layout must contain them, while a missing
     * icon, title or badge is skipped.
     */
    fun styleCard(cardView: View, selected: Boolean) {
        val chip = cardView.findViewById<View>(R.id.chip)
        val topDivider = cardView.findViewById<View>(R.id.topDivider)
        val bottomDivider = cardView.findViewById<View>(R.id.bottomDivider)

        val icon = cardView.findViewById<ImageView>(R.id.formationImage)
        val title = cardView.findViewById<LabelView>(R.id.formationName)
        val badge = cardView.findViewById<ImageView>(R.id.alterIcon)

        if (selected) {
            chip.setBackground(getDrawable(context, R.drawable.shape_rect_blue_hollow))
            icon?.let { ViewUtils.tintImage(it, textColor) }
            val color = selectedColor
            title?.setTextColor(color)
            topDivider.setBackgroundColor(color)
            bottomDivider.setBackgroundColor(color)
            badge?.setVisibility(View.GONE)
        }
        else {
            icon?.let { ViewUtils.tintImage(it, unselectedColor) }
            chip.setBackground(getDrawable(context, R.drawable.shape_rect_blue))
            title?.setTextColor(textColor)
            topDivider.setBackgroundColor(unselectedColor)
            bottomDivider.setBackgroundColor(unselectedColor)
            badge?.setVisibility(View.GONE)
        }
    }

    /**
     * Sets the home and away logos from the match's contestant list. If the match, its info or the
     * list is null, the method returns and leaves both image views unchanged.
     */
    fun bindTeamLogos(match: Match?, mainContainer: View) {
        val homeLogo = mainContainer.findViewById<ImageView>(R.id.homeLogo)
        val awayLogo = mainContainer.findViewById<ImageView>(R.id.awayLogo)

        val contestants = match?.getMatchInfo()?.getContestant() ?: return

        for (contestant in contestants) {
            // A null position becomes empty and matches neither branch. Matching is exact and
            // case-sensitive. If two contestants share a position, the later one's load is issued
            // last.
            val position = contestant.getPosition() ?: ""

            if (position.equals("home")) {
                // The URL comes from imageLoader.getImageUrl for this contestant, and the gray
                // shield resource is passed along with it to load.
                homeLogo.load(
                    imageLoader.getImageUrl(contestant, null),
                    R.drawable.vector_shield_gray_offset,
                    null,
                    null
                )
            } else if (position.equals("away")) {
                awayLogo.load(
                    imageLoader.getImageUrl(contestant, null),
                    R.drawable.vector_shield_gray_offset,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Wires the prediction card's save, next and cancel buttons to [listener] ("save", "next",
     * "cancel"). Saving is possible only for a known match with a legacy id; otherwise the save
     * button is dimmed and disabled. Buttons the card lacks are skipped.
     */
    fun bindSaveButton(card: View, match: Match?, legacyId: String, listener: LineupPredictionActivity.ActionListener) {
        val save = card.findViewById<View>(R.id.lineupSaveButton)
        val next = card.findViewById<View>(R.id.lineupNextButton)
        val cancel = card.findViewById<View>(R.id.lineupCancelButton)
        val ready = match != null && legacyId.isNotEmpty()
        // The listener stays attached even when the button is disabled, but taps on a disabled
        // view do not reach its click listener, so ready decides whether save can fire.
        save?.isEnabled = ready
        save?.alpha = if (ready) 1f else 0.5f
        save?.setOnClickListener { listener.onAction("save") }
        next?.setOnClickListener { listener.onAction("next") }
        cancel?.setOnClickListener { listener.onAction("cancel") }
    }

    /**
     * Shows the spelled-out predicted formation, or "-" when there is none. If an outcome exists,
     * the field's text is replaced by the actual formation and colored by whether it matches.
     */
    fun bindFormation(view: View, data: LineupPredictionData?) {
        val formationField = view.findViewById<LabelView>(R.id.formationField)

        val predicted = data?.getPrediction()?.getFormation()
        val actual = data?.getOutcome()?.getFormation()

        predicted?.let {
            val formatted = spellOut(it)
            formationField.text = formatted
        } ?: run { formationField.text = "-" }

        // The comparison reads the field's current text, which is the spelled prediction or "-",
        // so it must come before the field is overwritten. Predicted "433" against actual "433"
        // gives "4-3-3" in correctColor. Predicted "442" against actual "433" shows "4-3-3" in
        // defaultTextColor. With no outcome, both text and color stay as they are.
        actual?.let { actual1 ->
            val formatted = spellOut(actual1)

            // Change color of the text if it matches the predicted formation
            if (formationField.text.equals(formatted)) {
                actual1.let { formationField.setTextColor(correctColor) }
            }
            else {
                formationField.setTextColor(defaultTextColor)
            }
            formationField.text = formatted
        }
    }

    companion object {
        /**
         * Fills the header's title, time and venue labels from match. The container must hold
         * matchTitle, while matchLabel and venueLabel may be absent.
         */
        @JvmStatic
        fun bindMatchHeader(match: Match?, mainContainer: View) {
            // Match title: the last contestant that is not one of our own teams
            val matchTitleLabel = mainContainer.findViewById<LabelView>(R.id.matchTitle)
            var title = ""
            val contestants = match?.getMatchInfo()?.getContestant()
            if (contestants != null) {
                for (contestant in contestants) {
                    // Each opponent overwrites title, so among several the last one in list order
                    // is used.
                    if (contestant.getId() !in TeamRegistry.IDS) {
                        title = contestant.getName()
                    }
                }
                // The sentence is built whenever the list exists, so with no opponent found it
                // ends with an empty name. A null list leaves the title empty.
                title = "Predict the Starting XI for the match against $title"
            }
            matchTitleLabel.text = title

            // Time left and venue
            val matchLabel = mainContainer.findViewById<LabelView>(R.id.matchLabel)
            val venueLabel = mainContainer.findViewById<LabelView>(R.id.venueLabel)
            val info = match?.getMatchInfo()

            // formatTimeAgo's result is joined to the suffix with no added space. When the
            // combined text contains a dash, the label shows the match time in the short date
            // style instead.
            val label = "${AppUtils.formatTimeAgo(info?.getLocalDateTime_UTC())}to make prediction"
            matchLabel?.setText(
                if (label.contains("-") || label.isEmpty()) {
                    DateFormatter.formatDate(info?.getLocalDateTime_UTC(), org.threeten.bp.format.FormatStyle.SHORT)
                } else label
            )
            // The venue label is set only when a long name exists; otherwise it keeps the text it
            // already had.
            val venue = info?.getVenue()?.getLongName()
            if (venue != null) venueLabel?.setText(venue)
        }

        @JvmStatic
        fun setVisible(view: View?, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view gives up its layout space; a null view
            // is ignored.
            if (visible) view?.setVisibility(View.VISIBLE)
            else view?.setVisibility(View.GONE)
        }

        // Separates every character with a dash, e.g. "442" -> "4-4-2"
        fun spellOut(value: String?): String {
            if (value != null) {
                val spelledOut = value.chunked(1).joinToString("-")
                    return spelledOut.trim()
            }
            return "  "
        }
    }
}
