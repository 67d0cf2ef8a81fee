/*
 * A poll choice card driven by its setters. initView inflates the layout, caches the views, loads
 * two frame drawables and two text colours, empties the bar and hides the highlight. setHighlight,
 * setVotePercentage and setProgress fill in the content. setTick picks the frame and the
 * percentage colour, and it remembers a marked user choice in container_choice's tag, so later
 * calls cannot unmark it. choice_id is not read within this class.
 */
package media.other.swansealib.club_widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import app.util.views.ViewUtils
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * One poll choice that names a player: photo, first name, surname and an optional highlight,
 * plus the same vote percentage, progress bar and selected frame as WbaPollCardElement.
 */
class PollPlayerCardElement : LinearLayout {

    /**
     * setTick applies these frames to container_content.
     */
    var selectedBackground: Drawable? = null
    var unselectedBackground: Drawable? = null
    /**
     * setTick applies these colours to the percentage text.
     */
    var selectedColor: Int? = null
    var unSelectedColor: Int? = null

    //UI elements
    var iw_player_image: ImageView? = null
    var lv_name: LabelView? = null
    var lv_surname: LabelView? = null
    var lv_highlight: LabelView? = null
    var lv_vote_percentage: LabelView? = null
    var contentLoadingProgressBar: ContentLoadingProgressBar? = null
    var container_choice: View? = null
    var container_content: View? = null
    var choice_id: Long? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    fun initView(context: Context) {
        val view = inflate(context, R.layout.poll_player_choice_item, null)
        iw_player_image = view.findViewById(R.id.choice_player_image)
        lv_name = view.findViewById(R.id.choice_player_name)
        lv_surname = view.findViewById(R.id.choice_player_surname)
        lv_highlight = view.findViewById(R.id.choice_player_highlight)
        lv_vote_percentage = view.findViewById(R.id.choice_counter)
        contentLoadingProgressBar = view.findViewById(R.id.content_loading_progress_bar)
        container_content = view.findViewById(R.id.quiz_question_answer_frame)
        container_choice = view.findViewById(R.id.container_choice)
        selectedBackground = ViewUtils.createTintedVectorDrawable(context, R.drawable.frame_selected_choice, null)
        unselectedBackground = ViewUtils.createTintedVectorDrawable(context, R.drawable.frame_not_selected_choice, null)
        selectedColor = ContextCompat.getColor(getContext(), R.color.swanseacast_primary_variant)
        unSelectedColor = ContextCompat.getColor(getContext(), R.color.swanseacast_text_enabled)
        // The bar starts at 0, the same value the animated path of setProgress starts from.
        contentLoadingProgressBar?.progress = 0
        // Hidden until setHighlight receives non-empty text.
        lv_highlight?.visibility = GONE
        addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    /** Shows the choice's highlight text (for example a player's season statistic). */
    fun setHighlight(highlight: String) {
        lv_highlight?.text = highlight
        // An empty string hides the row, so setHighlight("") clears an earlier highlight.
        lv_highlight?.visibility = if (highlight.isEmpty()) GONE else VISIBLE
    }

    /** Reveals the percentage; the animated path fills the bar from 0 over 500 ms. */
    fun setProgress(progress: Int, canAnimate: Boolean) {
        // setProgress is what reveals the percentage text, whether or not it animates.
        lv_vote_percentage?.visibility = VISIBLE
        if (canAnimate) {
            // The animator calls the bar's setProgress through the property name "progress". For
            // example, progress 40 runs 0→40 over 500 ms, starting from 0 whatever the bar showed
            // before.
            ObjectAnimator.ofInt(contentLoadingProgressBar, "progress", 0, progress).apply {
                duration = 500
            }.start()
        } else {
            // Without animation the bar jumps straight to the value.
            contentLoadingProgressBar?.progress = progress
        }
    }

    /** Like WbaPollCardElement.setTick: once the user's choice is marked, it stays selected. */
    fun setTick(itisaUserChoice: Boolean, canAnimate: Boolean) {
        if (itisaUserChoice) {
            // Only true is ever written to the tag. After setTick(true, …), a later setTick(false,
            // …) still finds the tag set and keeps the selected frame.
            container_choice?.tag = itisaUserChoice
        }
        // A card whose tag was never set reads as not tagged.
        val tagged = container_choice?.tag as Boolean? ?: false
        if (!itisaUserChoice && !tagged) {
            container_content?.background = unselectedBackground
            unSelectedColor?.let { lv_vote_percentage?.setTextColor(it) }
        } else {
            container_content?.background = selectedBackground
            selectedColor?.let { lv_vote_percentage?.setTextColor(it) }
        }
    }

    /**
     * The text is shown exactly as given; setProgress handles the bar and the text's visibility
     * separately.
     */
    fun setVotePercentage(vote_percentage: String) {
        lv_vote_percentage?.text = vote_percentage
    }
}
