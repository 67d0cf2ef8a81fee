/*
 * Draws a row of coloured oval markers, one per quiz question, showing which answers were right,
 * wrong or still open and which question is current. initView sets the colours and the default
 * marker sizes and adds an inner horizontal row. onSizeChanged rescales those sizes from the view
 * height. setAnswerList clears the row and builds a fresh ImageView for each question, so sizes
 * set by onSizeChanged apply only to markers built after it runs.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util.views.ViewUtils

class WbaQuizAnswerBars : LinearLayout {

    var rootView: LinearLayout? = null
    private var correctColor: Int? = null
    private var wrongColor: Int? = null
    private var unansweredColor: Int? = null
    private var currentColor: Int? = null
    private var dotWidth: Int? = null
    private var dotHeight: Int? = null
    private var dotMargin: Int? = null

    private var currentWidth: Int? = null
    private var currentHeight: Int? = null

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
        correctColor = ContextCompat.getColor(getContext(), R.color.quiz_correct_color)
        wrongColor = ContextCompat.getColor(getContext(), R.color.quiz_wrong_color)
        unansweredColor = ContextCompat.getColor(getContext(), R.color.quiz_unanswered_color)
        currentColor = ContextCompat.getColor(getContext(), R.color.quiz_answer_color)
        // These defaults hold until the first onSizeChanged. Dots are 4 by 18 dp, the current
        // marker is 4 by 20 dp and the margin is 4 dp, each passed through dpToPx.
        dotHeight = ViewUtils.dpToPx(12f + 6).toInt()
        dotWidth = ViewUtils.dpToPx(4f).toInt()
        dotMargin = ViewUtils.dpToPx(4f).toInt()

        currentWidth = ViewUtils.dpToPx(4f).toInt()
        currentHeight = ViewUtils.dpToPx(16f + 4).toInt()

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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The height is divided by the system density, reduced by 10 and converted with dpToPx.
        // The current marker becomes a square of that size, with dots and margin at half of it.
        // For example, 60 px gives a 60 by 60 current marker, 30 by 30 dots and a 30 px margin,
        // and odd sizes round down.
        val possible_height =
            ViewUtils.dpToPx(h / Resources.getSystem().displayMetrics.density - 10).toInt()
        currentHeight = possible_height
        currentWidth = possible_height
        dotHeight = possible_height / 2
        dotWidth = possible_height / 2
        dotMargin = currentWidth!! / 2

    }

    fun setAnswerList(
        answers: MutableList<Boolean?>,
        questionsCount: Int,
        currenQuestionPosition: Int?
    ) {
        rootView?.removeAllViews()
        for (i in 0 until questionsCount) {
            val this_answer: Boolean? =
                if (answers.size > i) answers[i] else null
            val is_current_question_position: Boolean? =
                if (currenQuestionPosition == null) null else i == currenQuestionPosition

            val container = rootView
            if (container != null) {
                val imageView = ImageView(context)
                val bar_loading_layoutParams: LayoutParams

                if (is_current_question_position != null && is_current_question_position) {
                    bar_loading_layoutParams = LayoutParams(
                        currentWidth!!,
                        currentHeight!!
                    )
                } else {
                    bar_loading_layoutParams =
                        LayoutParams(dotWidth!!, dotHeight!!)
                }

                // There is no left margin, and top, right and bottom use dotMargin, so the gap
                // between markers is one margin.
                bar_loading_layoutParams.setMargins(0, dotMargin!!, dotMargin!!, dotMargin!!)
                bar_loading_layoutParams.gravity = Gravity.CENTER_VERTICAL
                // The current question's colour takes precedence over its answer. For example,
                // answers [true, false] with four questions and position 2 give correct, wrong,
                // current, unanswered.
                val color: Int? = if (is_current_question_position != null && is_current_question_position) {
                    currentColor
                } else if (this_answer != null && this_answer) {
                    correctColor
                } else if (this_answer != null && !this_answer) {
                    wrongColor
                } else {
                    unansweredColor
                }

                val widthPicture = bar_loading_layoutParams.width
                val heightPicture = bar_loading_layoutParams.height
                val s = OvalShape()
                val p = ShapeDrawable(s)
                // The intrinsic size matches the layout size, so the oval is drawn at the marker's
                // own dimensions.
                p.intrinsicHeight = heightPicture
                p.intrinsicWidth = widthPicture
                p.paint.color = color!!
                imageView.setImageDrawable(p)
                imageView.layoutParams = bar_loading_layoutParams

                container.addView(imageView)
            }
        }
    }

}
