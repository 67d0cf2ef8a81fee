package app.fixtures2;

import java.io.Serializable;

/**
 * Carries no state; serializing it writes just the class descriptor.
 */
public final class BlankSerializable implements Serializable {
}
