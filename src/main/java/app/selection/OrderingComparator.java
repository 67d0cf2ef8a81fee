/*
 * Comparator whose behaviour is picked by a mode number: mode 0 orders SelectableItems by
 * ascending priority, then by id, and any other mode hands the pair to a static method of
 * SlowMotionData.Segment.
 */
package app.selection;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

import app.media.SelectableItem;

public final class OrderingComparator implements Comparator {

    public final int mode;

    public OrderingComparator(final int i) {
        mode = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0 -> {
                SelectableItem a = (SelectableItem) o1;
                SelectableItem b = (SelectableItem) o2;
                int compare = Integer.compare(a.priority, b.priority);
                // Ids break ties, so for equal priorities id "a" sorts before id "b".
                return (compare == 0) ? a.id.compareTo(b.id) : compare;
            }
            default -> {
                return SlowMotionData.Segment.a((SlowMotionData.Segment) o1, (SlowMotionData.Segment) o2);
            }
        }
    }
}
