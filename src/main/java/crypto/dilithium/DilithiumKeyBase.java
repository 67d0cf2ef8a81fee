/*
 * Shared base for Dilithium keys. It passes the private flag to AsymmetricKey and keeps the
 * parameter mode.
 */
package crypto.dilithium;

import crypto.params.AsymmetricKey;

public class DilithiumKeyBase extends AsymmetricKey {
    public final DilithiumMode mode;

    public DilithiumKeyBase(boolean isPrivateKey, DilithiumMode dilithiumMode) {
        super(isPrivateKey);
        this.mode = dilithiumMode;
    }
}
