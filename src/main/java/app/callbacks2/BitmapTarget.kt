/*
 * Receives Picasso's decoded bitmap and shows it in the holder's zoomable full-size view; the
 * failure and prepare callbacks do nothing, so neither the placeholder nor the error drawable
 * reaches that view.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.davemorrissey.labs.subscaleview.ImageSource
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class BitmapTarget(val holder: GalleryAdapter.ImageViewHolder) : Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        holder.fullImage.setImage(ImageSource.bitmap(bitmap))
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {

    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }
}
