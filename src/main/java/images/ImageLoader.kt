package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads remote images into image views through the app's Picasso singleton (set up in
 * ClubApplication). An empty or missing url shows the placeholder, when one is given.
 */
object ImageLoader {

    /**
     * Loads [url] into [view]. [placeholder] is shown while loading and on failure; with both
     * [width] and [height] given the image is resized to that size and center-cropped.
     */
    @JvmStatic
    fun load(view: ImageView?, url: String?, placeholder: Int?, width: Int?, height: Int?) {
        if (view == null) return
        if (url.isNullOrEmpty()) {
            if (placeholder != null && placeholder != 0) view.setImageResource(placeholder)
            return
        }
        val request = Picasso.get().load(url)
        if (placeholder != null && placeholder != 0) {
            request.placeholder(placeholder).error(placeholder)
        }
        if (width != null && height != null && width > 0 && height > 0) {
            request.resize(width, height).centerCrop()
        }
        request.into(view)
    }

    /**
     * Loads [url] into [view], filling the view. The focal point of the image (the part to keep
     * in sight) is accepted for the callers that have one; the crop is centred.
     */
    @JvmStatic
    fun load(view: ImageView?, focalPoint: Any?, url: String?, placeholder: Int) {
        if (view == null) return
        if (url.isNullOrEmpty()) {
            if (placeholder != 0) view.setImageResource(placeholder)
            return
        }
        val request = Picasso.get().load(url).fit().centerCrop()
        if (placeholder != 0) {
            request.placeholder(placeholder).error(placeholder)
        }
        request.into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Int?, width: Int?, height: Int?) =
        load(view, url, placeholder, width, height)

    @JvmStatic
    fun loadImage(view: ImageView?, focalPoint: Any?, url: String?, placeholder: Int) =
        load(view, focalPoint, url, placeholder)

    @JvmStatic
    fun loadUrl(view: ImageView?, url: String?, placeholder: Int?, width: Int?, height: Int?) =
        load(view, url, placeholder, width, height)

    @JvmStatic
    fun loadPreview(view: ImageView?, url: String?, placeholder: Int?, width: Int?, height: Int?) =
        load(view, url, placeholder, width, height)

    @JvmStatic
    fun loadWithFocalPoint(view: ImageView?, focalPoint: Any?, url: String?, placeholder: Int) =
        load(view, focalPoint, url, placeholder)

    /** Shows a local drawable, cancelling any load still pending for the view. */
    @JvmStatic
    fun loadDrawable(view: ImageView?, drawable: Drawable?) {
        if (view == null) return
        Picasso.get().cancelRequest(view)
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    fun setDrawable(view: ImageView?, drawable: Drawable?) = loadDrawable(view, drawable)
}
