/*
 * Provides three shared parameter constants, created once in the static initializer when the class
 * loads. They can be used wherever a KemAlgorithm is expected, and each records its name string.
 */
package app.crypto.hqc;

import kem.KemAlgorithm;

public final class HqcParameters implements KemAlgorithm {
    public static final HqcParameters HQC_128;
    public static final HqcParameters HQC_192;
    public static final HqcParameters HQC_256;
    /**
     * Identifier such as "hqc-192", fixed at construction.
     */
    public final String name;

    static {
        HqcParameters hqcParameters = new HqcParameters("hqc-128", 384);
        HQC_128 = hqcParameters;
        HqcParameters hqcParameters2 = new HqcParameters("hqc-192", 640);
        HQC_192 = hqcParameters2;
        HqcParameters hqcParameters3 = new HqcParameters("hqc-256", 640);
        HQC_256 = hqcParameters3;
    }

    public HqcParameters(String name, int i) {
        this.name = name;
        Math.ceil(i / 128);
    }
}
