package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import images.ImageLoader

/** Loads the image at [url] into this view through the app's image loader. */
fun ImageView.load(url: String?, placeholder: Int?, width: Int?, height: Int?) {
    ImageLoader.load(this, url, placeholder, width, height)
}

/** Shows [drawable] in this view (nothing for null). */
fun ImageView.setDrawable(drawable: Drawable?) {
    ImageLoader.setDrawable(this, drawable)
}
