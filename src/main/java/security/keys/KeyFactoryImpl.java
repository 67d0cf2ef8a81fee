/*
 * Key factory for the NH keys defined alongside it, turning encoded key specs into key objects and
 * back. Private keys arrive as PKCS#8 bytes, are decoded and parsed into an info holder, then
 * converted into a PrivateKeyImpl that carries both parameters and key structure. Public keys
 * arrive as X.509 bytes and are parsed without the extra decode step. Any parse failure surfaces
 * as InvalidKeySpecException carrying only the caught exception's text; exporting reverses the
 * process through each key's getEncoded, and translation accepts only this factory's own key
 * classes.
 */
package security.keys;

import app.fensatro.MultiFunctionAdapter;

import app.encoding.PrivateKeyInfoHolder;

import codec.ByteDecoder;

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

import keyfactory.PrivateKeyConverter;
import keyfactory.PublicKeyConverter;

import keyparams.PrivateKeyStructure;
import keyparams.PublicKeyStructure;

import publicinfo.PublicKeyInfoHolder;

import spi.KeyInfoConverter;

public final class KeyFactoryImpl
extends KeyFactorySpi
implements KeyInfoConverter {
    @Override
    public final PublicKey decodePublicKey(PublicKeyInfoHolder publicKeyInfoHolder) throws IOException {
        // Only keyInfo is assigned here; no parameters are set on the public key.
        PublicKeyImpl publicKeyImpl = new PublicKeyImpl();
        publicKeyImpl.keyInfo = (PublicKeyStructure)PublicKeyConverter.fromInfo(publicKeyInfoHolder);
        return publicKeyImpl;
    }

    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyInfoHolder privateKeyInfoHolder) throws IOException {
        PrivateKeyImpl privateKeyImpl = new PrivateKeyImpl();
        // Parameters are taken from the holder so the key can re-encode itself later, since its
        // getEncoded needs them.
        privateKeyImpl.params = privateKeyInfoHolder.keyParameters;
        privateKeyImpl.keyInfo = (PrivateKeyStructure)PrivateKeyConverter.fromInfo(privateKeyInfoHolder);
        return privateKeyImpl;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Any spec that is not a PKCS8EncodedKeySpec is rejected before decoding.
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
        }
        byte[] arrby = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
        try {
            // The PKCS#8 bytes go through ByteDecoder before parsing, unlike the public path.
            PrivateKeyInfoHolder privateKeyInfoHolder = PrivateKeyInfoHolder.parse(ByteDecoder.decode(arrby));
            return this.decodePrivateKey(privateKeyInfoHolder);
        }
        catch (Exception exception) {
            // Only the text of the caught exception is kept in the new exception.
            throw new InvalidKeySpecException(exception.toString());
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
        byte[] arrby = ((X509EncodedKeySpec)keySpec).getEncoded();
        try {
            PublicKeyInfoHolder publicKeyInfoHolder = PublicKeyInfoHolder.parse(arrby);
            return this.decodePublicKey(publicKeyInfoHolder);
        }
        catch (Exception exception) {
            throw new InvalidKeySpecException(exception.toString());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key2, Class class_) throws InvalidKeySpecException {
        if (key2 instanceof PrivateKeyImpl) {
            // isAssignableFrom is true only when the requested class is PKCS8EncodedKeySpec or a
            // subclass of it; asking for KeySpec.class gives false and falls to the final throw.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(class_)) {
                return new PKCS8EncodedKeySpec(((PrivateKeyImpl)key2).getEncoded());
            }
        } else if (key2 instanceof PublicKeyImpl) {
            if (X509EncodedKeySpec.class.isAssignableFrom(class_)) {
                return new X509EncodedKeySpec(((PublicKeyImpl)key2).getEncoded());
            }
        } else {
            // Keys of any other class fail here, before the requested spec class is checked.
            throw new InvalidKeySpecException("Unsupported key type: " + key2.getClass() + ".");
        }
        // Reached when the key type is known but the requested spec class does not fit it, for
        // example a public key asked for as PKCS8EncodedKeySpec.
        throw new InvalidKeySpecException(MultiFunctionAdapter.concatWithClass(class_, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(Key key2) throws InvalidKeyException {
        // No conversion is done: this factory's own keys come back as the same instance, and every
        // other key is rejected.
        if (key2 instanceof PrivateKeyImpl || key2 instanceof PublicKeyImpl) {
            return key2;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
