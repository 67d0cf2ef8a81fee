/*
 * Splits an encoded Kyber secret key into five byte arrays whose offsets are derived from the
 * parameter set's kValue.
 */
package app.crypto.kyber;

import android.support.v4.media.session.f_2;

import j6.i_2;
import j6.l_2;

public final class KyberSecretKey extends KyberKeyBase {

    public final byte[] secretPolynomials;
    public final byte[] publicKey;
    public final byte[] publicKeyHash;
    public final byte[] randomSeed;
    public final byte[] fallbackSeed;

    public KyberSecretKey(KyberParameterSet parameterSet, byte[] src) {
        super(parameterSet, true);

        int kValue = parameterSet.kValue;

        // Any other kValue throws before src is read, so the offsets below are only computed for
        // the three supported sizes.
        if (kValue != 2 && kValue != 3 && kValue != 4) {
            throw new IllegalArgumentException(f_2.e(kValue, "K: ", " is not supported for Crystals Kyber"));
        }

        // For kValue 3, t is 1152 and pk is 1184, so the five parts end at 1152, 2304, 2336, 2368
        // and 2400, and src needs at least 2400 bytes.
        int t = kValue * 384;
        int pk = t + 32;

        new l_2(128);
        new l_2(256);
        new i_2(256);
        new i_2(512);

        // Layout: two blocks of t bytes followed by three 32-byte blocks.
        this.secretPolynomials = i7.a_2.e(0, t, src);
        this.publicKey = i7.a_2.e(t, t + pk - 32, src);
        this.publicKeyHash = i7.a_2.e(t + pk - 32, t + pk, src);
        this.randomSeed = i7.a_2.e(t + pk, t + 32 + pk, src);
        this.fallbackSeed = i7.a_2.e(t + 32 + pk, t + 64 + pk, src);
    }
}
