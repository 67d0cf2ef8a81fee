/*
 * Pairs a string tag with an int value, both fixed at construction.
 */
package app.model;

public final class TaggedValue implements TaggedEntry {
    public final String tag;
    public final int value;

    public TaggedValue(String str, int i) {
        this.tag = str;
        this.value = i;
    }
}
