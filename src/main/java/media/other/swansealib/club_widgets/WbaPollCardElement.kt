/*
 * Renders one poll choice row: a title, a vote percentage, an optional vote count and a progress
 * bar showing the choice's share. Every constructor calls initView, which inflates choice_item,
 * finds these views, hides the vote count and prepares the selected and unselected backgrounds and
 * text colours. Callers then fill the row through the setters. setProgress reveals the percentage
 * and fills the bar, and setTick switches between selected and unselected styling. choice_id only
 * holds the value given through setChoice_id.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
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
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class WbaPollCardElement : LinearLayout {
    var marginLeft = ViewUtils.dpToPx(40f)

    var selectedBackground: Drawable? = null
    var unselectedBackground: Drawable? = null
    var selectedColor: Int? = null
    var unSelectedColor: Int? = null

    //UI elements
    var iw_icon: ImageView? = null
    var lv_title: LabelView? = null
    var lv_vote_percentage: LabelView? = null
    var lv_vote_count: LabelView? = null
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

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    fun setChoice_id(choice_id: Long) {
        this.choice_id = choice_id
    }

    fun initView(context: Context) {
        val view = inflate(context, R.layout.choice_item, null)
        lv_title = view.findViewById(R.id.choice_title)
        iw_icon = view.findViewById(R.id.choice_border_icon)
        // Both frames come from vector drawables through ViewUtils with a null third argument.
        // setTick later swaps them onto container_content.
        selectedBackground = ViewUtils.createTintedVectorDrawable(
            context,
            R.drawable.frame_selected_choice,
            null
        )
        unselectedBackground = ViewUtils.createTintedVectorDrawable(
            context,
            R.drawable.frame_not_selected_choice,
            null
        )
        selectedColor = ContextCompat.getColor(getContext(), R.color.swanseacast_primary_variant)
        unSelectedColor = ContextCompat.getColor(getContext(), R.color.swanseacast_text_enabled)
        contentLoadingProgressBar = view.findViewById(R.id.content_loading_progress_bar)
        lv_vote_percentage = view.findViewById(R.id.choice_counter)
        lv_vote_count = view.findViewById(R.id.choice_vote_count)
        container_content = view.findViewById(R.id.quiz_question_answer_frame)
        container_choice = view.findViewById(R.id.container_choice)
        // The bar starts empty so that setProgress fills it from zero. The vote count stays
        // hidden, because setVoteCount only sets its text and never shows it.
        contentLoadingProgressBar!!.progress = 0
        lv_vote_count?.visibility = GONE
        addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    fun setIconVisible(isVisible: Boolean) {
        iw_icon?.visibility = if (isVisible) VISIBLE else GONE        //if I want to show the icon
    }

    fun setProgress(progress: Int, canAnimate: Boolean) {
        // The percentage label appears only once a progress value arrives.
        lv_vote_percentage?.visibility = VISIBLE

        if (canAnimate) {
            // The animation runs from 0 to the target over 500 ms whatever the current value, so
            // each animated call restarts the fill from empty.
            val progressAnimator =
                ObjectAnimator.ofInt(contentLoadingProgressBar, "progress", 0, progress).apply {
                    duration = 500
                }
            progressAnimator.start()
        } else {
            if (contentLoadingProgressBar != null) {
                contentLoadingProgressBar!!.progress = progress
            }
        }
    }

    fun setTick(itisaUserChoice: Boolean, canAnimate: Boolean) {
        // Marks the row as the user's choice by tagging container_choice with true. Only this
        // method sets the tag, and nothing clears it.
        if (itisaUserChoice) {
            if (container_choice != null) {
                container_choice!!.tag = itisaUserChoice
            } // to determine if it is a user choice
        }

        // A row gets unselected styling only when this call is not a user choice and no earlier
        // call tagged it. For example, setTick(true, …) followed by setTick(false, …) keeps the
        // selected look, because the tag stays true.
        if (!itisaUserChoice && (container_choice == null || container_choice!!.tag == null || !(container_choice!!.tag as Boolean))
        ) {
            if (container_content != null) {
                container_content!!.background = unselectedBackground
            }
            if (lv_vote_percentage != null) {
                lv_vote_percentage!!.setTextColor(unSelectedColor!!)
            }
        } else {
            if (container_content != null) {
                container_content!!.background = selectedBackground
            }
            if (lv_vote_percentage != null) {
                lv_vote_percentage!!.setTextColor(selectedColor!!)
            }
        }
    }

    fun setTitle(title_label: String) {
        if (lv_title != null) {
            lv_title!!.text = title_label
        }
    }

    fun setVoteCount(vote_count: String) {
        if (lv_vote_count != null) {
            lv_vote_count!!.text = vote_count
        }
    }

    fun setVotePercentage(vote_percentage: String) {
        if (lv_vote_percentage != null) {
            lv_vote_percentage!!.text = vote_percentage
        }
    }
}
