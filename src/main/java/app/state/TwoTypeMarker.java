/*
 * Empty generic interface with two type parameters and no members, serving only as a type.
 */
package app.state;

public interface TwoTypeMarker<P, Q> {
}
