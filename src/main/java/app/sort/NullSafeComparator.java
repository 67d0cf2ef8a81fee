/*
 * Guards a KeyPathComparator so it only ever receives two non-null, distinct objects.
 */
package app.sort;

import java.util.Comparator;

// Nulls sort after every non-null value.
public final class NullSafeComparator implements Comparator<Object> {

    public final KeyPathComparator delegate;

    public NullSafeComparator(KeyPathComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Two nulls, or one object compared with itself, give 0 before either null test.
        if (o1 == o2) return 0;
        if (o1 == null) return 1;
        if (o2 == null) return -1;
        return delegate.compare(o1, o2);
    }
}
