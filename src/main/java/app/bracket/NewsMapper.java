/*
 * Converts data for the deprecated news path. dateRangeQuery turns a date into a percent-encoded
 * range string covering that whole day, paired with the original date. toItem copies a content
 * reference's fields onto a new news Item.
 */
package app.bracket;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.query.DateRangeQuery;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

@Deprecated
public class NewsMapper {

    /**
     * Returns a URL-encoded date range query covering the whole specified day.
     *
     * @param date date to be queried
     * @return date range query, or null when date is null
     */
    public static DateRangeQuery dateRangeQuery(ZonedDateTime date) {
        if (date == null) {
            return null;
        }

        // The pattern keeps only the calendar date as seen in the value's own zone, and the time
        // of day is dropped.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        String formattedDate = date.format(formatter);

        // %5B and %5D encode the square brackets and %20 the spaces, so a formatted day D decodes
        // to [DT00:00:00Z TO DT23:59:59Z]. The times carry a literal Z whatever zone the input
        // had.
        String query = "%5B" + formattedDate + "T00:00:00Z%20TO%20" + formattedDate + "T23:59:59Z%5D";
        return new DateRangeQuery(query, date);
    }

    public static Item toItem(FieldCcContentReference it) {
        // Fields not copied below keep whatever a freshly built Item holds.
        Item item = new Item();
        item.setChanged(it.getChanged());
        item.setCreated(it.getCreated());
        item.setFieldCategory(it.getFieldCategory());
        item.setFieldDisplayTitle(it.getFieldDisplayTitle());
        item.setFieldHero(it.getFieldHero());
        item.setFieldImage(it.getFieldImage());
        item.setFieldNewsDate(it.getFieldNewsDate());
        item.setField_promote_on_app(it.getFieldPromoteOnApp());
        item.setFieldShowRelatedNews(it.getFieldShowRelatedNews());
        item.setFieldSummary(it.getFieldSummary());
        item.setPath(it.getPath());
        item.setPromote(it.getPromote());
        item.setTitle(it.getTitle());
        item.setFieldCcTargetingResult(it.getFieldCcTargetingResult());
        return item;
    }
}
