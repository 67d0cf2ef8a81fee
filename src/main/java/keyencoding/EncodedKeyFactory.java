/*
 * Decodes encoded key specs into the module's own key classes and re-encodes them, as a JCA
 * KeyFactorySpi. engineGeneratePrivate runs the PKCS#8 bytes through ByteDecoder.decode before
 * PrivateKeyInfoHolder.getInstance, while engineGeneratePublic passes the X.509 bytes straight to
 * PublicKeyInfoHolder.getInstance; both then call the decode methods, which are also the
 * KeyDecoder entry points and use the converters to build HQC key parameters. Any failure while
 * decoding becomes an InvalidKeySpecException carrying only the original exception's toString
 * text, not the exception as a cause. engineGetKeySpec and engineTranslateKey accept only
 * EncodedPrivateKey and EncodedPublicKey.
 */
package keyencoding;

import api.KeyDecoder;
import convert.PrivateKeyConverter;
import convert.PublicKeyConverter;
import app.encoding.PrivateKeyInfoHolder;
import app.crypto.hqc.HqcPrivateKey;
import app.crypto.hqc.HqcPublicKey;
import keyinfo.PublicKeyInfoHolder;
import params.ByteDecoder;
import app.fensatro.MultiFunctionAdapter;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * KeyFactory for PKCS#8 encoded private keys and X.509 encoded public keys.
 */
public final class EncodedKeyFactory
    extends KeyFactorySpi
    implements KeyDecoder
{


    public EncodedKeyFactory()
    {
    }

    /**
     * The converter's result is cast to HqcPublicKey; any other key type raises ClassCastException
     * here, which the generate method turns into InvalidKeySpecException.
     */
    @Override
    public final PublicKey decodePublicKey(PublicKeyInfoHolder keyInfo)
        throws IOException
    {
        EncodedPublicKey publicKey = new EncodedPublicKey();

        publicKey.key = (HqcPublicKey)PublicKeyConverter.createKey(keyInfo);

        return publicKey;
    }

    /**
     * Keeps the algorithm parameters from the key info because EncodedPrivateKey.getEncoded needs
     * them to rebuild its PKCS#8 form.
     */
    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyInfoHolder keyInfo)
        throws IOException
    {
        EncodedPrivateKey privateKey = new EncodedPrivateKey();

        privateKey.algorithmId = keyInfo.parameters;
        privateKey.keyParameters = (HqcPrivateKey)PrivateKeyConverter.createKey(keyInfo);

        return privateKey;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(
         KeySpec keySpec)
         throws InvalidKeySpecException
    {
        // Any other spec type, including X509EncodedKeySpec, is rejected.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            try
            {
                PKCS8EncodedKeySpec p8Spec = (PKCS8EncodedKeySpec)keySpec;

                return decodePrivateKey(PrivateKeyInfoHolder.getInstance(ByteDecoder.decode(p8Spec.getEncoded())));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key specification: "
                    + keySpec.getClass() + ".");
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof X509EncodedKeySpec)
        {
            try
            {
                X509EncodedKeySpec x509Spec = (X509EncodedKeySpec)keySpec;

                return decodePublicKey(PublicKeyInfoHolder.getInstance(x509Spec.getEncoded()));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
    }

    /**
     * A supported key asked for the wrong spec type falls through to the final throw; a key of any
     * other type is rejected at once.
     */
    @Override
    public final KeySpec engineGetKeySpec(
        Key key,
        Class keySpec)
        throws InvalidKeySpecException
    {
        if (key instanceof EncodedPrivateKey)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                // If the private key's getEncoded returns null, the PKCS8EncodedKeySpec
                // constructor throws NullPointerException rather than InvalidKeySpecException.
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof EncodedPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException(MultiFunctionAdapter.formatClass(keySpec, "Unknown key specification: ", "."));
    }

    /**
     * Returns the same instance for its own key types; keys from other providers are not converted
     * but rejected.
     */
    @Override
    public final Key engineTranslateKey(
        Key key)
        throws InvalidKeyException
    {
        if (key instanceof EncodedPrivateKey || key instanceof EncodedPublicKey)
        {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}
