/*
 * Binds image URLs from a shared list into recycler rows, and each row holds both a thumbnail view
 * and a zoomable full-size view. The useFullImage flag decides, for the whole adapter, which view
 * is shown and how it loads: full images go through Picasso into a BitmapTarget, and thumbnails go
 * through ImageLoader. Taps on either view pass the row's URL toward the optional LinkListener.
 * Callers refill the items list in place and then call notifyDataSetChanged.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.LinkListener
import images.ImageLoader
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.squareup.picasso.Picasso
import media.other.scafc.R

/**
 * simple adapter to show images.
 */
class GalleryAdapter
/**
 * @param useFullImage      true: use full picture for pager; false: use thumbnail for embed
 */
(val items: ArrayList<String>, val useFullImage: Boolean, val listener: LinkListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ImageViewHolder
        val item = items[position]

        // reset visibility
        val fullIv = viewHolder.fullImage
        val thumbIv = viewHolder.thumbnail
        if (useFullImage) {
            thumbIv.visibility = View.GONE
            fullIv.visibility = View.VISIBLE

            // Keeps this holder out of reuse so a pending load cannot paint into a row that has
            // already been rebound to another URL.
            viewHolder.setIsRecyclable(false)

            val target = BitmapTarget(viewHolder)
            // Picasso holds targets weakly; the view keeps this one alive until it loads.
            fullIv.tag = target

            fullIv.setOnClickListener(ClickHandler(0, this@GalleryAdapter, item))

            // A null or empty item is swapped for a fixed URL so Picasso always gets a non-empty
            // path; a failed load then leaves BitmapTarget with nothing to show.
            Picasso.get()
                .load(if (item == null || item.isEmpty()) "http://local" else item)
                .placeholder(R.drawable.placeholder_image_square)
                .error(R.drawable.placeholder_image_square)
                .into(target)
        } else {
            thumbIv.visibility = View.VISIBLE
            fullIv.visibility = View.GONE
            ImageLoader.load(
                thumbIv,
                item,
                R.drawable.placeholder_image_square,
                null,
                null)
            thumbIv.setOnClickListener(ClickDispatcher(0, this@GalleryAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_of_gallery, parent, false)

        return ImageViewHolder(v)
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val thumbnail: ImageView = view.findViewById(R.id.image_thumbnail)
        val fullImage: SubsamplingScaleImageView = view.findViewById(R.id.pager_image)
    }
}
