/*
 * Presents a list of id strings as a Kotlin Grouping in which each string is its own key, so
 * eachCount can count how often each id occurs.
 */
package app.callbacks3;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

public final class ExternalIdGrouping implements Grouping<String, String> {
    public final ArrayList ids;

    public ExternalIdGrouping(ArrayList list) {
        this.ids = list;
    }

    @Override
    public String keyOf(String value) {
        return value;
    }

    @Override
    public Iterator<String> sourceIterator() {
        return this.ids.iterator();
    }
}
