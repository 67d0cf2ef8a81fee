/*
 * Walks the element descriptors of a descriptor in index order as a read-only iterator; remove
 * always throws.
 */
package app.schema;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class ElementIterator implements Iterator, ReadOnlyMarker {
    public final SerialDescriptor descriptor;
    public int remaining;

    public ElementIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.remaining = descriptor.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public final Object next() {
        SerialDescriptor descriptor2 = this.descriptor;
        // The index is the count minus remaining, taken before the decrement, so with 3 elements
        // the calls yield indices 0, 1 and 2.
        return descriptor2.getElementDescriptor(descriptor2.getElementsCount() - this.remaining--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
