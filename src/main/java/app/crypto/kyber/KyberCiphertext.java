/*
 * Holds a Kyber ciphertext as a body array and a tail array, taken from one combined array or from
 * the two parts given separately.
 */
package app.crypto.kyber;

public final class KyberCiphertext extends KyberKeyBase {

    public final byte[] ciphertextBody;
    public final byte[] ciphertextTail;

    public KyberCiphertext(KyberParameterSet parameterSet, byte[] src) {
        super(parameterSet, false);

        // The split point is src.length - 32, so for a 768-byte src the index range 0 to 736 feeds
        // the body and 736 to 768 feeds the tail.
        this.ciphertextBody = i7.a_2.e(0, src.length - 32, src);
        this.ciphertextTail = i7.a_2.e(src.length - 32, src.length, src);
    }

    public KyberCiphertext(KyberParameterSet parameterSet, byte[] cipherTextBody, byte[] cipherTextTail) {
        super(parameterSet, false);

        this.ciphertextBody = i7.a_2.a(cipherTextBody);
        this.ciphertextTail = i7.a_2.a(cipherTextTail);
    }
}
