package media.other.swansealib.club_widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.util.views.ViewUtils

/**
 * A team's recent form as a row of small boxes, one per result letter of the form string (for
 * example "WWDLWL"): W on green, D on grey, L on red; any other letter on a neutral grey.
 */
class FormSummary : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Replaces the boxes with one per character of [form]; blanks and commas are skipped. */
    fun setForm(form: String) {
        removeAllViews()
        val size = ViewUtils.dpToPx(18f).toInt()
        val margin = ViewUtils.dpToPx(2f).toInt()
        for (result in form) {
            if (result == ' ' || result == ',') continue
            val box = TextView(context)
            box.text = result.toString()
            box.gravity = Gravity.CENTER
            box.setTextColor(Color.WHITE)
            box.textSize = 10f
            box.setBackgroundColor(
                when (result.uppercaseChar()) {
                    'W' -> Color.rgb(46, 125, 50)
                    'D' -> Color.rgb(117, 117, 117)
                    'L' -> Color.rgb(198, 40, 40)
                    else -> Color.rgb(176, 190, 197)
                }
            )
            val params = LayoutParams(size, size)
            params.setMargins(margin, 0, margin, 0)
            addView(box, params)
        }
    }
}
