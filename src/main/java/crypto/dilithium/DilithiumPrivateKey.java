/*
 * Holds a Dilithium private key as separate byte arrays. They are either copied from given parts
 * or sliced from one packed encoding, at offsets derived from the mode's level. A supplied public
 * key adds only a copy of its t1 bytes.
 */
package crypto.dilithium;

import android.support.v4.media.session.f_2;

import crypto.digest.XofBuilder;
import crypto.util.ByteArrays;

public final class DilithiumPrivateKey extends DilithiumKeyBase {
    public DilithiumPrivateKey(DilithiumMode dilithiumMode, byte[] rho, byte[] key, byte[] tr, byte[] s1, byte[] s2, byte[] t0, byte[] publicT1) {
        super(true, dilithiumMode);
        this.rho = ByteArrays.copy(rho);
        this.key = ByteArrays.copy(key);
        this.tr = ByteArrays.copy(tr);
        this.s1 = ByteArrays.copy(s1);
        this.s2 = ByteArrays.copy(s2);
        this.t0 = ByteArrays.copy(t0);
        this.publicT1 = ByteArrays.copy(publicT1);
    }

    public DilithiumPrivateKey(DilithiumMode dilithiumMode, byte[] encoded, DilithiumPublicKey dilithiumPublicKey) {
        super(true, dilithiumMode);
        int level = dilithiumMode.level;
        new XofBuilder(128);
        new XofBuilder(256);
        int polyEtaPackedBytes = 96; // packed size of one eta polynomial
        int l; // L
        int k; // K
        int gamma1;
        // Level 2 gives K=L=4 with 96 bytes per eta polynomial. Level 3 gives K=6, L=5 with 128
        // bytes, and level 5 gives K=8, L=7 with 96 bytes. Any other level throws
        // IllegalArgumentException.
        if (level != 2) {
            l = 5;
            if (level != 3) {
                if (level != 5) {
                    throw new IllegalArgumentException(f_2.e(level, "The mode ", "is not supported by Crystals Dilithium!"));
                }
                k = 8;
                l = 7;
            } else {
                k = 6;
                polyEtaPackedBytes = 128;
            }
            gamma1 = 524288; // 1 << 19
        } else {
            l = 4;
            gamma1 = 131072; // 1 << 17
            k = 4;
        }
        new XofBuilder(128);
        new XofBuilder(256);
        if (gamma1 != 131072 && gamma1 != 524288) {
            throw new RuntimeException("Wrong Dilithium Gamma1!");
        }
        // The first 128 bytes always hold rho (32), key (32) and tr (64), whatever the mode.
        this.rho = ByteArrays.slice(0, 32, encoded);
        this.key = ByteArrays.slice(32, 64, encoded);
        this.tr = ByteArrays.slice(64, 128, encoded);
        // Level 2 example: s1 spans 128 to 512 (4*96+128), s2 spans 512 to 896, and t0 spans 896
        // to 2560 (896+4*416).
        int s1End = l * polyEtaPackedBytes + 128;
        this.s1 = ByteArrays.slice(128, s1End, encoded);
        int s2End = polyEtaPackedBytes * k + s1End;
        this.s2 = ByteArrays.slice(s1End, s2End, encoded);
        this.t0 = ByteArrays.slice(s2End, k * 416 + s2End, encoded);
        // Without a public key, publicT1 stays null.
        this.publicT1 = dilithiumPublicKey != null ? ByteArrays.copy(dilithiumPublicKey.t1) : null;
    }
    public final byte[] rho;
    public final byte[] key;
    public final byte[] tr;
    public final byte[] s1;
    public final byte[] s2;
    public final byte[] t0;
    public final byte[] publicT1;
}
