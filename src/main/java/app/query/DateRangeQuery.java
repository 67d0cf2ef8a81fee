package app.query;

import org.threeten.bp.ZonedDateTime;

/**
 * One day as a query: the URL-encoded date range covering the whole day (see
 * NewsMapper.dateRangeQuery) and the day it was built from.
 */
public final class DateRangeQuery {
    public final String dateRange;
    public final ZonedDateTime date;

    public DateRangeQuery(String dateRange, ZonedDateTime date) {
        this.dateRange = dateRange;
        this.date = date;
    }
}
