/*
 * Base asymmetric key that stores its HqcParameters, readable through the public params field or
 * through getParams.
 */
package app.crypto.hqc;

import crypto.AsymmetricKey;

public class HqcKey extends AsymmetricKey {
    public final HqcParameters params;

    public HqcKey(HqcParameters parameters) {
        super(true);
        this.params = parameters;
    }

    public final HqcParameters getParams() {
        return this.params;
    }
}
