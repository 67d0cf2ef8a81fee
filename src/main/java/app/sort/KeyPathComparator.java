/*
 * Compares two objects key by key: each getter extracts a Comparable from both,
 * AppUtils.compareNullable orders the pair, and the first non-zero result decides, so keys (3, 7)
 * against (3, 9) are settled by the second getter.
 */
package app.sort;

import app.functions.Function1;

import app.util.AppUtils;

import java.util.Comparator;

public final class KeyPathComparator implements Comparator<Object> {
    public final Function1<Object, Comparable>[] keyGetters;

    public KeyPathComparator(Function1<Object, Comparable>[] keyGetters) {
        this.keyGetters = keyGetters;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int ret = 0;
        for (Function1<Object, Comparable> keyGetter : keyGetters) {
            final Comparable k1 = keyGetter.invoke(o1);
            final Comparable k2 = keyGetter.invoke(o2);
            ret = AppUtils.compareNullable(k1, k2);
            if (ret != 0) break;
        }
        return ret;
    }
}
