/*
 * Private key whose raw bytes live in a public mutable field that stays null until assigned after
 * construction; getEncoded returns them through ByteArrays.copyOf.
 */
package app.crypto.hqc;

import common.ByteArrays;

public final class HqcPrivateKey extends HqcKey {
    public byte[] keyBytes;

    public final byte[] getEncoded() {
        return ByteArrays.copyOf(this.keyBytes);
    }

    public HqcPrivateKey(HqcParameters hqcParameters) {
        super(hqcParameters);
    }
}
