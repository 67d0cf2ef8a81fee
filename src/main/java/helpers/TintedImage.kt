package helpers

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * Shows the drawable [drawableRes] in this image view, tinted with [color]. A null view is left
 * alone.
 */
fun ImageView?.setTintedImage(drawableRes: Int, color: Int) {
    if (this == null) return
    setImageResource(drawableRes)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
