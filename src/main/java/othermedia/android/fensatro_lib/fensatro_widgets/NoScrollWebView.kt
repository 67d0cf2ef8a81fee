package othermedia.android.fensatro_lib.fensatro_widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view that takes the full height of its content, so the page scrolls with the screen
 * around it instead of inside itself.
 */
class NoScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
