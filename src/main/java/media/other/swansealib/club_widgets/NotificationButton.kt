/*
 * A toggle tile whose look follows mSelected. initView inflates the layout, caches its views and
 * four colours, installs the click listener and draws the starting state. setIsChecked sets the
 * flag and calls showState. Selected shows a white background with a primary-coloured icon and
 * title. Unselected shows a primary background with a white icon and title. Two image views hold
 * the same icon with different tints, and only one is visible at a time.
 */
package media.other.swansealib.club_widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ui.ClickListener
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * One notification-topic toggle: an icon and a title on a tile that shows whether the topic is
 * on. A tap flips the state (app.ui.ClickListener kind 0) and tells the listener.
 */
class NotificationButton : LinearLayout {

    /**
     * Receives the state a tap switched the tile to; it is set through setOnButtonListener.
     */
    interface OnButtonListener {
        fun onSelectionChanged(isChecked: Boolean)
    }

    /**
     * The only state showState reads; it starts false, so a new tile is drawn unselected.
     */
    var mSelected = false
    var mOnButtonListener: OnButtonListener? = null

    var containerMain: View? = null
    var iwIcon: ImageView? = null
    var iwIconWhite: ImageView? = null
    var lvTitle: LabelView? = null

    /**
     * Resolved in initView, which each constructor calls; showState and setIcon unwrap them with
     * !!, so they rely on that order.
     */
    var mColorBackgroundSelected: Int? = null
    var mColorBackgroundUnselected: Int? = null
    var mColorTextSelected: Int? = null
    var mColorTextUnselected: Int? = null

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
        // Inflated without a parent and then added with explicit params, so the tile fills the
        // width and wraps its content's height.
        val view = inflate(context, R.layout.notification_button, null)
        containerMain = view.findViewById(R.id.container_main)
        iwIcon = view.findViewById(R.id.iw_icon)
        iwIconWhite = view.findViewById(R.id.iw_icon_white)
        lvTitle = view.findViewById(R.id.lv_title)
        mColorBackgroundSelected = ContextCompat.getColor(context, R.color.wvsa_white)
        mColorBackgroundUnselected = ContextCompat.getColor(context, R.color.default_primary)
        mColorTextSelected = ContextCompat.getColor(context, R.color.default_primary)
        mColorTextUnselected = ContextCompat.getColor(context, R.color.wvsa_white)
        addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        // The listener gets this tile and kind 0; that is how a tap reaches the toggle logic.
        setOnClickListener(ClickListener(this, 0))
        // Draws the unselected look straight away, before any setIsChecked call.
        showState()
    }

    /** Sets the state without telling the listener. */
    fun setIsChecked(checked: Boolean) {
        mSelected = checked
        showState()
    }

    fun setTitleLabel(title: String) {
        lvTitle?.text = title
    }

    /** Shows [icon] in the selected colour and, for the unselected state, in white. */
    fun setIcon(icon: Int) {
        // The same resource goes into both image views, each with a fixed tint, so showState only
        // has to swap their visibility.
        iwIcon?.setImageResource(icon)
        iwIcon?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(mColorTextSelected!!)) }
        iwIconWhite?.setImageResource(icon)
        iwIconWhite?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(mColorTextUnselected!!)) }
    }

    fun setOnButtonListener(listener: OnButtonListener?) {
        mOnButtonListener = listener
    }

    private fun showState() {
        // For example, setIsChecked(true) shows iwIcon tinted primary on a white container with
        // primary title text; false reverses the colours and shows iwIconWhite.
        if (mSelected) {
            iwIcon?.visibility = View.VISIBLE
            iwIconWhite?.visibility = View.GONE
            containerMain?.setBackgroundColor(mColorBackgroundSelected!!)
            lvTitle?.setTextColor(mColorTextSelected!!)
        } else {
            iwIcon?.visibility = View.GONE
            iwIconWhite?.visibility = View.VISIBLE
            containerMain?.setBackgroundColor(mColorBackgroundUnselected!!)
            lvTitle?.setTextColor(mColorTextUnselected!!)
        }
    }
}
