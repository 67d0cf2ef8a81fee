/*
 * Compares two EventTimelineFeed items by fieldCcPublishDate through AppUtils.compareNullable,
 * passing the second item's date first, so the result is the reverse of comparing the first item
 * to the second.
 */
package app.data;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;

public final class PublishDateComparator<T> implements Comparator
{
    @Override
    public final int compare(Object first, Object second)
    {
        EventTimelineFeed firstFeed = (EventTimelineFeed) first;
        EventTimelineFeed secondFeed = (EventTimelineFeed) second;
        return AppUtils.compareNullable(
                secondFeed.fieldCcPublishDate,
                firstFeed.fieldCcPublishDate);
    }
}
