/*
 * Orders objects of one of two kinds, chosen by mode. Mode 0 compares Tournament sortKey values
 * through AppUtils.compareNullable, and any other mode compares ComponentsItem weights the same
 * way.
 */
package app.bracket;

import java.util.Comparator;

import app.tournament.Tournament;
import app.util.AppUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.ComponentsItem;

public final class WeightComparator implements Comparator {
    public final int mode;

    public WeightComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        switch (this.mode) {
            case 0:
                return AppUtils.compareNullable(((Tournament) object1).sortKey, ((Tournament) object2).sortKey);
            default:
                Integer weight1 = ((ComponentsItem) object1).getWeight();
                // A null weight counts as 0, so null against 3 compares 0 with 3.
                Integer weight2 = weight1 != null ? weight1.intValue() : 0;
                weight1 = ((ComponentsItem) object2).getWeight();
                return AppUtils.compareNullable(weight2, weight1 != null ? weight1.intValue() : 0);
        }
    }
}
