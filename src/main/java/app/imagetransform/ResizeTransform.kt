/*
 * A Picasso transformation that limits an image to maxWidth pixels across. It keeps the aspect
 * ratio to size a region taken from the top-left corner, and recycles the source when a new bitmap
 * is returned.
 */
package app.imagetransform

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class ResizeTransform(val maxWidth: Int) : Transformation {
    /**
     * The key includes maxWidth, so results for different widths are cached apart.
     */
    override fun key(): String = "${maxWidth}" + "CustomImageTransform"
    override fun transform(source: Bitmap): Bitmap {

        if (source.height > 0) {
            val ratio = source.width.toDouble() / source.height.toDouble()
            val newWidth = minOf(maxWidth, source.width)

            // Example: 1000 by 500 with maxWidth 400 gives ratio 2.0 and a 400 by 200 region. A
            // source narrower than maxWidth keeps its full size.
            val newHeight = (newWidth / ratio).toInt()
            val result = Bitmap.createBitmap(source, 0, 0, newWidth, newHeight)
            // Picasso expects the source to be recycled when a different bitmap is returned, and
            // left alone when the same one comes back.
            if (result != source) {
                source.recycle()
            }
            return result
        }
        // A zero-height source is returned unchanged.
        return source

    }
}
