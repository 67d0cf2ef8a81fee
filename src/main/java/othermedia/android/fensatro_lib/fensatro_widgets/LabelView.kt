package othermedia.android.fensatro_lib.fensatro_widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

/** The club library's text label: a plain text view, styled by its layout. */
open class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sets the label's typeface by font name: an app font resource of that name (lower case, "-"
     * as "_") when there is one, otherwise the system font family of that name. A null or empty
     * name leaves the typeface as it is.
     */
    fun setFont(fontName: String?) {
        if (fontName.isNullOrEmpty()) return
        val resName = fontName.lowercase().replace('-', '_')
        val resId = resources.getIdentifier(resName, "font", context.packageName)
        val typeface = if (resId != 0) {
            try {
                ResourcesCompat.getFont(context, resId)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        setTypeface(typeface ?: Typeface.create(fontName, Typeface.NORMAL))
    }
}
