/*
 * Declares one no-argument operation that returns an int.
 */
package app.bracket;

public interface Incrementable {
    int increment();
}
