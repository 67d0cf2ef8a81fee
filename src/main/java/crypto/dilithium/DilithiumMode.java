/*
 * Named Dilithium parameter sets. DilithiumPrivateKey picks its encoding dimensions from level,
 * and rejects any level other than 2, 3 or 5.
 */
package crypto.dilithium;

public final class DilithiumMode {
    public DilithiumMode(String name, int level) {
        this.name = name;
        this.level = level;
    }
    public static final DilithiumMode DILITHIUM2 = new DilithiumMode("dilithium2", 2);
    public static final DilithiumMode DILITHIUM3 = new DilithiumMode("dilithium3", 3);
    public static final DilithiumMode DILITHIUM5 = new DilithiumMode("dilithium5", 5);
    public final String name;
    public final int level;
}
