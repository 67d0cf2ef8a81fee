/*
 * NH private key that keeps its parameters and decoded structure in transient fields and
 * serializes itself as its encoded bytes. writeObject writes getEncoded after the default fields,
 * and readObject reads them back in that order, reparsing them into the same two fields. Equality
 * and hashing use only the key structure's values, so two keys that differ only in parameters
 * compare equal.
 */
package security.keys;

import app.encoding.PrivateKeyInfoHolder;

import codec.KeyParameters;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import keyfactory.PrivateKeyConverter;
import keyfactory.PrivateKeyEncoder;

import keyparams.PrivateKeyStructure;

import util.ByteArrays;

public final class PrivateKeyImpl
implements Key, PrivateKey {
    public transient KeyParameters params;
    public transient PrivateKeyStructure keyInfo;

    private void readObject(ObjectInputStream dataInput) throws IOException, ClassNotFoundException {
        dataInput.defaultReadObject();
        byte[] arrby = (byte[])dataInput.readObject();
        PrivateKeyInfoHolder privateKeyInfoHolder = PrivateKeyInfoHolder.parse(arrby);
        this.params = privateKeyInfoHolder.keyParameters;
        this.keyInfo = (PrivateKeyStructure)PrivateKeyConverter.fromInfo(privateKeyInfoHolder);
    }

    private void writeObject(ObjectOutputStream dataOutput) throws IOException {
        dataOutput.defaultWriteObject();
        dataOutput.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PrivateKeyImpl)) {
            return false;
        }
        PrivateKeyImpl privateKeyImpl = (PrivateKeyImpl)object;
        // Both sides compare copies of the values array; params are not compared.
        return Arrays.equals(ByteArrays.copy(this.keyInfo.values), ByteArrays.copy(privateKeyImpl.keyInfo.values));
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Encoding needs both keyInfo and params; an IOException turns into a null result.
            return PrivateKeyEncoder.encode(this.keyInfo, this.params).getEncoded();
        }
        catch (IOException iOException) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Example: values {1, 2} start at 3 (length + 1); index 1 gives 3*257 ^ 2 = 769, and index
        // 0 gives 769*257 ^ 1 = 197632. Only the low 8 bits of each value take part, because &
        // binds tighter than ^.
        short[] arrs = ByteArrays.copy(this.keyInfo.values);
        int n2;
        // A null copy hashes to 0.
        if (arrs == null) {
            n2 = 0;
        } else {
            int n3 = arrs.length;
            n2 = n3 + 1;
            while (--n3 >= 0) {
                n2 = n2 * 257 ^ arrs[n3] & 255;
            }
        }
        return n2;
    }
}
