package app.data;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;

public final class PublishDateComparator<T> implements Comparator
{
    @Override
    public final int compare(Object obj, Object obj2)
    {
        EventTimelineFeed owner = (EventTimelineFeed) obj;
        EventTimelineFeed post = (EventTimelineFeed) obj2;
        // The arguments are swapped, which reverses the order compareNullable gives. Both values
        // must be EventTimelineFeed.
        return AppUtils.compareNullable(
                post.fieldCcPublishDate,
                owner.fieldCcPublishDate);
    }
}
