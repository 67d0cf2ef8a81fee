/*
 * Dilithium public key made of rho and t1. It is built from copies of both parts, or by splitting
 * an encoding so that its first 32 bytes are rho and all the rest is t1.
 */
package crypto.dilithium;

import crypto.util.ByteArrays;

public final class DilithiumPublicKey extends DilithiumKeyBase {
    public DilithiumPublicKey(DilithiumMode dilithiumMode, byte[] rho, byte[] t1) {
        super(false, dilithiumMode);
        this.rho = ByteArrays.copy(rho);
        this.t1 = ByteArrays.copy(t1);
    }
    public DilithiumPublicKey(DilithiumMode dilithiumMode, byte[] encoded) {
        super(false, dilithiumMode);
        this.rho = ByteArrays.slice(0,32,encoded);
        this.t1 = ByteArrays.slice(32,encoded.length,encoded);
    }
    public final byte[] rho;
    public final byte[] t1;
}
