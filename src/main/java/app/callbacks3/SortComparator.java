/*
 * Selects one of three orderings by the mode fixed at construction, each casting both arguments to
 * the type that mode expects, so passing other types throws ClassCastException.
 */
package app.callbacks3;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.FieldCcPlayerPosition;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch;
import app.stats.StatEntry;

public final class SortComparator implements Comparator{
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    // 0: players by position weight, 1: ticket matches by event date, newest first, otherwise stat entries by order
    @Override
    public final int compare(Object first, Object second) {
        // Any mode other than 0 or 1, including negative values, falls through to the stat entry
        // ordering.
        switch (this.mode){
            case 0 :
                // A player with no position, or with a position that has no weight, gets 1000000,
                // so compareNullable always receives two non-null weights in this mode.
                FieldCcPlayerPosition fieldCcPlayerPosition = ((Person)first).getFieldCcPlayerPosition();
                Integer weight = fieldCcPlayerPosition == null ? null : fieldCcPlayerPosition.getWeight();
                if(weight == null){
                    weight = 1000000;
                }
                FieldCcPlayerPosition fieldCcPlayerPosition2 = ((Person)second).getFieldCcPlayerPosition();
                Integer weight2 = fieldCcPlayerPosition2 == null ? null : fieldCcPlayerPosition2.getWeight();
                if(weight2 == null){
                    weight2 = 1000000;
                }
                return AppUtils.compareNullable(weight, weight2);
            case 1 :
            // The arguments are swapped here (second before first), which makes the order descending.
            return AppUtils.compareNullable(((TicketMatch)second).getEventDate(), ((TicketMatch)first).getEventDate());
            default:
                // Unlike mode 0, a null entry or a null order is passed on as null, which leaves
                // its placement to compareNullable.
                StatEntry statEntry = (StatEntry)first;
                Integer order = statEntry == null ? null : statEntry.order;
                StatEntry statEntry2 = (StatEntry)second;
                return AppUtils.compareNullable(order, statEntry2 == null ? null : statEntry2.order);
        }
    }
}
