package app.fixtures2;

import java.io.Serializable;

/**
 * Empty body; serialization writes nothing beyond the class descriptor.
 */
public final class HollowSerializable implements Serializable {
}
