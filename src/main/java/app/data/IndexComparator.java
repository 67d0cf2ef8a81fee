/*
 * Orders StatEntry objects by their index field; a null entry becomes a null key, and
 * AppUtils.compareNullable decides how null keys are ordered.
 */
package app.data;

import java.util.Comparator;

import app.stats.StatEntry;
import app.util.AppUtils;

public final class IndexComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        StatEntry first = (StatEntry) o1;
        Integer firstIndex = first != null ? Integer.valueOf(first.index) : null;
        StatEntry second = (StatEntry) o2;
        return AppUtils.compareNullable(firstIndex, second != null ? Integer.valueOf(second.index) : null);
    }
}
