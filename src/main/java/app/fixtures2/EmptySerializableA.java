/*
 * An empty Serializable class with no fields or methods.
 */
package app.fixtures2;

import java.io.Serializable;

public final class EmptySerializableA implements Serializable {
}
