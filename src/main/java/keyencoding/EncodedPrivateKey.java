/*
 * Wraps HQC private key parameters and their algorithm parameters as a JCA PrivateKey. Both fields
 * are transient, so Java serialization stores the PKCS#8 encoding after the default fields, and
 * readObject rebuilds both fields from those bytes through PrivateKeyInfoHolder and
 * PrivateKeyConverter, the same path the key factory's decodePrivateKey uses. Equality and hashing
 * depend only on the raw key bytes.
 */
package keyencoding;

import bytes.AlgorithmNames;
import bytes.ByteArrays;
import convert.PrivateKeyConverter;
import convert.PrivateKeyEncoder;
import app.encoding.PrivateKeyInfoHolder;
import app.crypto.hqc.HqcPrivateKey;
import params.KeyParameters;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey implements PrivateKey, Key
{

    /**
     * Transient because it is restored from the encoded bytes in readObject, not by default
     * serialization.
     */
    public transient HqcPrivateKey keyParameters;
    /**
     * Kept only so getEncoded can rebuild the PKCS#8 structure; equals and hashCode ignore it.
     */
    public transient KeyParameters algorithmId;

    /**
     * Must read in the order writeObject writes: default fields first, then one byte array holding
     * the encoding.
     */
    private void readObject(
        ObjectInputStream   in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        PrivateKeyInfoHolder pki = PrivateKeyInfoHolder.getInstance((byte[])in.readObject());

        this.algorithmId = pki.parameters;
        this.keyParameters = (HqcPrivateKey)PrivateKeyConverter.createKey(pki);
    }

    private void writeObject(
        ObjectOutputStream  out)
        throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof EncodedPrivateKey))
        {
            return false;
        }

        EncodedPrivateKey other = (EncodedPrivateKey)o;

        // Compares only the key bytes, so two keys with equal bytes but different algorithm
        // parameters are equal.
        return Arrays.equals(ByteArrays.copy(keyParameters.keyBytes), ByteArrays.copy(other.keyParameters.keyBytes));
    }

    @Override
    public final String getAlgorithm()
    {
        // The algorithm name comes from the key's own parameter set, normalized through
        // AlgorithmNames.
        return AlgorithmNames.normalize(keyParameters.params.name);
    }

    /**
     * Return the primary encoding for this key.
     * @return PKCS#8 encoding for this key, or null if encoding fails.
     */
    @Override
    public final byte[] getEncoded()
    {
        try
        {
            // Rebuilds the encoding from keyParameters and algorithmId on every call.
            return PrivateKeyEncoder.createKeyInfo(keyParameters, algorithmId).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public final String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same key bytes that equals compares, keeping the two consistent.
        return ByteArrays.hash(ByteArrays.copy(keyParameters.keyBytes));
    }

}
