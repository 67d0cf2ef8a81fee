package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.callbacks.ContentCallback
import images.ImageLoader
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage

/**
 * The image and video blocks of an article ("full_image", "full_media"): emits one view, a
 * full-width image, or for a video its thumbnail with a play button that opens the video through
 * the article's listener. A block with no image completes without a view.
 */
class ArticleVideoBinder(
    private val articleView: NewsArticleView,
    private val field: FieldContent,
    private val path: String
) : ObservableOnSubscribe<Any?> {

    /** The article's content listener; a tap on a video opens the entry through it. */
    val listener: ContentCallback?
        get() = articleView.listener

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val context = articleView.context3
        val video = field.fieldMedia?.fieldMediaCcVideoEntity
        val media: FieldMediaImage? = video?.fieldCcThumbnailImage
            ?: field.fieldMedia?.fieldMediaImage
            ?: field.fieldImageMedia?.fieldMediaImage
        val url = media?.uriCc1280x720 ?: media?.uriCc640x360 ?: media?.uri
        if (url == null) {
            emitter.onComplete()
            return
        }
        val image = ImageView(context)
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.load(image, media?.focalPoint, url, R.drawable.ic_user_thumbnail)
        val entryId = video?.fieldCcEntryId
        if (entryId == null) {
            image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            emitter.onNext(image)
            emitter.onComplete()
            return
        }
        // A video: the thumbnail with a play button on top; either opens the entry.
        val frame = FrameLayout(context)
        frame.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val play = ImageView(context)
        play.setImageResource(R.drawable.play_1_button)
        val size = (56 * context.resources.displayMetrics.density).toInt()
        frame.addView(play, FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER))
        frame.setOnClickListener(ActionClickListener(this, 1, entryId, path))
        emitter.onNext(frame as View)
        emitter.onComplete()
    }
}
