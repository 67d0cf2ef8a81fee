/*
 * Orders ticket matches by event date, leaving both the comparison and the handling of null dates
 * to AppUtils.compareNullable.
 */
package app.ui2;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch;

public final class TicketMatchDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return AppUtils.compareNullable(((TicketMatch) a).getEventDate(), ((TicketMatch) b).getEventDate());
    }
}
