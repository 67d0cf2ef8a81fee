/*
 * Keeps the object a subclass passes as key and forwards the private-use flag to the superclass.
 */
package app.crypto.kyber;

import Y1.c;

public class KyberKeyBase extends c {

    public final Object key;

    public KyberKeyBase(Object key, boolean forPrivateUse) {
        super(forPrivateUse);
        this.key = key;
    }
}
