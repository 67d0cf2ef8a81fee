/*
 * Helpers for screen metrics, density conversion, vector drawable tinting and margins.
 */
package app.util.views

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * View helpers shared by the screens.
 */
object ViewUtils {

    @JvmStatic
    fun getScreenWidth(): Int {
        // This is the whole display's width from system resources, not the width of a particular
        // window.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        // The result is not rounded. For example, at density 2.5, 16dp gives 40.0 pixels.
        val density = Resources.getSystem().displayMetrics.density
        return dp * density
    }

    @JvmStatic
    fun setVectorImage(imageView: ImageView?, resId: Int?, tintInt: Int?) {
        if (imageView != null) {
            // A null resId throws here. The drawable is mutated so tinting it does not change
            // other users of the same resource. If creation returns null, the image view is
            // cleared.
            val drawable =
                VectorDrawableCompat.create(imageView.resources, resId!!, null)
                    ?.mutate()

            if (tintInt != null) {
                drawable?.setTint(tintInt)
            }

            imageView.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    fun createTintedVectorDrawable(context: Context?, resId: Int, tintInt: Int?): Drawable? {
        // This returns null when there is no context or the resource cannot be created.
        if (context == null) return null
        return VectorDrawableCompat.create(context.resources, resId, null)?.mutate()?.also {
            if (tintInt != null) {
                it.setTint(tintInt)
            }
        }
    }

    @JvmStatic
    fun setMargins(view: View, l: Int?, t: Int?, r: Int?, b: Int?) {
        val layoutParams = view.layoutParams
        // Views without margin-capable layout params are left untouched. Otherwise all four
        // margins must be non-null or this throws before the layout is requested.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = l!!
            layoutParams.topMargin = t!!
            layoutParams.rightMargin = r!!
            layoutParams.bottomMargin = b!!
            view.requestLayout()
        }
    }

    @JvmStatic
    fun tintImage(view: ImageView?, color: Int) {
        if (view == null) return
        // A view without a drawable is set to null again, so nothing changes.
        val wrappedDrawable = view.drawable?.mutate()
        wrappedDrawable?.setTint(color)
        view.setImageDrawable(wrappedDrawable)
    }
}
