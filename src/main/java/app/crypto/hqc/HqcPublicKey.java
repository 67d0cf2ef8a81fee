/*
 * Public key whose bytes are fixed at construction: they pass through ByteArrays.copyOf and are
 * held in a final field.
 */
package app.crypto.hqc;

import common.ByteArrays;

public final class HqcPublicKey extends HqcKey {
    public final byte[] keyBytes;

    public HqcPublicKey(HqcParameters hqcParameters, byte[] keyBytes) {
        super(hqcParameters);
        this.keyBytes = ByteArrays.copyOf(keyBytes);
    }
}
