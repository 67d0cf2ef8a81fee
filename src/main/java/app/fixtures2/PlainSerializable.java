/*
 * A final class with no members whose only trait is being Serializable.
 */
package app.fixtures2;

import java.io.Serializable;

public final class PlainSerializable implements Serializable {
}
