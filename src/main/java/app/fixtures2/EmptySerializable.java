package app.fixtures2;

import java.io.Serializable;

/**
 * No fields, so its serialized form holds only class metadata.
 */
public final class EmptySerializable implements Serializable {
}
