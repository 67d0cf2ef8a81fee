/*
 * Named Kyber parameter sets that pair a name with kValue; the three shared constants use k of 2,
 * 3 and 4.
 */
package app.crypto.kyber;

import i6.a_2;

public final class KyberParameterSet implements a_2 {

    public static final KyberParameterSet KYBER512 = new KyberParameterSet("kyber512", 2);
    public static final KyberParameterSet KYBER768 = new KyberParameterSet("kyber768", 3);
    public static final KyberParameterSet KYBER1024 = new KyberParameterSet("kyber1024", 4);

    public final String name;
    /**
     * KyberSecretKey accepts only 2, 3 or 4 here and sizes its blocks as kValue * 384 bytes.
     */
    public final int kValue;

    public KyberParameterSet(String name, int kValue) {
        this.name = name;
        this.kValue = kValue;
    }
}
