package images

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item

/**
 * Picks the picture of a news item for a feed row and its address.
 */
object ImageResolver {
    /** The item's own image, else its hero image; null when it has neither. */
    @JvmStatic
    fun findImage(news: Item?): FieldMediaImage? =
        news?.fieldImage?.fieldMediaImage ?: news?.fieldHero?.fieldHeroImage?.fieldMediaImage

    /** The 960x540 rendition of the image, else its original; "" when it has no address. */
    @JvmStatic
    fun uriOf(image: FieldMediaImage): String = image.uriCc960x540 ?: image.uri ?: ""
}
