/*
 * Orders Person objects by the wrapped ChainedWeightComparator and breaks its ties by last name,
 * so the full order is the FallbackNumberComparator result, then weight, then last name.
 */
package app.callbacks3;

import java.util.Comparator;

import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;

public final class ChainedLastNameComparator<T> implements Comparator
{
    public final ChainedWeightComparator base;

    public ChainedLastNameComparator(ChainedWeightComparator base)
    {
        this.base = base;
    }

    @Override
    public final int compare(Object lh, Object rh)
    {
        int result = base.compare(lh, rh);

        // If the weight values match, fall back to last name order
        if (result == 0) {
            // Both arguments must be Person instances here, or the cast throws ClassCastException;
            // this comparison only runs on a tie.
            return AppUtils.compareNullable(((Person)lh).getFieldCcLastName(), ((Person)rh).getFieldCcLastName());
        }
        return result;
    }
}
