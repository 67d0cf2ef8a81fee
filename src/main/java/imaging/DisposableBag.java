package imaging;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;

/**
 * Image helpers of the news article and story pages (each page keeps one): which rendition of a
 * media image to load, and the focal point that goes with it.
 */
public final class DisposableBag {

    public DisposableBag() {
    }

    /** The 960x540 rendition, else the 1280x720 one, else "" (also for a null image). */
    public String imageUrl(FieldMediaImage image) {
        if (image != null && image.getUriCc960x540() != null) {
            return image.getUriCc960x540();
        } else if (image != null && image.getUriCc1280x720() != null) {
            return image.getUriCc1280x720();
        }
        return "";
    }

    /** Same choice as imageUrl. */
    public String imageUrlOf(FieldMediaImage image) {
        return imageUrl(image);
    }

    /** The focal point of the field image's media image; null when either is missing. */
    public static FocalPoint focalPointOf(FieldImage fieldImage) {
        return fieldImage != null && fieldImage.getFieldMediaImage() != null ? fieldImage.getFieldMediaImage().getFocalPoint() : null;
    }
}
