/*
 * Wraps another comparator and, only when it reports a tie, orders the two objects, cast to
 * Person, by their player number instead.
 */
package app.callbacks3;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;

public final class FallbackNumberComparator<T> implements Comparator {
    public final SortComparator comparator;

    public FallbackNumberComparator(SortComparator sortComparator) {
        this.comparator = sortComparator;
    }

    // Ties are broken by the player number; players without a number sort last.
    @Override
    public final int compare(Object first, Object second) {
        int compare = this.comparator.compare(first, second);
        if (compare == 0) {
            Integer number = ((Person) first).getFieldCcNumber();
            Integer number2 = ((Person) second).getFieldCcNumber();
            // A missing number is replaced by 100000 before comparing, so compareNullable never
            // receives null here; for example, numbers 7 and none compare as 7 against 100000.
            compare = AppUtils.compareNullable(number == null ? 100000 : number, number2 == null ? 100000 : number2);
        }
        return compare;
    }
}
