/*
 * Six distinct KemAlgorithm constants with no state of their own, so they differ only by reference
 * identity.
 */
package app.payload;

import app.crypto.KemAlgorithm;

public final class PayloadType implements KemAlgorithm {
    public static final PayloadType KIND_FIFTH = new PayloadType();
    public static final PayloadType KIND_FOURTH = new PayloadType();
    public static final PayloadType KIND_PRIMARY = new PayloadType();
    public static final PayloadType KIND_SECONDARY = new PayloadType();
    public static final PayloadType KIND_SIXTH = new PayloadType();
    public static final PayloadType KIND_THIRD = new PayloadType();
}
