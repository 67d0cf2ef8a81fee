/*
 * Builds a live-stream button by inflating the live_stream_button layout so that it fills this
 * LinearLayout. Each constructor also starts a pulse on its live_stream_icon image through
 * AppUtils.pulseView, with 550 as the argument, as soon as the view exists, so callers need no
 * further setup call.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.AppUtils

class WbaLiveButton : LinearLayout {
    var iw_icon: ImageView? = null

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

    fun initView(context: Context) {
        val view = inflate(context, R.layout.live_stream_button, null)
        AppUtils.pulseView(view.findViewById<ImageView>(R.id.live_stream_icon), 550)
        addView(
            view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
