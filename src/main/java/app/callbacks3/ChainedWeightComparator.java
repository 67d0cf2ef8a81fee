/*
 * Orders Person objects by the wrapped FallbackNumberComparator first and uses weight only to
 * break its ties; ChainedLastNameComparator wraps this class for a further tie-break.
 */
package app.callbacks3;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;

public final class ChainedWeightComparator<T> implements Comparator
{
    public final FallbackNumberComparator base;

    public ChainedWeightComparator(FallbackNumberComparator base)
    {
        this.base = base;
    }

    @Override
    public final int compare(Object lh, Object rh)
    {
        int result = base.compare(lh, rh);

        // If the preceding comparison ties, fall back to weight order
        if (result == 0) {
            // Both arguments must be Person instances, or the cast throws ClassCastException.
            return AppUtils.compareNullable(((Person)lh).getWeight(), ((Person)rh).getWeight());
        }
        return result;
    }
}
