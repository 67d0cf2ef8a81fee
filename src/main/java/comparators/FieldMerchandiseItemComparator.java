package comparators;

import java.util.Comparator;

import othermedia.android.fensatro_lib.fensatro_database.entities.merchandise.FieldMerchandiseItem;

/**
 * Orders merchandise items. Mode 0 orders them by hash code, which gives every list with the same
 * items the same order, whatever order they arrived in.
 */
public final class FieldMerchandiseItemComparator implements Comparator<FieldMerchandiseItem> {
    public final int mode;

    public FieldMerchandiseItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(FieldMerchandiseItem first, FieldMerchandiseItem second) {
        return Integer.compare(first.hashCode(), second.hashCode());
    }
}
