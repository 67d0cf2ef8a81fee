/*
 * Turns encoded key specs into Picnic key objects and back under the KeyFactorySpi contract.
 * engineGeneratePrivate accepts only PKCS8EncodedKeySpec and passes its bytes through y_2.l and
 * g6.b_2.g to b, while engineGeneratePublic accepts only X509EncodedKeySpec and passes h6.b_2.g of
 * its bytes to a. Both wrap any parse failure in InvalidKeySpecException. engineGetKeySpec goes
 * the other way, wrapping a key's own getEncoded bytes in the matching spec.
 */
package keys;

import app.fensatro.MultiFunctionAdapter;

import d6.y_2;

import K6.d;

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
 * Key factory for Picnic keys in PKCS#8 and X.509 encodings.
 */
public final class PicnicKeyFactory extends KeyFactorySpi implements t6.b_2 {
    @Override
    public final PublicKey a(final h6.b_2 pubKeyInfo) throws IOException {
        final PicnicPublicKey publicKey = new PicnicPublicKey();

        publicKey.keyParams = (d) P6.c.a(pubKeyInfo);
        return publicKey;
    }

    @Override
    public final PrivateKey b(final g6.b_2 privKeyInfo) throws IOException {
        final PicnicPrivateKey privKey = new PicnicPrivateKey();

        privKey.algorithmId = privKeyInfo.g;
        privKey.keyParams = (K6.c)P6.a_2.a(privKeyInfo);
        return privKey;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
        } else {
            PKCS8EncodedKeySpec pkcs8Key = (PKCS8EncodedKeySpec)keySpec;

            byte[] pkcs8KeyBytes = pkcs8Key.getEncoded();

            // Catching Exception also turns runtime failures on malformed bytes into
            // InvalidKeySpecException; only the cause's text is kept.
            try {
                return this.b(g6.b_2.g(y_2.l(pkcs8KeyBytes)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            X509EncodedKeySpec x509Key = (X509EncodedKeySpec)keySpec;

            byte[] x509KeyBytes = x509Key.getEncoded();

            try {
                return this.a(h6.b_2.g(x509KeyBytes));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(final Key key, final Class keySpec) throws InvalidKeySpecException {
        if (key instanceof PicnicPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
                return new PKCS8EncodedKeySpec(((PicnicPrivateKey)key).getEncoded());
        } else if (key instanceof PicnicPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
                return new X509EncodedKeySpec(((PicnicPublicKey)key).getEncoded());
        } else
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");

        // The requested class must be the key's encoding spec or a subclass of it: a private key
        // asked for KeySpec.class fails here, because PKCS8EncodedKeySpec is not assignable from
        // KeySpec.
        throw new InvalidKeySpecException(MultiFunctionAdapter.concatWithClass(keySpec, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(final Key key) throws InvalidKeyException {
        if (!(key instanceof PicnicPrivateKey) && !(key instanceof PicnicPublicKey)) {
            throw new InvalidKeyException("Unsupported key type");
        } else {
            return key;
        }
    }
}
