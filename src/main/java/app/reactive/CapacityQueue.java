package app.reactive;

/**
 * ItemQueue that adds capacityOf, which maps an int mode to an int.
 */
public interface CapacityQueue<T> extends ItemQueue<T> {
    int capacityOf(int mode);
}
