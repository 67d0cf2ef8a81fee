package othermedia.android.fensatro_lib.fensatro_widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The small kick-off clock of a match card: the kick-off time in the device's zone ("15:00"), in
 * a rounded box whose text, fill and border colours the card sets.
 */
class DynamicWatch_small @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val box = GradientDrawable()

    init {
        gravity = Gravity.CENTER
        box.cornerRadius = 6 * resources.displayMetrics.density
        background = box
    }

    fun setTime(time: ZonedDateTime?) {
        text = time?.withZoneSameInstant(ZoneId.systemDefault())?.format(FORMAT) ?: ""
    }

    /** Text colour only; the box keeps its colours. */
    fun setTintColor(color: Int) {
        setTextColor(color)
    }

    fun setTintColorA(fontColor: Int, backgroundColor: Int, borderColor: Int) {
        setTextColor(fontColor)
        box.setColor(backgroundColor)
        box.setStroke(Math.max(1, resources.displayMetrics.density.toInt()), borderColor)
        background = box
    }

    private companion object {
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
