/*
 * Encodes a fixed sequence of exactly two SsoRegister elements, both built from a null BigInteger,
 * and returns them wrapped in a UserRepository.
 */
package app.encoding;

import codec.ByteDecoder;
import codec.EncodableSequence;
import codec.ProfileQueries;
import codec.SsoRegister;
import codec.UserRepository;

import java.math.BigInteger;

public final class EmptyPairSequence extends EncodableSequence {
    @Override
    public final ByteDecoder toPrimitive() {
        ProfileQueries elements = new ProfileQueries(2);
        // Both entries are always null-valued, so every call yields the same two-element sequence.
        elements.add(new SsoRegister((BigInteger) null));
        elements.add(new SsoRegister((BigInteger) null));
        return new UserRepository(elements);
    }
}
