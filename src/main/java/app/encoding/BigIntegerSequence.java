/*
 * Turns seven BigInteger fields into an encodable sequence: toPrimitive wraps each one in an
 * SsoRegister and collects nine elements in a fixed order, with null-valued entries at the second
 * and fourth positions.
 */
package app.encoding;

import codec.ByteDecoder;
import codec.EncodableSequence;
import codec.ProfileQueries;
import codec.SsoRegister;
import codec.UserRepository;

import java.math.BigInteger;

public final class BigIntegerSequence extends EncodableSequence {
    public BigInteger leadingValue;
    public BigInteger secondValue;
    public BigInteger thirdValue;
    public BigInteger fourthValue;
    public BigInteger fifthValue;
    public BigInteger sixthValue;
    public BigInteger seventhValue;

    @Override
    public final ByteDecoder toPrimitive() {
        // Element order is positional, so reordering these adds changes the encoded output.
        ProfileQueries elements = new ProfileQueries(10);
        elements.add(new SsoRegister(leadingValue));
        // The null-valued entries keep a fixed slot between the set values and are added on every
        // call.
        elements.add(new SsoRegister((BigInteger) null));
        elements.add(new SsoRegister(secondValue));
        elements.add(new SsoRegister((BigInteger) null));
        elements.add(new SsoRegister(thirdValue));
        elements.add(new SsoRegister(fourthValue));
        elements.add(new SsoRegister(fifthValue));
        elements.add(new SsoRegister(sixthValue));
        elements.add(new SsoRegister(seventhValue));
        return new UserRepository(elements);
    }
}
