/*
 * Comparator for ticket seasons with two modes chosen at construction. Mode 0 reverses
 * compareNullable's order on season ticket dates. Any other mode uses compareNullable's order on
 * season ticket ids.
 */
package app.ui2;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason;

public final class TicketSeasonComparator implements Comparator {
    public final int mode;

    public TicketSeasonComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // newest season ticket first
                return AppUtils.compareNullable(((TicketSeason) second).getSeasonTicketLocalDateTime(), ((TicketSeason) first).getSeasonTicketLocalDateTime());
            default:
                return AppUtils.compareNullable(((TicketSeason) first).getSeasonTicketId(), ((TicketSeason) second).getSeasonTicketId());
        }
    }
}
