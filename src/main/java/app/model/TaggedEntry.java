package app.model;

/**
 * Marker for entries that carry a tag.
 */
public interface TaggedEntry {
}
