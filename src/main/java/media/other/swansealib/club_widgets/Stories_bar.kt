/*
 * Draws a horizontal row of thin progress bars, one per story, inside an inner LinearLayout that
 * initView creates. setBarsList rebuilds the row for a given count. setFull then fills one bar by
 * its index, either at once or through the half-second animation in setProgress. Bars are looked
 * up by position in rootView, so the indexes passed to setFull follow the order in which
 * setBarsList added them.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.ContentLoadingProgressBar
import app.util.views.ViewUtils

class Stories_bar : LinearLayout {

    var rootView: LinearLayout? = null
    private val progress_max = 100

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        ContextCompat.getColor(getContext(), R.color.quiz_correct_color)
        ContextCompat.getColor(getContext(), R.color.quiz_wrong_color)
        ContextCompat.getColor(getContext(), R.color.quiz_unanswered_color)
        ContextCompat.getColor(getContext(), R.color.quiz_answer_color)

        rootView = LinearLayout(context)
        val rootLayout_layoutParams: LinearLayout.LayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        rootView?.layoutParams = rootLayout_layoutParams
        rootView?.orientation = HORIZONTAL
        addView(
            rootView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Returns the number of bars built by the last setBarsList call; it is null only if rootView
     * is unset.
     */
    fun getStoriesCount(): Int? {        return rootView?.childCount    }

    fun setBarsList(bars_size: Int) {
        rootView?.removeAllViews()
        // The weightSum equals the count, and each bar gets weight 1 with width 0, so the bars
        // share the width evenly. For example, 4 bars each take a quarter of the row, less their
        // margins.
        rootView?.weightSum = bars_size.toFloat()
        for (i in 0 until bars_size) {
            if (rootView != null) {
                val container: ViewGroup = rootView!!
                val inflater = View.inflate(context, R.layout.epoxy_group_stories, null)
                val circle_progress: ContentLoadingProgressBar =
                    inflater as ContentLoadingProgressBar

                val bar_loading_layoutParams =
                    LinearLayout.LayoutParams(0, ViewUtils.dpToPx(4f).toInt(), 1f)
                val margin = ViewUtils.dpToPx(5f).toInt()
                bar_loading_layoutParams.setMargins(
                    margin,
                    margin,
                    margin,
                    margin
                )
                circle_progress.layoutParams = bar_loading_layoutParams
                // Each new bar starts partly filled at 60 until setFull replaces the value.
                circle_progress.progress = 60
                // The tag holds the bar's position in the row.
                circle_progress.tag = i
                container.addView(circle_progress)
            }
        }
    }

    fun setFull(index: Int, canAnimate: Boolean) {
        // An index at or beyond the bar count is ignored, so calling this before setBarsList does
        // nothing.
        if (rootView != null && rootView!!.childCount > index) {
            val contentLoadingProgressBar =
                rootView?.get(index)
            setProgress(
                contentLoadingProgressBar as ContentLoadingProgressBar,
                progress_max,
                canAnimate
            )
        }
    }

    fun setProgress(
        contentLoadingProgressBar: ContentLoadingProgressBar,
        progress: Int,
        canAnimate: Boolean
    ) {
        if (canAnimate) {
            val progressAnimator =
                ObjectAnimator.ofInt(contentLoadingProgressBar, "progress", 0, progress).apply {
                    duration = 500
                }
            progressAnimator.start()
        } else {
            contentLoadingProgressBar.progress = progress
        }
    }
}
