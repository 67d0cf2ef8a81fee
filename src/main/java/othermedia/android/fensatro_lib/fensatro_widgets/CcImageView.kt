package othermedia.android.fensatro_lib.fensatro_widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The club library's image view (badges, player photos): a plain image view that keeps the focal
 * point (pixel coordinates in the source image) its caller set for the photo being loaded.
 */
open class CcImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var focalX: Int? = null
    private var focalY: Int? = null

    fun setFocalPointX(x: Int?) {
        focalX = x
    }

    fun setFocalPointY(y: Int?) {
        focalY = y
    }

    fun getFocalPointX(): Int? = focalX

    fun getFocalPointY(): Int? = focalY
}
