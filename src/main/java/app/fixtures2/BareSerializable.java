package app.fixtures2;

import java.io.Serializable;

/**
 * No fields; only its class survives a serialization round trip.
 */
public final class BareSerializable implements Serializable {
}
