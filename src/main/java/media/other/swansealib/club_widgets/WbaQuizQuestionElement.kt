/*
 * Shows one quiz answer row: a LinearLayout that inflates its row layout into itself and displays
 * a prefix label, a title label and a state icon. Every constructor calls inflateLayout, which
 * caches the child views in the nullable fields. setTitle fills the two labels, and
 * setElementStyle changes the background and icon to match a state.
 */
package media.other.swansealib.club_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import helpers.setTintedImage
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class WbaQuizQuestionElement : LinearLayout {

    /**
     * Selects which background drawable and icon setElementStyle applies.
     */
    enum class ElementState {
        NEUTRAL,
        WRONG,
        CORRECT
    }

    var lv_title: LabelView? = null
    var lv_title_prefix: LabelView? = null
    var iw_icon: ImageView? = null
    var container_main: View? = null

    var view_id: String? = null
    /**
     * Property initializers run after the superclass constructor, so the context is available here
     * and both colours are looked up once per instance.
     */
    var colorgreen = ContextCompat.getColor(context, R.color.green)
    var colorred =
        ContextCompat.getColor(context, R.color.red)

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        // The layout is inflated with no parent and then added as the single child, sized
        // MATCH_PARENT both ways so it fills this view.
        val rootView = View.inflate(context, R.layout.layout_club_quiz_question_element, null)
        lv_title = rootView.findViewById(R.id.lv_title)
        lv_title_prefix = rootView.findViewById(R.id.lv_prefix)
        iw_icon = rootView.findViewById(R.id.iw_icon)
        container_main = rootView.findViewById(R.id.container_main)
        addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setElementStyle(type: ElementState, isMyAnswer: Int?) {

        when (type) {
            ElementState.NEUTRAL -> {
                container_main?.setBackgroundResource(R.drawable.background_quiz_question_element_neutral)
                // INVISIBLE keeps the icon's space, so switching between states does not shift the
                // row's layout.
                iw_icon?.visibility = View.INVISIBLE
            }
            ElementState.WRONG -> {
                container_main?.setBackgroundResource(R.drawable.background_quiz_question_element_wrong)
                iw_icon?.visibility = View.VISIBLE
                // The icon is tinted at runtime, so the same drawable can be recoloured with the
                // colour looked up at construction.
                iw_icon.setTintedImage(R.drawable.ic_icon_quiz_cross, colorred)
            }
            ElementState.CORRECT -> {
                container_main?.setBackgroundResource(R.drawable.background_quiz_question_element_correct)
                iw_icon?.visibility = View.VISIBLE
                iw_icon.setTintedImage(R.drawable.ic_icon_quiz_tick, colorgreen)
            }
        }
    }

    fun setTitle(prefix: String, titleText: String) {
        lv_title_prefix?.text = prefix
        lv_title?.text = titleText
    }

}
