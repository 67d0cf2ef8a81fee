/*
 * Private key whose two transient fields are rebuilt from its PKCS#8 bytes on Java deserialization
 * and re-encoded on serialization. Equality and hashing use only the array derived from
 * keyParams.f.
 */
package keys;

import d6.C_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * Picnic private key; serialized through its PKCS#8 encoding.
 */
public final class PicnicPrivateKey implements PrivateKey, Key {
    /**
     * Transient because readObject restores both fields from the encoded bytes instead of default
     * serialization.
     */
    public transient C_2 algorithmId;
    public transient K6.c keyParams;

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must read in the order writeObject wrote: default fields first, then one byte array
        // object.
        in.defaultReadObject();

        g6.b_2 info = g6.b_2.g((byte[])in.readObject());

        this.algorithmId = info.g;
        this.keyParams = (K6.c)P6.a_2.a(info);
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this)
            return true;

        if (o instanceof PicnicPrivateKey) {
            PicnicPrivateKey other = (PicnicPrivateKey)o;

            return Arrays.equals(i7.a_2.a(this.keyParams.f), i7.a_2.a(other.keyParams.f));
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "Picnic";
    }

    @Override
    public final byte[] getEncoded() {
        // An IOException while encoding makes this return null rather than throw.
        try {
            return P6.b_2.a(this.keyParams, this.algorithmId).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return i7.a_2.f(i7.a_2.a(keyParams.f));
    }
}
